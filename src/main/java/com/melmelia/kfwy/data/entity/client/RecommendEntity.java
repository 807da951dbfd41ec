/*
 * Holds one recommendation: the customer, the recommender, the handling employee and department,
 * payment and split fields, area, type, status and source codes, and a province-to-street
 * location. The class passes these between Android components as a Parcelable. writeToParcel
 * writes every field in one fixed order, and the protected Parcel constructor reads them back in
 * that same order. CREATOR is how the platform rebuilds instances. Nullable Integer and BigDecimal
 * fields use writeValue/readValue and serialization, so null survives the round trip. Any new
 * field has to go at the same position in both methods.
 */
package com.melmelia.kfwy.data.entity.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class RecommendEntity implements Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the parcel format. The location codes are written first (province, city,
     * region, street), then their names, then the address. The constructor has to use exactly this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeString(this.userPhone);
        dest.writeString(this.userName);
        dest.writeString(this.userSex);
        dest.writeString(this.payWay);
        dest.writeString(this.payAccount);
        // divided is a nullable Integer, so writeValue is used instead of writeInt; writeInt would
        // fail to unbox a null.
        dest.writeValue(this.divided);
        dest.writeString(this.recCode);
        dest.writeString(this.recPhone);
        dest.writeString(this.recName);
        dest.writeString(this.recSex);
        // acreage is a BigDecimal and goes through Java serialization; a null acreage comes back
        // as null.
        dest.writeSerializable(this.acreage);
        dest.writeString(this.empCode);
        dest.writeString(this.empName);
        dest.writeString(this.empPhone);
        dest.writeString(this.empUrl);
        dest.writeString(this.deptCode);
        dest.writeString(this.deptName);
        dest.writeString(this.description);
        dest.writeValue(this.recommendType);
        dest.writeValue(this.status);
        dest.writeValue(this.comeFrom);
        dest.writeString(this.result);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.street);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.regionName);
        dest.writeString(this.streetName);
        dest.writeString(this.address);
    }

    /**
     * The no-argument constructor lets callers build an empty instance and fill its public fields
     * directly.
     */
    public RecommendEntity() {
    }

    /**
     * Reads back in writeToParcel's order. For example, the seventh value is read as a boxed
     * Integer into divided, because the seventh write was writeValue(divided).
     */
    protected RecommendEntity(Parcel in) {
        this.userCode = in.readString();
        this.userPhone = in.readString();
        this.userName = in.readString();
        this.userSex = in.readString();
        this.payWay = in.readString();
        this.payAccount = in.readString();
        // readValue returns Object, and it needs Integer's class loader to rebuild the boxed
        // value; the cast keeps a null divided as null.
        this.divided = (Integer) in.readValue(Integer.class.getClassLoader());
        this.recCode = in.readString();
        this.recPhone = in.readString();
        this.recName = in.readString();
        this.recSex = in.readString();
        this.acreage = (BigDecimal) in.readSerializable();
        this.empCode = in.readString();
        this.empName = in.readString();
        this.empPhone = in.readString();
        this.empUrl = in.readString();
        this.deptCode = in.readString();
        this.deptName = in.readString();
        this.description = in.readString();
        // recommendType, status and comeFrom are read with the same boxed-Integer pattern and in
        // the order they were written, so null codes are preserved.
        this.recommendType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comeFrom = (Integer) in.readValue(Integer.class.getClassLoader());
        this.result = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.street = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.regionName = in.readString();
        this.streetName = in.readString();
        this.address = in.readString();
    }

    /**
     * Android reads this static field to rebuild RecommendEntity objects and arrays from a Parcel.
     * It must keep this name and stay public static final.
     */
    public static final Creator<RecommendEntity> CREATOR = new Creator<RecommendEntity>() {
        @Override
        public RecommendEntity createFromParcel(Parcel source) {
            return new RecommendEntity(source);
        }

        @Override
        public RecommendEntity[] newArray(int size) {
            return new RecommendEntity[size];
        }
    };

    /**
     * 用户编号
     */
    public String userCode;
    /**
     * 客户电话
     */
    public String userPhone;
    /**
     * 客户姓名
     */
    public String userName;
    /**
     * 用户性别
     */
    public String userSex;
    /**
     * 付款方式
     */
    public String payWay;
    /**
     * 收款账号
     */
    public String payAccount;
    /**
     * 是否分成
     */
    public Integer divided;
    /**
     * 推荐人编号
     */
    public String recCode;
    /**
     * 推荐人电话
     */
    public String recPhone;
    /**
     * 推荐人姓名
     */
    public String recName;
    /**
     * 推荐人性别
     */
    public String recSex;
    /**
     * 面积
     */
    public BigDecimal acreage;
    /**
     * 受理人编号
     */
    public String empCode;
    /**
     * 受理人姓名
     */
    public String empName;
    /**
     * 受理人电话
     */
    public String empPhone;
    /**
     * 受理人头像
     */
    public String empUrl;
    /**
     * 受理人部门编号
     */
    public String deptCode;
    /**
     * 受理人部门
     */
    public String deptName;
    /**
     * 推荐说明
     */
    public String description;
    /**
     * 推荐类型
     */
    public Integer recommendType;
    /**
     * 状态
     */
    public Integer status;
    /**
     * 来源
     */
    public Integer comeFrom;
    /**
     * 结果
     */
    public String result;
    /**
     * 范围编号_省
     */
    public String province;
    /**
     * 范围编号_市
     */
    public String city;
    /**
     * 范围编号_区
     */
    public String region;
    /**
     * 范围编号_街道
     */
    public String street;
    /**
     * 范围名称_省
     */
    public String provinceName;
    /**
     * 范围名称_市
     */
    public String cityName;
    /**
     * 范围名称_区
     */
    public String regionName;
    /**
     * 范围名称_街道
     */
    public String streetName;
    /**
     * 地址
     */
    public String address;
}
