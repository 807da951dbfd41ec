/*
 * Holds one account's profile, region, department, VIP and password fields as public members. Each
 * field marked @DatabaseField is an ORMLite column, so UserDao can insert the object as a row. The
 * class is Serializable, so the whole object, including the unmapped fields at the end, can also
 * be passed through Java serialization.
 */
package com.melmelia.kfwy.data.entity;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

public class AccountEntity implements Serializable {
    /**
     * generatedId makes ORMLite assign this key when the row is created, so callers leave it at 0
     * before inserting.
     */
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String userCode;
    @DatabaseField
    public String userName;
    @DatabaseField
    public String userPhone;
    @DatabaseField
    @Deprecated
    public String phoneNumber;
    @DatabaseField
    public long createTime;
    @DatabaseField
    public long lastUpdateTime;
    @DatabaseField
    public boolean isDeleted;
    @DatabaseField
    public String createCode;
    @DatabaseField
    public String province;
    @DatabaseField
    public String city;
    @DatabaseField
    public String region;
    @DatabaseField
    public String regions;
    @DatabaseField
    public String userType;
    @DatabaseField
    public String password;
    @DatabaseField
    public String orgPassword;
    @DatabaseField
    public String deptCode;
    @DatabaseField
    public String empCode;
    @DatabaseField
    public String avatarCode;
    @DatabaseField
    public String provinceName;
    @DatabaseField
    public String cityName;
    @DatabaseField
    public String regionName;
    @DatabaseField
    public boolean isVip;
    @DatabaseField
    public long vipExpire;
    @DatabaseField
    public String createDeptCode;
    @DatabaseField
    public String empName;
    @DatabaseField
    private String userTypeName;
    @DatabaseField
    public String sex;
    @DatabaseField
    public String deptName;

    public EmpEntity emp;
    public List<String> regionList;
    public Double balance;
}
