package com.melmelia.kfwy.data.request.agent.vas;

import com.melmelia.kfwy.data.entity.BaseVasEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

/**
 * 增值服务请求基类
 */
public class BaseVasRequest<T extends BaseVasEntity> extends BaseRequest{

    /**
     * 增值服务实体
     */
    public T entity;

}
