/*
 * Carries filters for platform customer lookups: publishing platform, region, and a needed-area
 * range split into a start value and an end value.
 */
package com.melmelia.kfwy.data.request.agent.customer;

import com.melmelia.kfwy.data.request.BaseRequest;

public class PlatCustomerRequest extends BaseRequest {
    /**
     * 发布平台
     */
    public String pfCode;

    /**
     * 地区
     */
    public String region;

    /**
     * 开始面积
     */
    public Integer needAcreageStart;

    /**
     * 结束面积
     */
    public Integer needAcreageEnd;
}
