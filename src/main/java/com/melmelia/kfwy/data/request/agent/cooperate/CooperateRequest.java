package com.melmelia.kfwy.data.request.agent.cooperate;

import com.melmelia.kfwy.data.request.BaseRequest;

import java.util.List;

/**
 * 合作房源请求
 *
 */
public class CooperateRequest extends BaseRequest {

    /**
     * 合作房源id
     */
    public List<String> houseCodes;

    /**
     * 收益比率
     */
    public Integer ratio;

    /**
     * 发布平台
     */
    public String pfCode;

    /**
     * 状态
     */
    public String status;

}
