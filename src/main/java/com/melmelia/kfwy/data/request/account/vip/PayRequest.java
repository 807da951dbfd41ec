/*
 * Payment request body. The four-argument constructor sets odType, payMoney, code and payType, in
 * an order different from the field order. The deprecated paymentType and gdCode are never set by
 * a constructor.
 */
package com.melmelia.kfwy.data.request.account.vip;

import com.melmelia.kfwy.data.request.BaseRequest;

public class PayRequest extends BaseRequest {

    public String code;
    public String payType;
    /**
     * payMoney is a boxed Double, so it stays null after the no-argument constructor unless it is
     * assigned.
     */
    public Double payMoney;
    public String odType;

    /**
     * No constructor sets this field, so it stays null unless assigned.
     */
    @Deprecated
    public String paymentType;
    /**
     * 功能模块id
     */
    @Deprecated
    public String gdCode;

    public PayRequest() {
    }

    /**
     * @param odType   定单类型
     * @param payMoney 支付金额
     * @param code     模块代码
     * @param payType  支付类型
     */
    public PayRequest(String odType, Double payMoney, String code, String payType) {
        this.odType = odType;
        this.payMoney = payMoney;
        this.code = code;
        this.payType = payType;
    }

}
