/*
 * Request body carrying a single customer clue entity beside the base request fields.
 */
package com.melmelia.kfwy.data.request.owner.publish;

import com.melmelia.kfwy.data.entity.owner.clue.CustomerClueEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

public class CustomerClueRequest extends BaseRequest {

    public CustomerClueEntity cusClue;
}
