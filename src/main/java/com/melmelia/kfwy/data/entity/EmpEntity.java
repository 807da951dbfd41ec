/*
 * Carries one employee's identity, login, contact, bank, department, post and region fields, and
 * moves them between Android components as a Parcelable. writeToParcel flattens every field in a
 * fixed sequence, and the protected Parcel constructor reads them back in that same sequence.
 * CREATOR is the entry point the platform calls to rebuild instances from a Parcel. Any field
 * added or reordered must change both lists at the same position, or every later field is read
 * with the wrong value or type.
 */
package com.melmelia.kfwy.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EmpEntity implements Parcelable {

    public EmpEntity() {
    }

    /**
     * Returns 0 because no field holds a file descriptor that needs special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format; it must match the read order in the Parcel
     * constructor one-to-one, including types (int, long, byte, String).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.empCode);
        dest.writeString(this.empName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.url);
        dest.writeLong(this.lastUpdateTime);
        // Parcel has no plain boolean writer used here, so the flag is stored as byte 1 or 0.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.cpyEmpCode);
        dest.writeString(this.createCode);
        dest.writeString(this.updateCode);
        // status, empType and updatePassword are primitive ints, so they travel as their value
        // with no null case; an unset field arrives as 0.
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
        dest.writeLong(this.entryTime);
        dest.writeByte(this.needAuth ? (byte) 1 : (byte) 0);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.regionName);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For example, the long read sixth
     * must be lastUpdateTime, because it was the sixth value written.
     */
    protected EmpEntity(Parcel in) {
        this.id = in.readInt();
        this.empCode = in.readString();
        this.empName = in.readString();
        this.phoneNumber = in.readString();
        this.url = in.readString();
        this.lastUpdateTime = in.readLong();
        // Any non-zero byte is true, matching the 1/0 encoding used when writing.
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
     * Android looks up this static field by name to rebuild EmpEntity objects and arrays from a
     * Parcel; it must stay public static final.
     */
    public static final Creator<EmpEntity> CREATOR = new Creator<EmpEntity>() {
        @Override
        public EmpEntity createFromParcel(Parcel source) {
            return new EmpEntity(source);
        }

        @Override
        public EmpEntity[] newArray(int size) {
            return new EmpEntity[size];
        }
    };

    /**
     * Fields are declared after CREATOR; their declaration order does not matter, only the parcel
     * read and write order does.
     */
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
}
