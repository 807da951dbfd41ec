/*
 * Holds an invoice's amounts, company tax and bank details, contact and express delivery fields,
 * and passes them between Android components as a Parcelable. writeToParcel and the protected
 * Parcel constructor must handle the fields in the same sequence, and CREATOR rebuilds objects
 * from that stream. The sequence they use differs from the order the fields are declared in.
 */
package com.melmelia.kfwy.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class InvoiceEntity implements Parcelable {
    /**
     * Declaration order is not the parcel order. The parcel starts with userCode, then
     * invoiceCode, and writes costType before both BigDecimal amounts.
     */
    public String invoiceCode;//发票编号
    public String userCode;//用户编号
    public String invoiceType;//发票类型
    public BigDecimal invoiceAmount;//发票金额
    public String costType;//费用类型
    public BigDecimal cost;//费用
    public String company;//公司名称
    public String taxNumber;//税号
    public String bank;//开户银行
    public String bankCardNumber;//银行账号
    public String telephone;//电话
    public String registryAddress;//注册地址
    public String linkMan;//联系人
    public String linkManPhone;//联系人电话
    public String linkManAddress;//联系人地址
    public String zipCode;//邮政编码
    public String express;//快递名称
    public String expressCode;//快递单号
    public String status;//状态

    public InvoiceEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the format. Each step must line up with the same position in the
        // Parcel constructor.
        dest.writeString(this.userCode);
        dest.writeString(this.invoiceCode);
        dest.writeString(this.invoiceType);
        dest.writeString(this.costType);
        // BigDecimal has no dedicated Parcel method, so both amounts go through Java
        // serialization; a null amount is written as null and read back as null.
        dest.writeSerializable(this.invoiceAmount);
        dest.writeSerializable(this.cost);
        dest.writeString(this.company);
        dest.writeString(this.taxNumber);
        dest.writeString(this.bank);
        dest.writeString(this.bankCardNumber);
        dest.writeString(this.telephone);
        dest.writeString(this.registryAddress);
        dest.writeString(this.linkMan);
        dest.writeString(this.linkManPhone);
        dest.writeString(this.linkManAddress);
        dest.writeString(this.zipCode);
        dest.writeString(this.express);
        dest.writeString(this.expressCode);
        dest.writeString(this.status);
    }

    /**
     * Mirrors writeToParcel step for step. Swapping two String reads would silently swap their
     * values rather than fail.
     */
    protected InvoiceEntity(Parcel in) {
        this.userCode = in.readString();
        this.invoiceCode = in.readString();
        this.invoiceType = in.readString();
        this.costType = in.readString();
        // readSerializable returns a Serializable, so the cast restores the BigDecimal type
        // written earlier.
        this.invoiceAmount = (BigDecimal) in.readSerializable();
        this.cost = (BigDecimal) in.readSerializable();
        this.company = in.readString();
        this.taxNumber = in.readString();
        this.bank = in.readString();
        this.bankCardNumber = in.readString();
        this.telephone = in.readString();
        this.registryAddress = in.readString();
        this.linkMan = in.readString();
        this.linkManPhone = in.readString();
        this.linkManAddress = in.readString();
        this.zipCode = in.readString();
        this.express = in.readString();
        this.expressCode = in.readString();
        this.status = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single InvoiceEntity objects and arrays from a
     * Parcel.
     */
    public static final Creator<InvoiceEntity> CREATOR = new Creator<InvoiceEntity>() {
        @Override
        public InvoiceEntity createFromParcel(Parcel source) {
            return new InvoiceEntity(source);
        }

        @Override
        public InvoiceEntity[] newArray(int size) {
            return new InvoiceEntity[size];
        }
    };
}
