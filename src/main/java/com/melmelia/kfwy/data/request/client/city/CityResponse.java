package com.melmelia.kfwy.data.request.client.city;

import com.melmelia.kfwy.data.request.BaseResponse;

/**
 * 城市响应
 *
 */

public class CityResponse extends BaseResponse {
}
