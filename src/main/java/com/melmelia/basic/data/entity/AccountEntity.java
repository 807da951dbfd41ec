/*
 * Account record persisted through ORMLite: each field marked @DatabaseField becomes a table
 * column, and the fields without it (emp, balance, regionList) exist only in memory. It also
 * implements Serializable, so a whole object can be passed or stored as one value.
 */
package com.melmelia.basic.data.entity;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

public class AccountEntity implements Serializable {
    //地区码
    @DatabaseField
    public String regions ;
    /**
     * The database assigns this key on insert, so a new object keeps 0 until it has been saved.
     */
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String userCode;
    @DatabaseField
    public String userName;
    @DatabaseField
    public String province;
    @DatabaseField
    public String city;
    @DatabaseField
    public String sex;
    @DatabaseField
    public String userType;
    /**
     * Private but still annotated, so ORMLite reads and writes it by reflection even though no
     * accessor is declared here.
     */
    @DatabaseField
    private String userTypeName;
    @DatabaseField
    public String phoneNumber;
    @DatabaseField
    public boolean isDeleted;
    @DatabaseField
    public long lastUpdateTime;
    @DatabaseField
    public String createCode;
    @DatabaseField
    public String empCode;
    @DatabaseField
    public String empName;
    @DatabaseField
    public String region;

    /**
     * Not annotated, so it is not written to the account table and is null after a load unless set
     * separately.
     */
    public EmpEntity emp;
    @DatabaseField
    public String password;
    @DatabaseField
    public String orgPassword;
    @DatabaseField
    public String avatarCode;
    @DatabaseField
    public String createDeptCode;
    @DatabaseField
    public String cityName;
    @DatabaseField
    public String deptCode;
    @DatabaseField
    public String deptName;
    @DatabaseField
    public String provinceName;
    @DatabaseField
    public String regionName;
    @DatabaseField
    public boolean isVip;
    @DatabaseField
    public long createTime;
    @DatabaseField
    public long vipExpire;
    @DatabaseField
    public String userPhone;

    /**
     * Boxed and not persisted, so it stays null until code sets it.
     */
    public Double balance;

    public List<String> regionList;
}
