/*
 * Waybill record passed through Parcel: writeToParcel writes six strings and then two boxed
 * integers, and the protected constructor reads them back in the same order, with CREATOR
 * delegating to that constructor.
 */
package com.melmelia.basic.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WaybillEntity implements Parcelable {
    //运单号
    public String number;
    //品名
    public String description;
    //地址
    public String address;
    public String remark;
    //联系人
    public String linkman;
    //电话
    public String phone;
    /**
     * Boxed, so it can be null; it is parcelled with writeValue for that reason.
     */
    public Integer status;
    //运输方式
    public Integer type;
    /**
     * Android uses this to rebuild a waybill from a parcel and to allocate arrays of them.
     */
    public static final Creator<WaybillEntity> CREATOR = new Creator<WaybillEntity>() {
        @Override
        public WaybillEntity createFromParcel(Parcel source) {
            return new WaybillEntity(source);
        }

        @Override
        public WaybillEntity[] newArray(int size) {
            return new WaybillEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is the contract: number, description, address, remark, linkman, phone, then
     * status and type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeString(this.description);
        dest.writeString(this.address);
        dest.writeString(this.remark);
        dest.writeString(this.linkman);
        dest.writeString(this.phone);
        // writeValue writes a type tag before the value, so null status or type is kept.
        dest.writeValue(this.status);
        dest.writeValue(this.type);
    }

    public WaybillEntity() {
    }

    /**
     * Must mirror the write order exactly; a swap would put strings into the wrong fields.
     */
    protected WaybillEntity(Parcel in) {
        this.number = in.readString();
        this.description = in.readString();
        this.address = in.readString();
        this.remark = in.readString();
        this.linkman = in.readString();
        this.phone = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
