/*
 * Booking request for a house or plant: owner code, customer name, entrustment type, house name
 * and code, phone number and a remark.
 */
package com.melmelia.kfwy.data.request.client.house;

import com.melmelia.kfwy.data.request.BaseRequest;

/**
 * 预约请求
 *
 */

public class OrderRequest extends BaseRequest {
    /**
     * 业主code
     */
    public String cusCode;

    /**
     * 客户姓名
     */
    public String cusName;

    /**
     * 委托类型
     */
    public Integer hosType;

    /**
     * 房源/厂房名称
     */
    public String hosName;

    /**
     * 房源/厂房code
     */
    public String hosCode;

    /**
     * 电话号码
     */
    public String phoneNumner;

    /**
     * 备注
     */
    public String remark;


    public OrderRequest() {
        super();
    }

    /**
     * Fills only house code, customer name and phone; the phone argument is stored in phoneNumner,
     * and the other fields stay null.
     */
    public OrderRequest(String hosCode, String cusName, String phone) {
        super();
        this.hosCode = hosCode;
        this.cusName = cusName;
        this.phoneNumner = phone;
    }
}
