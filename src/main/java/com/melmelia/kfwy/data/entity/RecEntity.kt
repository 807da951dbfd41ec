package com.melmelia.kfwy.data.entity

/**
 * Every property defaults to null, so RecEntity() also compiles; equals, hashCode and copy cover
 * all fields, customerAreaList included.
 */
data class RecEntity(
    var recommendType: Int? = null,
    var recSex: String? = null,
    var recName: String? = null,
    var recPhone: String? = null,
    var address: String? = null,//自定义地址
    var acreage: Int? = null,  //自定义 面积
    var province: String? = null, //省
    var city: String? = null, //市
    var region: String? = null, //区县
    var street: String? = null, //街道
    var provinceName: String? = null, //省
    var cityName: String? = null, //市
    var regionName: String? = null, //区县
    var streetName: String? = null, //街道
    var customerAreaList : List<MultiAreaEntity>? = null, //多选地址列表
    var houseType: String? = null, //户型
    var description: String? = null, //描述
    var userName: String? = null, //用户姓名
    var userSex: String? = null, //用户性别
    var userPhone: String? = null //用户手机号
){
    /**
     * Sets only recommendType; every other field stays null until assigned.
     */
    constructor(type: Int) : this(recommendType = type)
}
