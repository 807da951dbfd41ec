/*
 * Holds one property listing, either a single house or a park, as a data class whose fields are
 * nearly all nullable or defaulted, so any subset of them can be filled. It extends BaseEntity and
 * implements MultiItemEntity, the multi-type item contract of the BaseRecyclerViewAdapterHelper
 * library, through itemType. The read-only properties at the end turn raw fields into display
 * strings. Each falls back to an empty string when its source is null, except propertyFeeStr,
 * which falls back to zero.
 */
package com.melmelia.kfwy.data.entity

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melmelia.kfwy.data.entity.agent.BaseImageEntity
import com.melmelia.kfwy.data.enums.HouseType
import com.melmelia.kfwy.util.keepPoint
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so the class can be built with no arguments. Because
 * it is a data class, the generated equals, hashCode, copy and toString cover only these
 * constructor properties and ignore any state inherited from BaseEntity.
 */
data class HouseEntity(
    var cpyEmpCode: String? = null,
    var createCode: String? = null,
    var createDeptCode: String? = null,
    var updateCode: String? = null,
    var status: String? = null,
    var whCode: String? = null,
    var code: String? = null,
    var houseCode: String? = null,
    var houseName: String? = null,
    var houseType: String? = null,
    var whName: String? =  null,
    var name: String? = null,
    var province: String? = null,
    var provinceName: String? = null,
    var city: String? = null,
    var cityName: String? = null,
    var region: String? = null,
    var regionName: String? = null,
    var street: String? = null,
    var streetName: String? = null,
    var address: String? = null,
    var detailAddress: String? = null,
    var showAddress: String? = null,
    var leaseType: Int? = null,
    var acreage: Double? = null,
    var minAcreage: Double? = null,
    var price: Double? = null,
    var unit: String? = null,
    var layerHeight: Double? = null,
    var layerCount: Int? = null,
    var voltage: String? = null,
    var decorationType: Int? = null,
    var warehouseStructure: String? = null, // 仓库结构
    var houseStructure: String? = null, // 库房结构
    var tradeRestriction: String? = null, // 是否限业
    var logisticsDevice: String? = null,
    var ownCode: String? = null,
    var ownName: String? = null,
    var ownPhone: String? = null,
    var ownProp: String? = null, // 房主性质
    var deptCode: String? = null,
    var deptName: String? = null,
    var empCode: String? = null,
    var empName: String? = null,
    var empPhone: String? = null,
    var lessLease: Int? = null,
    var moreLease: Int? = null,
    var description: String? = null,
    var warehouseType: Int? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var imagesUrl: String? = null, // 图片
    var enterTime: Long? = null,
    var copyCode: String? = null,
    var hasWorkHouse: Boolean = false,
    var relationCode: String? = null,
    var nowLayer: Int? = null,
    var authImage: String? = null,
    var rentArea: Double? = null,
    var totalArea: Double? = null,
    var structure: String? = null, // 内部结构
    var ownSex: String? = null, // 房主性别
    var hasCut: Boolean = false,
    var hasPlatform: Boolean = false,
    var hasElevator: Boolean = false,
    var hasEia: Boolean = false,
    var hasPark: Boolean = false,
    var hasHouseCertificate: Boolean = false,
    var hasLandCertificate: Boolean = false,
    var canRegistryCompany: Boolean = false,
    var content: String? = null,
    var user: AccountEntity? = null,
    var images: ArrayList<BaseImageEntity>? = null,
    var fireLevel: String? = null,
    var hasInsideRecommend: Boolean = false,
    var hasCertificate: Boolean = false,
    var picCode: String? = null,
    var propertyFee: BigDecimal? = null,
    var crowdType: String? = null,
    var crowdRatio: Int? = null,
    var crowdCash: BigDecimal? = null,
    var empUrl: String? = null,
    var hasInstallCrane: Boolean = false, // 是否安装行车
    var hasDischargeSewage: Boolean = false, // 是否排放污水
    var hasOfficeArea: Boolean = false,
    var hasBathroom: Boolean = false,
    var cusCount: Int = 0,
    var houseCount: Int = 0,
    var maxPassCar: String? = null,
    var elevatorNumber: Int = 0,
    var elevatorDoor: String? = null,
    var elevatorStandard: String? = null,
    var propertyCompany: String? = null,
    var trafficFacilities: String? = null,
    var forInsdustry: String? = null,
    var features: String? = null,
    var fileImages: MutableList<BaseImageEntity>? = null,
    var prCode: String? = null,
    var prName: String? = null,
    var buildAcreage: Double? = null, // 建筑面积
    var rentAcreage: Double = 0.0, // 园区可租面积
    var minPrice: Double = 0.0,
    var priceUnitName: String? = null,
    var buildTime: Long = 0L,
    var isHot: Boolean = false,
    var railTrans: String? = null,
    var publicTrans: String? = null,
    var isSingleBuilding: Boolean = false,
    var hasFireCertificate: Boolean = false,
    var hasPollutionCertificate: Boolean = false,
    var hasToilet: Boolean = false,
    var hasCanteen: Boolean = false,
    var hasSupermarket: Boolean = false,
    var hasDormitory: Boolean = false,
    var hasMonitoringSystem: Boolean = false,
    var hasSecurityPersonnel: Boolean = false,
    var hasRainshed: Boolean = false,
    var hasPublicArea: Boolean = false,
    var groundBearing: String? =  null,
    var belongLand: String? = null,
    var estateYear: String? = null,
    var buildingsNum: Int = 0,
    var roadWidth: String? = null,
    var maxTrafficCar: String? = null, // 最大可通行车辆
    var parkImages: MutableList<ParkImageEntity>? = null
) : BaseEntity(), MultiItemEntity {
    // These are the only two values itemType can return.
    companion object {
        /**
         * Any houseType other than "5", including null, maps to this value.
         */
        const val TYPE_HOUSE = 1
        const val TYPE_PARK = 2
    }

    // house type "5" is shown as a park
    override val itemType: Int
        get() = if (houseType == "5") TYPE_PARK else TYPE_HOUSE

    // Both price and a non-empty unit must be present, because TextUtils.isEmpty treats null and
    // "" alike. The price is printed with Double's own toString, so 20.0 with unit "X" gives
    // "20.0X", not "20X". It is not rounded through keepPoint the way the area fields are.
    val housePrice get() = if (price == null || TextUtils.isEmpty(unit)) "" else "$price${unit}"
    // HouseType.getType is looked up with the raw houseType code. A null result falls back to "",
    // so the caller never receives null.
    val houseTypeName: String get() = HouseType.getType(houseType)?.type ?: ""
    // The upper lease bound comes from moreLease, while minLease below reads lessLease. For
    // example, moreLease 12 gives "12月" and a null value gives "".
    val maxLease get() = if (moreLease == null) "" else "${moreLease}月"
    // This mirrors maxLease but reads lessLease, so lessLease 3 gives "3月".
    val minLease get() = if (lessLease == null) "" else "${lessLease}月"
    // Despite the name, this yields a BigDecimal rather than a String, and a missing fee reads as
    // BigDecimal.ZERO, not as an empty value.
    val propertyFeeStr get() = propertyFee ?: BigDecimal.ZERO
    // The area goes through keepPoint with 1 as its second argument, and "㎡" is appended to the
    // result. A null acreage gives "" instead of a bare unit.
    val acreageStr get() = acreage?.let {"${keepPoint(it, 1)}㎡"} ?: ""
    // This uses the same formatting as acreageStr but reads minAcreage.
    val minAcreage_2 get() = minAcreage?.let {"${keepPoint(it, 1)}㎡"} ?: ""
    // This uses the same formatting as acreageStr but reads buildAcreage. It does not use
    // rentAcreage or totalArea.
    val buildAcreage_2 get() = buildAcreage?.let {"${keepPoint(it, 1)}㎡"} ?: ""
}
