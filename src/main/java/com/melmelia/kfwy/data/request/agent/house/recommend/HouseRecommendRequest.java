/*
 * Adds no fields; house recommendation calls send only what BaseRequest defines.
 */
package com.melmelia.kfwy.data.request.agent.house.recommend;

import com.melmelia.kfwy.data.request.BaseRequest;

public class HouseRecommendRequest extends BaseRequest {
}
