/*
 * Holds one account record as an ORMLite table row, with each public field marked @DatabaseField
 * stored as a column. The class has no getters or setters, so callers read and assign the fields
 * directly.
 */
package com.melmelia.basic.data.tables;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;

public class Account implements Cloneable {

    /**
     * Marked as the table's generated id column, so ORMLite treats AppCode as the row key.
     */
    @DatabaseField(generatedId = true)
    public String AppCode;

    @DatabaseField
    public String CardCode; //身份证/驾照

    @DatabaseField
    public Integer VersionNum;

    @DatabaseField
    public Integer IDReplaceVer;

    @DatabaseField
    public String FactorImg; //头像

    @DatabaseField
    public String HRCode;

    /**
     * BoxType, PaymentType, VehicleBrands, VehicleSeries and VehicleTypes all hold BoxType items,
     * so every option list shares the same name, value and order shape.
     */
    @DatabaseField
    public ForeignCollection<BoxType> BoxType;

    @DatabaseField
    public ForeignCollection<BoxType> PaymentType;

    @DatabaseField
    public ForeignCollection<BoxType> VehicleBrands;


    @DatabaseField
    public ForeignCollection<BoxType> VehicleSeries;


    @DatabaseField
    public ForeignCollection<BoxType> VehicleTypes;

    @DatabaseField
    public String VehicleReview;

    @DatabaseField
    public String VehicleNumber;


    @DatabaseField
    public String VehicleTypeText;

    @DatabaseField
    public Long DriID;

    @DatabaseField
    public String DataSource;

    @DatabaseField
    public String DriName;

    @DatabaseField
    public String PopStr;

    @DatabaseField
    public Long VehicleType;

    @DatabaseField
    public String DataStr;

    @DatabaseField
    public Long UnitBranch;

    @DatabaseField
    public String UnitBranchName;

    @DatabaseField
    public String UnitName;


    @DatabaseField
    public String DriPhone;

    @DatabaseField
    public Long UnitID;

    @DatabaseField
    public Long VehicleID;
}
