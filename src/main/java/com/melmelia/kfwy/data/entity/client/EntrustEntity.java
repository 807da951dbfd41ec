/*
 * Holds one entrust request: integer status and type codes, handling employee, contact,
 * province-to-street location codes with their names, address and description. The fields are
 * public and carry no behaviour. The codes are Integer objects, so an unset value stays null
 * rather than 0.
 */
package com.melmelia.kfwy.data.entity.client;

/**
 * 委托实体类
 */
public class EntrustEntity {
    /**
     * 委托状态
     */
    public Integer   status;
    /**
     * 委托类型
     */
    public Integer   entrustType;
    /**
     * 委托方式
     */
    public Integer   entWay;
    /**
     * 房源类型
     */
    public Integer   houseType;
    /**
     * 设备
     */
    public Integer   device;
    /**
     * 结果
     */
    public String    result;
    /**
     * 员工
     */
    public String    empCode;
    /**
     * Display name for the employee whose code is in empCode; it has no doc comment of its own.
     */
    public String    empName;
    /**
     * 联系人
     */
    public String    linkman;
    /**
     * 联系人电话
     */
    public String    linkmanPhone;
    /**
     * 范围编号_省
     */
    public String    province;
    /**
     * 范围名称_省
     */
    public String    provinceName;
    /**
     * 范围编号_市
     */
    public String    city;
    /**
     * 范围名称_市
     */
    public String    cityName;
    /**
     * 范围编号_区
     */
    public String    region;
    /**
     * 范围名称_区
     */
    public String    regionName;
    /**
     * 范围编号_街道
     */
    public String    street;
    /**
     * 范围名称_街道
     */
    public String    streetName;
    /**
     * 地址
     */
    public String    address;
    /**
     * 说明
     */
    public String    description;
}
