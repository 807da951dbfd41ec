/*
 * Request body for a crowd house: the house entity plus a list of image strings and a list of
 * numeric ids, all null until set.
 */
package com.melmelia.kfwy.data.request.owner;

import com.melmelia.kfwy.data.entity.owner.crowd.HouseCrowdEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

import java.util.List;

public class CrowdHouseRequest extends BaseRequest {

    public List<String> images;

    public List<Long> ids;

    public HouseCrowdEntity houseCrowd;

}
