/*
 * Groups the inputs a customer call may send, alongside whatever BaseRequest provides: a full
 * CooCustomerEntity, a customer code, a keyword, a CustomFollowEntity and a type.
 */
package com.melmelia.kfwy.data.request.agent.customer;

import com.melmelia.kfwy.data.entity.agent.CustomFollowEntity;
import com.melmelia.kfwy.data.entity.agent.coop.CooCustomerEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

public class CoopCustomerRequest extends BaseRequest
{
    public CooCustomerEntity customer;
    public String cusCode;
    public String keyWord;
    public CustomFollowEntity followup;
    public String cusType;
}
