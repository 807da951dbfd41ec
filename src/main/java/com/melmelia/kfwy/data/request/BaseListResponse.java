/*
 * Holds a list payload of T next to BaseResponse2's status fields.
 */
package com.melmelia.kfwy.data.request;

import java.util.List;

public class BaseListResponse<T> extends BaseResponse2 {

    public List<T> result;

}
