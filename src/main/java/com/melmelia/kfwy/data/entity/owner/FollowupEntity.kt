package com.melmelia.kfwy.data.entity.owner

import android.os.Parcelable
import com.melmelia.kfwy.data.entity.BaseEntity

/**
 * 业主跟进信息实体
 */
class FollowupEntity(
        var cusCode: String? = null,
        var cusName: String? = null,
        var cusPhone: String? = null,
        var empCode: String? = null,
        var empName: String? = null,
        var empPhone: String? = null,
        var deptCode: String? = null,
        var deptName: String? = null,
        var followupType: Int? = null,

        var followupTypeName: String? = null,
        var remark: String? = null,

        var hosType: Int? = null,
        var hosCode: String? = null,
        var hosName: String? = null,
        var hosAddress: String? = null
) : BaseEntity(), Parcelable
