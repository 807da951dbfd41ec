/*
 * Request wrapping one EntrustEntity, its only own field, to submit an entrustment.
 */
package com.melmelia.kfwy.data.request.client;

import com.melmelia.kfwy.data.entity.client.EntrustEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

/**
 * 委托
 *
 */

public class EntrustRequest extends BaseRequest {
    public EntrustEntity entrustEntity;
}
