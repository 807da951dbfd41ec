/*
 * Backs a screen that lists employees for the account's region, shows the user's own employee
 * record, and lets the user change region through a three-level area picker. start() requests the
 * employee list and the current employee, then the three area levels. Each asynchronous reply
 * fills observable fields or lists that bound views read, and calls the navigator to set up the
 * picker or report refresh status. updateRegion() writes the chosen area into the account, posts
 * it to the server, saves the city code and reloads the employee list from empty.
 */
package com.melmelia.kfwy.app.emp.my

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melmelia.kfwy.R
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.data.entity.EmpEntity
import com.melmelia.kfwy.data.entity.SimpleAreaEntity
import com.melmelia.kfwy.data.entity.client.AreaEntity
import com.melmelia.kfwy.data.request.BaseResponse
import com.melmelia.kfwy.data.request.CommonResponse
import com.melmelia.kfwy.data.request.EmpCurResponse
import com.melmelia.kfwy.data.request.EmpRequest
import com.melmelia.kfwy.data.request.EmpResponse
import com.melmelia.kfwy.data.request.account.AccountRequest
import com.melmelia.kfwy.data.request.client.AreaRequest
import com.melmelia.kfwy.data.request.client.AreaResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SharedPreferencesUtils
import com.melmelia.kfwy.util.SimpleCallback

class MyEmpViewModel(val mContext: Context, val mNavigator: MyEmpNavigator) : BaseObservable() {
    /**
     * Employee rows. loadEmps appends to this list and refresh clears it, and its current size is
     * sent as the paging offset.
     */
    val data = ObservableArrayList<EmpEntity>()
    val curEmp = ObservableField<EmpEntity>()
    val userCode = ObservableField<String>()
    /**
     * Placeholder label until updateRegion replaces it with the chosen province, city and region
     * names.
     */
    val region = ObservableField<String>("请先选择区域")
    /**
     * The area response lists for levels 1, 2 and 3 go into pro, city and reg. loadArea appends to
     * them and nothing here clears them.
     */
    val pro = arrayListOf<AreaEntity>()
    val city = arrayListOf<AreaEntity>()
    val reg = arrayListOf<AreaEntity>()
    /**
     * updateRegion reads the picker selections. A null selection passes a null code and name into
     * the label, the account and the saved city code.
     */
    val selPro = ObservableField<SimpleAreaEntity>()
    val selCity = ObservableField<SimpleAreaEntity.City>()
    val selReg = ObservableField<SimpleAreaEntity.Region>()
    val hasEmp = ObservableBoolean()

    init {
        // Starts from the account's cached employee, so the screen has a value before loadCurEmp
        // answers.
        curEmp.set(AppContext.getAccount().emp)
        userCode.set(AppContext.getAccount().userCode)
        // loadCurEmp sets hasEmp too once the server names the current employee.
        hasEmp.set(AppContext.getAccount().emp != null)
    }

    fun start() {
        loadData()
        // The three requests go out one after another. Whichever response comes last formats the
        // picker data from all three levels.
        for (i in 1..3) {
            loadArea(i)
        }
    }

    private fun loadData() {
        loadCurEmp()
        loadEmps()
    }

    private fun loadArea(level: Int) {
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/area/select")
            .content(JsonUtils.serialize(AreaRequest(level))).build()
            .execute(object : SimpleCallback() {
                public override fun onResponse(response: String, id: Int) {
                    super.onResponse(response, id)
                    val response = JsonUtils.deserialize(response, AreaResponse::class.java)
                    if (response != null) {
                        when (level) {
                            1 -> {
                                pro.addAll(response.result)
                            }
                            2 -> {
                                city.addAll(response.result)
                            }
                            3 -> {
                                reg.addAll(response.result)
                            }
                        }
                        // Formats only once all three levels hold data. For example, if level 3
                        // answers first, reg fills but nothing happens until pro and city are also
                        // non-empty. An empty result at any level leaves setPicker uncalled.
                        if (pro.isNotEmpty() && city.isNotEmpty() && reg.isNotEmpty()) {
                            AppContext.formatData(pro, city, reg)
                            // setPicker is called only if formatData produced all three option
                            // lists.
                            if (AppContext.options1Items.isNotEmpty() &&
                                AppContext.options2Items.isNotEmpty() && AppContext.options3Items.isNotEmpty()
                            ) {
                                mNavigator.setPicker()
                            }
                        }
                    }
                }
            })
    }

    fun loadEmps() {
        // The region comes from the account, so after updateInfo changes account.region a refresh
        // queries the new region. The offset is data.size: with 20 rows loaded, the next call asks
        // from 20.
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/emp/query")
            .content(JsonUtils.serialize(EmpRequest(AppContext.getAccount().region, data.size))).build()
            .execute(object : SimpleCallback() {
                public override fun onResponse(response: String, id: Int) {
                    super.onResponse(response, id)
                    val response = JsonUtils.deserialize(response, EmpResponse::class.java)
                    // A null reply, or a result that is not a CommonResponse, adds nothing.
                    data.addAll((response?.result as? CommonResponse)?.data ?: arrayListOf())
                    // Passes the number of rows in this page, or 0 when parsing fails, so the
                    // navigator can set its refresh state.
                    mNavigator.setRefreshStatus((response?.result as? CommonResponse)?.dataSizeOfCurrentPage ?: 0)
                }
            })
    }

    private fun loadCurEmp() {
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/emp/currentEmp")
            .content(JsonUtils.serialize(EmpRequest(userCode.get()))).build()
            .execute(object : SimpleCallback() {
                public override fun onResponse(response: String, id: Int) {
                    super.onResponse(response, id)
                    val response = JsonUtils.deserialize(response, EmpCurResponse::class.java)
                    // Only a non-null result replaces curEmp and sets hasEmp, so an empty or
                    // unparsable reply keeps the cached employee.
                    if (response?.result != null) {
                        curEmp.set(response?.result)
                        hasEmp.set(true)
                    }
                }
            })
    }

    fun showDialog() {
        mNavigator.showDialog()
    }

    /**
     * updateInfo runs before refresh because loadEmps reads account.region for its query.
     */
    fun updateRegion() {
        region.set(mContext.getString(R.string.label_coo_house_location, selPro.get()?.name, selCity.get()?.name, selReg.get()?.name))
        updateInfo()
        SharedPreferencesUtils.save("name_city_code", "key_city_code", selCity.get()?.code)
        refresh()
    }

    private fun refresh() {
        // Clearing first resets the paging offset that loadEmps sends to 0.
        data.clear()
        loadData()
    }

    /**
     * 切换地区
     */
    private fun updateInfo() {
        // The picked codes and names are copied onto the account before it is serialized into the
        // update request.
        val account = AppContext.getAccount()
        account.province = selPro.get()?.code
        account.provinceName = selPro.get()?.name
        account.city = selCity.get()?.code
        account.cityName = selCity.get()?.name
        account.region = selReg.get()?.code
        account.regionName = selReg.get()?.name
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/user/updateInfo")
            .content(JsonUtils.serialize(AccountRequest(account))).build()
            .execute(object : SimpleCallback() {
                public override fun onResponse(response: String, id: Int) {
                    super.onResponse(response, id)
                    JsonUtils.deserialize(response, BaseResponse::class.java)
                }
            })
    }
}
