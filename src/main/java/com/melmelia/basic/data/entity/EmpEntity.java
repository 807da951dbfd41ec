/*
 * Employee record passed between Android components through Parcel. writeToParcel writes every
 * field in one fixed order, and the protected constructor reads them back in exactly that order,
 * so a parcel rebuilt through CREATOR matches the sender field for field. Parcel stores no field
 * names, only a sequence of values. Any added, removed or reordered field must change both methods
 * at the same position, or every later value is read into the wrong field or with the wrong type.
 */
package com.melmelia.basic.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EmpEntity implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild one object from a parcel and newArray to allocate
     * typed arrays when a list or array of employees is unparcelled.
     */
    public static final Parcelable.Creator<EmpEntity> CREATOR = new Parcelable.Creator<EmpEntity>() {
        @Override
        public EmpEntity createFromParcel(Parcel source) {
            return new EmpEntity(source);
        }

        @Override
        public EmpEntity[] newArray(int size) {
            return new EmpEntity[size];
        }
    };
    public int id;
    public String empCode;
    public String empName;
    public String phoneNumber;
    public String url;
    public long lastUpdateTime;
    public boolean isDeleted;
    public String cpyEmpCode;
    public String createCode;
    public String updateCode;
    public int status;
    public String loginAccount;
    public String password;
    public String orgPassword;
    public int empType;
    public String parentCode;
    public String sex;
    public String weiXin;
    public String qq;
    public String email;
    public String deptCode;
    public String deptName;
    public String empPostName;
    public String empPostCode;
    public String description;
    public int updatePassword;
    public String card;
    public String openBank;
    public String bankCard;
    public long entryTime;
    public boolean needAuth;
    public String province;
    public String city;
    public String region;
    public String provinceName;
    public String cityName;
    public String regionName;

    /**
     * No-argument constructor for building an employee in code; every field starts at its Java
     * default.
     */
    public EmpEntity() {
    }

    /**
     * Reads values in the same sequence writeToParcel writes them, beginning with the int id and
     * then the strings empCode, empName, phoneNumber and url.
     */
    protected EmpEntity(Parcel in) {
        this.id = in.readInt();
        this.empCode = in.readString();
        this.empName = in.readString();
        this.phoneNumber = in.readString();
        this.url = in.readString();
        this.lastUpdateTime = in.readLong();
        // Parcel has no boolean read here, so the flag travels as one byte; any nonzero byte is
        // true.
        this.isDeleted = in.readByte() != 0;
        this.cpyEmpCode = in.readString();
        this.createCode = in.readString();
        this.updateCode = in.readString();
        this.status = in.readInt();
        this.loginAccount = in.readString();
        this.password = in.readString();
        this.orgPassword = in.readString();
        this.empType = in.readInt();
        this.parentCode = in.readString();
        this.sex = in.readString();
        this.weiXin = in.readString();
        this.qq = in.readString();
        this.email = in.readString();
        this.deptCode = in.readString();
        this.deptName = in.readString();
        this.empPostName = in.readString();
        this.empPostCode = in.readString();
        this.description = in.readString();
        // An int read, matching the int write of updatePassword; reading it as a string would
        // shift every later field.
        this.updatePassword = in.readInt();
        this.card = in.readString();
        this.openBank = in.readString();
        this.bankCard = in.readString();
        this.entryTime = in.readLong();
        this.needAuth = in.readByte() != 0;
        this.province = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.regionName = in.readString();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the order below is the contract the reading constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.empCode);
        dest.writeString(this.empName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.url);
        dest.writeLong(this.lastUpdateTime);
        // Writes 1 for true and 0 for false, the encoding the constructor reads back.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.cpyEmpCode);
        dest.writeString(this.createCode);
        dest.writeString(this.updateCode);
        dest.writeInt(this.status);
        dest.writeString(this.loginAccount);
        dest.writeString(this.password);
        dest.writeString(this.orgPassword);
        dest.writeInt(this.empType);
        dest.writeString(this.parentCode);
        dest.writeString(this.sex);
        dest.writeString(this.weiXin);
        dest.writeString(this.qq);
        dest.writeString(this.email);
        dest.writeString(this.deptCode);
        dest.writeString(this.deptName);
        dest.writeString(this.empPostName);
        dest.writeString(this.empPostCode);
        dest.writeString(this.description);
        dest.writeInt(this.updatePassword);
        dest.writeString(this.card);
        dest.writeString(this.openBank);
        dest.writeString(this.bankCard);
        // entryTime is written as a long, so the reader must take a long at this position.
        dest.writeLong(this.entryTime);
        dest.writeByte(this.needAuth ? (byte) 1 : (byte) 0);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.regionName);
    }
}
