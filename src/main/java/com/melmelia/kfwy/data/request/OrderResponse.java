/*
 * Fixes BaseListResponse's element type, so result is a list of OrderEntity.
 */
package com.melmelia.kfwy.data.request;

import com.melmelia.kfwy.data.entity.OrderEntity;

public class OrderResponse extends BaseListResponse<OrderEntity> {

}
