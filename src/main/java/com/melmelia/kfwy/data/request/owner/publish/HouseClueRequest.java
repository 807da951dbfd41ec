/*
 * Request body carrying a single house clue entity beside the base request fields.
 */
package com.melmelia.kfwy.data.request.owner.publish;

import com.melmelia.kfwy.data.entity.owner.clue.HouseClueEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

public class HouseClueRequest extends BaseRequest {

    public HouseClueEntity hsClue;

}
