package com.melmelia.kfwy.data.entity;

/**
 * 房源额外信息实体类
 */
public class HouseAdditionalEntity {
    /**
     * 附加项名称
     */
    public String  title;
    /**
     * 是否包含
     */
    public Boolean isWith;
}
