/*
 * Holds one employee and, when bindEmp is called, posts the logged-in user's code with that
 * employee's code as JSON to the relateEmp endpoint. If the reply parses as a successful
 * BaseResponse, it shows the server's message and passes the same entity to its EmpItemNavigator,
 * such as MyEmpActivity, which implements it.
 */
package com.melmelia.kfwy.app.emp.my

import android.content.Context
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.data.entity.EmpEntity
import com.melmelia.kfwy.data.request.BaseResponse
import com.melmelia.kfwy.data.request.EmpRequest
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback

class EmpItemViewModel(val mContext: Context, val mNavigator: EmpItemNavigator): BaseObservable() {
    val emp = ObservableField<EmpEntity>()

    fun bindEmp() {
        val url = "https://m.app.example/app-mobile/rs/emp/relateEmp"
        val userCode = AppContext.getAccount().userCode
        // When emp holds no entity, the request goes out with a null empCode.
        HttpUtils.post(url).content(JsonUtils.serialize(EmpRequest(userCode = userCode, empCode = emp.get()?.empCode))).build().execute(object : SimpleCallback() {
            override fun onResponse(response: String, id: Int) {
                super.onResponse(response, id)
                val res = JsonUtils.deserialize(response, BaseResponse::class.java)
                // The toast and the bind report come only when the response parses and reports
                // success.
                if(true == res?.isSuccess) {
                    Toast.makeText(mContext, res.message?:"", Toast.LENGTH_SHORT).show()
                    // The !! means emp must still be set when the reply arrives, or this throws.
                    mNavigator.onEmpBind(emp.get()!!)
                }
            }
        })
    }
}
