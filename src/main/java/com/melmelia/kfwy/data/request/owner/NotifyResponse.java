/*
 * List response of notify entities that adds an untyped recommends list and a list of strings.
 */
package com.melmelia.kfwy.data.request.owner;

import com.melmelia.kfwy.data.entity.client.NotifyEntity;
import com.melmelia.kfwy.data.request.BaseListResponse;

import java.util.List;

public class NotifyResponse extends BaseListResponse<NotifyEntity> {

    public List recommends;

    public List<String> recNotify;
}
