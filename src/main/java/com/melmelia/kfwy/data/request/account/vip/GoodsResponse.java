/*
 * Fixes BaseListResponse's element type to GoodsEntity.
 */
package com.melmelia.kfwy.data.request.account.vip;

import com.melmelia.kfwy.data.entity.GoodsEntity;
import com.melmelia.kfwy.data.request.BaseListResponse;

public class GoodsResponse extends BaseListResponse<GoodsEntity> {

}
