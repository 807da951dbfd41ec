/*
 * Backs the list screen with bound state: a growing list of emp entries, a region label, and a
 * flag for whether the account has an emp. start checks login and, when logged in, loads the first
 * page and requests the three area levels independently. Each page request sends the current list
 * size as its offset, so replies append. When the picker reports a choice, updateRegion relabels
 * the screen, writes the codes to the account and posts it, saves the city code, then clears the
 * list and reloads. The navigator is the only route back to the activity.
 */
package com.melmelia.kfwy.app.rec.succeed

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.home.MainActivity
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.data.entity.EmpEntity
import com.melmelia.kfwy.data.entity.MultiAreaEntity
import com.melmelia.kfwy.data.entity.SimpleAreaEntity
import com.melmelia.kfwy.data.entity.client.AreaEntity
import com.melmelia.kfwy.data.request.EmpRequest
import com.melmelia.kfwy.data.request.EmpResponse
import com.melmelia.kfwy.data.request.account.AccountRequest
import com.melmelia.kfwy.data.request.client.AreaRequest
import com.melmelia.kfwy.data.request.client.AreaResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SharedPreferencesUtils
import com.melmelia.kfwy.util.SimpleCallback
import org.jetbrains.anko.startActivity
import java.util.Random

class RecSucceedViewModel(val mContext: Context, val mNavigator: RecSucceedNavigator) : BaseObservable() {
    /**
     * Grows by one page per reply; its size is the offset sent with the next request.
     */
    val data = ObservableArrayList<EmpEntity>()
    val area = ObservableField<MultiAreaEntity>()
    val region: ObservableField<String> = ObservableField("\u8bf7\u5148\u9009\u62e9\u533a\u57df")
    val hasEmp = ObservableBoolean()

    // 接收三级关系的数据
    val pro = ArrayList<AreaEntity>()
    /**
     * Together with pro, these hold the raw rows for area levels 1, 2 and 3, appended by loadArea.
     */
    val city = ArrayList<AreaEntity>()
    val reg = ArrayList<AreaEntity>()

    // 选择三级关系
    val selPro = ObservableField<SimpleAreaEntity>()
    /**
     * Written by the activity's picker callback in the order province, city, region, then read by
     * updateRegion and updateInfo.
     */
    val selCity = ObservableField<SimpleAreaEntity.City>()
    val selReg = ObservableField<SimpleAreaEntity.Region>()

    init {
        // The label starts from the location names already stored on the account.
        this.region.set(mContext.getString(R.string.label_coo_house_location, AppContext.getAccount().provinceName,
                AppContext.getAccount().cityName, AppContext.getAccount().regionName))
        hasEmp.set(Random().nextBoolean())
    }

    fun start() {
        // When not logged in, hasEmp is set to true and the method returns early, so neither the
        // list nor the picker is ever loaded.
        if (AppContext.isLogin()) {
            val account = AppContext.getAccount()
            hasEmp.set(account?.emp != null)
        } else {
            hasEmp.set(true)
            return
        }
        // The list is still empty here, so the first request goes out with offset 0.
        loadData()
        (1..3).forEach { loadArea(it) }
    }

    /**
     * Sends the account's region plus the current list size, so after two pages of 10 the offset
     * is 20.
     */
    fun loadData() {
        HttpUtils.post("https://m.warehouse.example/mobile/rs/emp/query")
                .content(JsonUtils.serialize(EmpRequest(AppContext.getAccount().region, data.size))).build()
                .execute(object : SimpleCallback() {
                    public override fun onResponse(response: String?, id: Int) {
                        super.onResponse(response, id)
                        val dm = JsonUtils.deserialize(response, EmpResponse::class.java)
                        val data = dm?.result?.data
                        if (data != null) {
                            this@RecSucceedViewModel.data.addAll(dm.result.data)
                        }
                        // A reply that fails to parse reports 0, which makes the activity end
                        // load-more.
                        mNavigator.setRefreshStatus(dm?.result?.dataSizeOfCurrentPage ?: 0)
                    }
                })
    }

    /**
     * The three level requests run independently. Whichever reply arrives last builds the picker
     * lists from all three levels.
     */
    private fun loadArea(level: Int) {
        HttpUtils.post("https://m.warehouse.example/mobile/rs/area/select")
                .content(JsonUtils.serialize(AreaRequest(level)))
                .build()
                .execute(object : SimpleCallback() {
                    public override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val dm = JsonUtils.deserialize(response, AreaResponse::class.java)
                        // If the response fails to parse, that level is skipped, and the picker
                        // is never set up.
                        if (dm != null) {
                            when (level) {
                                1 -> pro.addAll(dm.result)
                                2 -> city.addAll(dm.result)
                                3 -> reg.addAll(dm.result)
                            }
                            // All three lists must be non-empty before formatting; if replies
                            // arrive in the order 2, 3, 1, only the third one gets past this
                            // check.
                            if (pro.isNotEmpty() && city.isNotEmpty() && reg.isNotEmpty()) {
                                AppContext.formatData(pro, city, reg)
                                // The picker is built only when formatData has produced all three
                                // option lists.
                                if (!AppContext.options1Items.isEmpty() && !AppContext.options2Items.isEmpty() && !AppContext.options3Items.isEmpty()) {
                                    mNavigator.setPicker()
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Forwarded to the activity, which does nothing until the picker exists.
     */
    fun showDialog() {
        mNavigator.showDialog()
    }

    fun toPersonal() {
        // Opens MainActivity with the extra "main" set to this screen's marker value; backToRec
        // opens it with no extras.
        mContext.startActivity<MainActivity>("main" to RecSucceedActivity.VAL_REC_SUCCEED)
    }

    fun backToRec() {
        mContext.startActivity<MainActivity>()
    }

    /**
     * The steps run in a fixed order: relabel, update and post the account, save the city code,
     * then clear and reload the list.
     */
    fun updateRegion() {
        region.set(mContext.getString(R.string.label_coo_house_location,
                selPro.get()?.name, selCity.get()?.name, selReg.get()?.name))
        updateInfo()
        SharedPreferencesUtils.save("name_city_code", "key_city_code", selCity.get()?.code)
        refresh()
    }

    /**
     * Clearing first resets the offset to 0, so the reload starts again at the first page for the
     * new region.
     */
    private fun refresh() {
        data.clear()
        loadData()
    }

    private fun updateInfo() {
        // The codes and names of all three selections are copied onto the account and posted; the
        // empty callback ignores the reply.
        val account = AppContext.getAccount()
        account.province = selPro.get()?.code
        account.provinceName = selPro.get()?.name
        account.city = selCity.get()?.code
        account.cityName = selCity.get()?.name
        account.region = selReg.get()?.code
        account.regionName = selReg.get()?.name
        HttpUtils.post("https://m.warehouse.example/mobile/rs/user/updateInfo")
                .content(JsonUtils.serialize(AccountRequest(account))).build()
                .execute(object : SimpleCallback() {})
    }
}
