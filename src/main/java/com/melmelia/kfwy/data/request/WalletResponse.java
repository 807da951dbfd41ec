/*
 * Nests paging: result is a CommonResponse whose data lists WalletEntity records.
 */
package com.melmelia.kfwy.data.request;

import com.melmelia.kfwy.data.entity.WalletEntity;

public class WalletResponse extends BaseSingleResponse<CommonResponse<WalletEntity>> {


}
