/*
 * Formats one recommended customer for a list row and opens its detail screen. Every text method
 * reads the customer field afresh, so setting a new CusEntity changes all of its output. Missing
 * values fall back to the to-be-completed label.
 */
package com.melmelia.kfwy.app.rec.customer

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.customer.detail.CusDetailActivity
import com.melmelia.kfwy.data.entity.CusEntity
import com.melmelia.kfwy.data.enums.CrowdType
import com.melmelia.kfwy.data.enums.HouseType
import com.melmelia.kfwy.data.enums.SexEnum
import org.jetbrains.anko.startActivity

class RecCusItemViewModel(
    val mContext: Context,
    val mNavigator: RecCusItemNavigator
) : BaseObservable() {
    val customer: ObservableField<CusEntity> = ObservableField()

    fun detail() {
        mContext.startActivity<CusDetailActivity>("cus_detail" to customer.get())
    }

    /**
     * Fills the rec_cus_name template with name, a sex label and phone. Two spellings per sex map
     * to one SexEnum label, and any other or null sex gives an empty string.
     */
    fun name(): String {
        return mContext.getString(
            R.string.rec_cus_name, customer.get()?.cusName ?: "", when (customer.get()?.sex) {
                "男", "先生" -> {
                    SexEnum.MALE.sex
                }
                "女", "女士" -> {
                    SexEnum.FEMALE.sex
                }
                else -> {
                    ""
                }
            }, customer.get()?.phoneNumber ?: ""
        )
    }

    fun houseType(): String {
        return HouseType.getType(customer.get()?.houseType)?.type
            ?: mContext.getString(R.string.label_tobe_completion)
    }

    fun region(): String {
        // A null area list gives the placeholder, but an empty list yields an empty string. Null
        // region names become empty entries between separators.
        return customer.get()?.customerAreaList?.joinToString(
            separator = "、", transform = { t -> t.regionName ?: "" }) ?: mContext.getString(R.string.label_tobe_completion)
    }

    fun commission(): String =
        when {
            CrowdType.RATIO.code == customer.get()?.divideType -> {
                mContext.getString(R.string.rec_ratio_commission,customer.get()?.divideRatio)
            }
            CrowdType.CASH.code == customer.get()?.divideType -> {
                mContext.getString(R.string.rec_cash_commission,customer.get()?.divideCash)
            } else -> {
                mContext.getString(R.string.label_tobe_completion)
            }
        }
}
