/*
 * Three public strings for the contact's name, phone and mailing address.
 */
package com.melmelia.kfwy.data.entity.agent.invoice;

/**
 * 发票邮寄地址
 */
public class AddressEntity {

    public String linkMan;
    public String linkManPhone;
    public String linkManAddress;

}
