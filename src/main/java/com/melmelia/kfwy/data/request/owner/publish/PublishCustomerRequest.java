/*
 * Carries a customer together with a ratio, a user code, a status code and name, and a customer
 * code. The ratio is boxed and may be null.
 */
package com.melmelia.kfwy.data.request.owner.publish;

import com.melmelia.kfwy.data.entity.agent.coop.CooCustomerEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

public class PublishCustomerRequest extends BaseRequest
{
    public CooCustomerEntity customer;
    public Integer ratio;
    public String userCode;
    public String status;
    public String cusCode;
    public String statusName;
}
