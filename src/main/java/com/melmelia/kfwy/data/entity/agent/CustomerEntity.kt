package com.melmelia.kfwy.data.entity.agent

import android.os.Parcelable
import com.melmelia.kfwy.data.entity.BaseEntity
import com.melmelia.kfwy.data.entity.owner.FollowupEntity
import java.util.ArrayList

/**
 * Every property is nullable and defaults to null, so CustomerEntity() builds an empty instance
 * and callers can set any subset by named arguments; readers must null-check each field, followups
 * included. Code fields such as province and city are stored separately from their name
 * counterparts such as provinceName and cityName, so setting one never updates the other.
 */
class CustomerEntity(var cusCode: String? = null, var cusName: String? = null, var phoneNumber: String? = null, var cusType: Int? = null, var cusProp: Int? = null, var password: String? = null, var orgPassword: String? = null, var sex: String? = null, var qq: String? = null, var weiXin: String? = null, var legalPerson: String? = null, var legalPersonPhone: String? = null, var company: String? = null, var industry: String? = null, var needAcreage: Int? = null, var nowAcreage: Int? = null, var level: Int? = null, var address: String? = null, var province: String? = null, var city: String? = null, var region: String? = null, var street: String? = null, var provinceName: String? = null, var cityName: String? = null, var regionName: String? = null, var streetName: String? = null, var avatarUrl: String? = null, var status: Int? = null, var empCode: String? = null, var empName: String? = null, var empPhone: String? = null, var deptCode: String? = null, var deptName: String? = null, var description: String? = null, var cusFrom: String? = null, var dealcount: Int? = null, var ptCode: String? = null, var ptName: String? = null, var ptPhone: String? = null, var enterTime: Long? = null, var contractStartTime: Long? = null, var followupType: Int? = null, var followupRemark: String? = null, var chCode: String? = null, var chName: String? = null, var products: String? = null, var cusCard: String? = null, var remark: String? = null, var contractEndTime: Long? = null, var scope: Int? = null, var createName: String? = null, var followupTime: Long? = null, var pushCode: String? = null, var pushEmpName: String? = null, var pushDeptName: String? = null, var hasFollowup: Boolean? = null, var regionTwo: String? = null, var regionTwoName: String? = null, var regionThree: String? = null, var regionThreeName: String? = null, var regionFour: String? = null, var regionFourName: String? = null, var houseType: String? = null, var floor: String? = null, var statusName: String? = null, var followups:ArrayList<FollowupEntity>? = null): BaseEntity(), Parcelable{
}
