/*
 * Adds no fields; city requests send only what BaseRequest defines.
 */
package com.melmelia.kfwy.data.request.client.city;

import com.melmelia.kfwy.data.request.BaseRequest;

public class CityRequest extends BaseRequest {
}
