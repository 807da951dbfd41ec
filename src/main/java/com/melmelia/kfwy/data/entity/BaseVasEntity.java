package com.melmelia.kfwy.data.entity;

/**
 * 委托基本信息实体类
 */
public class BaseVasEntity {
    /**
     * 租客姓名
     */
    public String   userName;
    /**
     * 电话
     */
    public String   userPhone;
    /**
     * 租客性别
     */
    public String userSex;
    /**
     * 用户编号
     */
    public String   userCode;
    /**
     * 委托类型
     */
    public String demandType;
    /**
     * 委托类型名称
     */
    public String demandTypeName;
    /**
     * 订单状态
     */
    public String   status;
    /**
     * 订单状态名称
     */
    public String statusName;
    /**
     * 单据员工编号
     */
    public String   empCode;
    /**
     * 单据所属部门编号
     */
    public String   deptCode;
    /**
     * 备注
     */
    public String   remark;
    /**
     * 分配时间
     */
    public String   distributeTime;
    /**
     * 处理时间
     */
    public String   processTime;
}
