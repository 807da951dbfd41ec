/*
 * Holds the recommendation tab's display state: three styled strings built once in init, and an
 * observable list of news lines. The navigation methods start activities through the context given
 * at construction. The navigator is called back after items are appended to the news list.
 */
package com.melmelia.kfwy.app.tab.rec

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList

import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.rec.CustomerRecActivity
import com.melmelia.kfwy.app.rec.HouseRecActivity
import com.melmelia.kfwy.base.Domain
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest
import com.melmelia.kfwy.data.request.owner.NotifyResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SimpleCallback

import kotlin.Pair

import org.jetbrains.anko.internals.AnkoInternals

class RecViewModel(
    val mContext: Context, val mNavigator: RecNavigator
) : BaseObservable() {

    /**
     * Notifies registered list observers on every change, so bound views can update without a
     * separate refresh call.
     */
    val recNews = ObservableArrayList<String>()

    /**
     * Built once in init, and never changed or announced through notifyChange afterwards.
     */
    val commission: SpannableString
    val highest: SpannableString
    val rule: SpannableString

    init {
        // The string is 15 characters long and "30%" starts at index 12, so the span doubles the
        // size of characters 12 to 14 only.
        val commissionContent = "成交后即可\n分得该佣金\n30%"
        commission = SpannableString(commissionContent)
        commission.setSpan(
            RelativeSizeSpan(2.0f), commissionContent.indexOf("30%"), commission.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The string is 17 characters long and "80万" starts at index 14, so the span doubles the
        // size of the last three characters.
        val highestContent = "截至当前单笔\n最高分前已达\n80万"
        highest = SpannableString(highestContent)
        highest.setSpan(RelativeSizeSpan(2.0f), highestContent.indexOf("80万"), highest.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The spans below use fixed offsets into this resource text. If the text is shorter than
        // 50 characters, setSpan throws IndexOutOfBoundsException; if it is reworded, the bold
        // ranges land on different words.
        val ruleContent = mContext.getString(R.string.rec_rule_content)
        rule = SpannableString(ruleContent)
        rule.setSpan(RelativeSizeSpan(1.1f), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rule.setSpan(StyleSpan(Typeface.BOLD), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rule.setSpan(StyleSpan(Typeface.BOLD), 20, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rule.setSpan(StyleSpan(Typeface.BOLD), 39, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun start() {}

    fun recCustomer() {
        // Launches with no extras, using the construction context to start the activity.
        AnkoInternals.internalStartActivity(mContext, CustomerRecActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    fun recHouse() {
        AnkoInternals.internalStartActivity(mContext, HouseRecActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    private fun loadData() {
        HttpUtils.post(Domain.REC_NEWS).content(JsonUtils.serialize(RecommendRequest())).build().execute(object : SimpleCallback() {
            override fun onResponse(response: String, id: Int) {
                super.onResponse(response, id)

                val notifyResponse = JsonUtils.deserialize(response, NotifyResponse::class.java)
                if (notifyResponse?.recNotify != null) {
                    recNews.addAll(notifyResponse.recNotify!!)
                    mNavigator.onRefreshRec()
                }
            }
        })
    }
}
