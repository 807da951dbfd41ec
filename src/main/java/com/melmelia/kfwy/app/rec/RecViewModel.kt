/*
 * Holds the state of a recommendation form that works in two modes, set by isRecCus: a customer
 * looking for space, or a landlord offering a property. init fills one RecEntity with the account
 * holder's details and defaults, and the toggle handlers write the user's choices into that same
 * object. Area picking goes out through the navigator and comes back through handleActivityResult,
 * which stores either a list of areas or a single province, city and region. submit copies the
 * typed acreage, checks the required fields and phone numbers, serializes the entity and posts it,
 * then calls onRecSucceed if the server reports success. updateTxt must be called after isRecCus
 * changes, because the label fields are plain observables and are not derived from the mode.
 */
package com.melmelia.kfwy.app.rec

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melmelia.kfwy.app.area.AreaSelectActivity
import com.melmelia.kfwy.R
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.data.entity.MultiAreaEntity
import com.melmelia.kfwy.data.entity.RecEntity
import com.melmelia.kfwy.data.enums.HouseType
import com.melmelia.kfwy.data.enums.SexEnum
import com.melmelia.kfwy.data.request.BaseResponse
import com.melmelia.kfwy.data.request.RecRequest
import com.melmelia.kfwy.util.ActivityUtils
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback
import com.melmelia.kfwy.util.addStar

import org.jetbrains.anko.toast

/**
 * The landlord branch of onCheckedChange casts mContext to Activity, so mContext must be the
 * Activity that holds the warehouse and workshop checkboxes.
 */
class RecViewModel(val mContext: Context, val mNavigator: RecNavigator)
    : BaseObservable() {

    /**
     * Every handler changes the object held here through rec.get()?, so if this field were ever
     * empty those writes would be skipped without any error.
     */
    val rec = ObservableField<RecEntity>()
    /**
     * True selects the customer form and false the landlord form. It drives the labels, how area
     * results are stored, which fields are validated and which recommendType is sent.
     */
    val isRecCus = ObservableBoolean(true)
    /**
     * This is display text only; the selected area data itself is stored on rec.
     */
    val area = ObservableField<String>()
    /**
     * This keeps the raw typed text; submit turns it into an Int, and text that is not an integer,
     * such as "12.5", becomes null.
     */
    val acreage = ObservableField<String>()
    val labelName: CharSequence = addStar(mContext, "*您的姓名")
    val labelPhone: CharSequence = addStar(mContext, "*您的电话")
    /**
     * These starting values match the customer-mode branch of updateTxt, because isRecCus starts
     * as true.
     */
    val txtCusName = ObservableField("客户姓名")
    val txtCusPhone = ObservableField("客户电话")
    val txtHosRegion = ObservableField("需求区域")
    val txtRegionHint = ObservableField("可选择多个区域")
    val txtHosAcreage = ObservableField("需求面积")

    /**
     * The defaults set recommendType 2 to match the customer form, set recSex to male and
     * houseType to warehouse, and use male for userSex when the account has no sex set.
     */
    init {
        val rec = RecEntity()
        rec.recommendType = 2
        rec.userName = AppContext.getAccount().userName
        rec.userSex = AppContext.getAccount().sex ?: SexEnum.MALE.sex
        rec.userPhone = AppContext.getAccount().userPhone
        rec.recSex = SexEnum.MALE.sex
        rec.houseType = HouseType.WAREHOUSE.code
        this.rec.set(rec)
        this.rec.notifyChange()
    }

    /**
     * 更新提示语
     */
    fun updateTxt() {
        txtCusName.set(if (isRecCus.get()) "客户姓名" else "房东姓名")
        txtCusPhone.set(if (isRecCus.get()) "客户电话" else "房东电话")
        txtHosRegion.set(if (isRecCus.get()) "需求区域" else "房源位置")
        txtRegionHint.set(if (isRecCus.get()) "可选择多个区域" else "请选择省市区")
        txtHosAcreage.set(if (isRecCus.get()) "需求面积" else "大约面积")
    }

    /**
     * 标题群体姓名
     */
    fun labelRecName(): CharSequence =
            addStar(mContext, "*" + (if (isRecCus.get()) "客户姓名" else "房东称呼") + "：")

    /**
     * 标题群体手机
     */
    fun labelRecPhone(): CharSequence =
            addStar(mContext, "*" + (if (isRecCus.get()) "客户电话" else "房东电话") + "：")

    /**
     * 标题群体区域
     */
    fun labelRecRegion(): CharSequence =
            addStar(mContext, "*" + (if (isRecCus.get()) "客户要在" else "房源位置") + "：")

    /**
     * This returns false both when userSex is female and when rec holds nothing.
     */
    fun getUserSex(): Boolean {
        return rec.get()?.userSex == SexEnum.MALE.sex
    }

    /**
     * Only the button that becomes checked writes a value, so the partner button being unchecked
     * does not overwrite it. Any id other than these two leaves from the function through `else ->
     * return` and changes nothing.
     */
    fun setUserSex(b: View) {
        val c = b as CompoundButton
        if (!c.isChecked) {
            return
        }
        rec.get()?.userSex = when (b.id) {
            R.id.userSexMale -> SexEnum.MALE.sex
            R.id.userSexFemale -> SexEnum.FEMALE.sex
            else -> return
        }
    }

    fun getRecSex(): Boolean {
        return rec.get()?.recSex == SexEnum.MALE.sex
    }

    /**
     * This works the same way as setUserSex, but for the recommended person's sex.
     */
    fun setRecSex(b: View) {
        val c = b as CompoundButton
        if (!c.isChecked) {
            return
        }
        rec.get()?.recSex = when (b.id) {
            R.id.recSexMale -> SexEnum.MALE.sex
            R.id.recSexFemale -> SexEnum.FEMALE.sex
            else -> return
        }
    }

    /**
     * This is true only for the plain warehouse code, so the combined code WH_WS that the landlord
     * form can set gives false.
     */
    fun getHosType(): Boolean {
        return rec.get()?.houseType == HouseType.WAREHOUSE.code
    }

    /**
     * This is a single choice between the two house types, using the same checked-button rule as
     * setUserSex.
     */
    fun setHosType(b: View) {
        val c = b as CompoundButton
        if (!c.isChecked) {
            return
        }
        rec.get()?.houseType = when (b.id) {
            R.id.warehouse -> HouseType.WAREHOUSE.code
            R.id.workshop -> HouseType.WORKSHOP.code
            else -> return
        }
    }

    /**
     * The navigator starts the picker, and its answer comes back through handleActivityResult.
     */
    fun areaSelect() {
        mNavigator.areaSelect()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The branch is chosen by resultCode equal to CODE_AREA_SELECT; any other result is
        // ignored.
        when (resultCode) {
            AreaSelectActivity.CODE_AREA_SELECT -> {
                if (this.isRecCus.get()) {
                    // In customer mode the picker returns a list of several areas; without data
                    // the list is null.
                    val areaList = data?.getParcelableArrayListExtra<MultiAreaEntity>("area_select")
                    this.rec.get()?.customerAreaList = areaList
                    // The region names are joined with "、", so the areas A and B show as "A、B",
                    // and a null name adds an empty entry. A null list sets the display text to
                    // null.
                    this.area.set(areaList?.joinToString(separator = "、") { m: MultiAreaEntity -> m.regionName as CharSequence? ?: "" })
                } else {
                    // In landlord mode six string extras are copied, and any missing extra
                    // overwrites the earlier value with null.
                    this.rec.get()?.province = data?.getStringExtra("pro_code")
                    this.rec.get()?.provinceName = data?.getStringExtra("pro_name")
                    this.rec.get()?.city = data?.getStringExtra("city_code")
                    this.rec.get()?.cityName = data?.getStringExtra("city_name")
                    this.rec.get()?.region = data?.getStringExtra("reg_code")
                    this.rec.get()?.regionName = data?.getStringExtra("reg_name")
                    // Only the region name is shown, or an empty string if it is missing.
                    this.area.set(this.rec.get()?.regionName ?: "")
                }
            }
        }
    }

    fun submit() {
        // An empty or non-numeric entry stores null here and replaces any earlier acreage.
        this.rec.get()?.acreage = acreage.get()?.toIntOrNull()
        // 2 recommends a customer, 1 a house (the landlord form).
        this.rec.get()?.recommendType = if (isRecCus.get()) 2 else 1
        // Customer mode needs a non-null area list, even an empty one, and landlord mode needs a
        // region code. Because completeness is checked before phone format, a blank phone gives
        // the "incomplete" message.
        if (TextUtils.isEmpty(rec.get()?.userName) || TextUtils.isEmpty(rec.get()?.userPhone)
                || TextUtils.isEmpty(rec.get()?.recName) || TextUtils.isEmpty(rec.get()?.recPhone)
                || (isRecCus.get() && rec.get()?.customerAreaList == null)
                || (!isRecCus.get() && TextUtils.isEmpty(rec.get()?.region))) {
            mContext.toast("信息填写不完整！")
            return
        }

        if (!ActivityUtils.isPhoneNumber(rec.get()?.userPhone)
                || !ActivityUtils.isPhoneNumber(rec.get()?.recPhone)) {
            mContext.toast("请输入正确的手机号码！")
            return
        }

        // The entity is wrapped in RecRequest before it is serialized into the request body.
        val json = JsonUtils.serialize(RecRequest(rec.get()))
        println(json)

        HttpUtils.post("https://m.service.example/kfwy-mobile/rs/recommend/create")
                .content(json)
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        // If the response cannot be parsed into BaseResponse, no message is shown
                        // and nothing navigates; otherwise the server's message is always shown.
                        val resp = JsonUtils.deserialize(response, BaseResponse::class.java)
                        if (resp != null) {
                            mContext.toast(resp.message)
                            if (resp.isSuccess) {
                                mNavigator.onRecSucceed()
                            }
                        }
                    }
                })

    }

    /**
     * When a sex button becomes checked, its label text is stored. House type is a single choice
     * in customer mode, while landlord mode reads both checkboxes, so the two can be selected
     * together.
     */
    val onCheckedChange = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(b: CompoundButton, checked: Boolean) {
            when (b.id) {
                R.id.userSexMale -> if (checked) {
                    rec.get()?.userSex = b.text.toString()
                }
                R.id.userSexFemale -> if (checked) {
                    rec.get()?.userSex = b.text.toString()
                }
                R.id.recSexMale -> if (checked) {
                    rec.get()?.recSex = b.text.toString()
                }
                R.id.recSexFemale -> if (checked) {
                    rec.get()?.recSex = b.text.toString()
                }
                R.id.warehouse, R.id.workshop -> {
                    if (isRecCus.get()) {
                        if (checked) {
                            rec.get()?.houseType =
                                    if (b.id == R.id.workshop) HouseType.WORKSHOP.code
                                    else HouseType.WAREHOUSE.code
                        }
                    } else {
                        // 房东推荐时仓库和厂房可同时选择
                        val warehouse = (mContext as Activity).findViewById<CheckBox>(R.id.warehouse)!!
                        val workshop = mContext.findViewById<CheckBox>(R.id.workshop)!!
                        // Both checked gives WH_WS, one checked gives its own code, and none gives
                        // an empty string. Each findViewById result uses !!, so a missing view
                        // throws an exception.
                        rec.get()?.houseType = when {
                            warehouse.isChecked && workshop.isChecked -> HouseType.WH_WS.code
                            warehouse.isChecked -> HouseType.WAREHOUSE.code
                            workshop.isChecked -> HouseType.WORKSHOP.code
                            else -> ""
                        }
                    }
                }
            }
        }
    }

}
