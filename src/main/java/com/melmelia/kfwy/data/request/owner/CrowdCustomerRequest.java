/*
 * Request body carrying a single crowd customer entity beside the base request fields.
 */
package com.melmelia.kfwy.data.request.owner;

import com.melmelia.kfwy.data.entity.owner.crowd.CustomerCrowdEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

public class CrowdCustomerRequest extends BaseRequest {

    public CustomerCrowdEntity customer;

}
