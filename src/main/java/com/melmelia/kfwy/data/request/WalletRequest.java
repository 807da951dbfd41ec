/*
 * Declares no fields of its own beyond BaseRequest.
 */
package com.melmelia.kfwy.data.request;

public class WalletRequest extends BaseRequest {

}
