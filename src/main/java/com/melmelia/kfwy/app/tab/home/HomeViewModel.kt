/*
 * Backs the home tab. start sends eight HTTP POST requests side by side and parses each JSON
 * reply. The results fill observable lists and fields that data binding shows, and HomeNavigator
 * is told when cities, news, recommendations, entrusts or the price chart arrive. A shared counter
 * tracks six of those requests and keeps dataLoading true until all six have reached onAfter; the
 * banner and news requests are not counted. refresh empties every list and field before calling
 * start again, because the loaders append rather than replace. The remaining methods start
 * activities, place or dial a call, book a viewing and ask the server to switch city.
 */
package com.melmelia.kfwy.app.tab.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.account.search.SearchActivity
import com.melmelia.kfwy.app.entrust.EntrustActivity
import com.melmelia.kfwy.app.home.MainActivity
import com.melmelia.kfwy.app.news.NewsActivity
import com.melmelia.kfwy.app.rec.CustomerRecActivity
import com.melmelia.kfwy.app.rec.HouseRecActivity
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.data.entity.NewsEntity
import com.melmelia.kfwy.data.entity.client.CityEntity
import com.melmelia.kfwy.data.entity.client.NotifyEntity
import com.melmelia.kfwy.data.request.BaseResponse
import com.melmelia.kfwy.data.request.CountRequest
import com.melmelia.kfwy.data.request.CountResponse
import com.melmelia.kfwy.data.request.NewsScrollResp
import com.melmelia.kfwy.data.request.ReportRequest
import com.melmelia.kfwy.data.request.ReportResponse
import com.melmelia.kfwy.data.request.client.home.BannerResponse
import com.melmelia.kfwy.data.request.client.home.HomeRequest
import com.melmelia.kfwy.data.request.client.home.HomeResponse
import com.melmelia.kfwy.data.request.client.house.HouseRequest
import com.melmelia.kfwy.data.request.client.house.HouseResponse
import com.melmelia.kfwy.data.request.client.house.OrderRequest
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest
import com.melmelia.kfwy.data.request.owner.NotifyRequest
import com.melmelia.kfwy.data.request.owner.NotifyResponse
import com.melmelia.kfwy.util.HttpUtils
import com.melmelia.kfwy.util.JsonUtils
import com.melmelia.kfwy.util.SharedPreferencesUtils
import com.melmelia.kfwy.util.SimpleCallback
import com.melmelia.kfwy.util.ToastUtils

import org.jetbrains.anko.makeCall
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import pub.devrel.easypermissions.EasyPermissions

/**
 * mContext is used to start activities and place calls; search casts it to MainActivity, so that
 * method needs the view model to be built with a MainActivity.
 */
class HomeViewModel(val mContext: Context, val mNavigator: HomeNavigator) : BaseObservable() {

    companion object {
        /**
         * Reads the saved city code again on every access; the !! throws a NullPointerException
         * whenever read yields null, for example before any city code has been stored.
         */
        val city get() = SharedPreferencesUtils.read("name_city_code", "key_city_code")!!
    }

    /**
     * The load callbacks only ever append to these lists, so refresh has to clear them first or a
     * second round would add every item twice.
     */
    val cities = ObservableArrayList<CityEntity>()
    val banners = ObservableArrayList<String>()
    val houses = ObservableArrayList<HouseEntity>()
    val entrusts = ObservableArrayList<NotifyEntity>()
    val recNews = ObservableArrayList<String>()
    /**
     * These are replaced as a whole by their loaders rather than appended to; refresh resets them
     * to empty instances.
     */
    val count = ObservableField<CountResponse>()
    val reports = ObservableField<ReportResponse>()

    /**
     * Set true by start and cleared by finishLoad once the six counted requests have all reached
     * onAfter.
     */
    val dataLoading = ObservableBoolean()

    /**
     * Number of counted requests still outstanding. Only start raises it and only finishLoad
     * lowers it, never below zero.
     */
    private var pendingLoads = 0

    /**
     * Selected tab, starting at 1; tabSelect is its only writer here.
     */
    val tabIndex = ObservableInt(1)

    fun start() {
        dataLoading.set(true)
        // Six, not eight: only loadData, loadHouse, loadRecommend, loadEntrust, loadCount and
        // loadReport call finishLoad. Adding instead of assigning keeps requests from an earlier
        // start counted; with 2 still outstanding, a new start makes it 8.
        pendingLoads += 6
        loadData()
        loadBanner()
        loadNews()
        loadHouse()
        loadRecommend()
        loadEntrust()
        loadCount()
        loadReport()
    }

    private fun finishLoad() {
        // Decrements before comparing. Six counted requests take it through 5, 4, 3, 2, 1 and 0,
        // and only the last one clears dataLoading. The reset to 0 keeps an extra call from
        // leaving the counter negative.
        if (--pendingLoads <= 0) {
            pendingLoads = 0
            dataLoading.set(false)
        }
    }

    fun refresh() {
        cities.clear()
        banners.clear()
        houses.clear()
        entrusts.clear()
        recNews.clear()
        // Replaced with empty instances so the previous round's numbers are no longer held while
        // new replies are on the way.
        count.set(CountResponse())
        reports.set(ReportResponse())
        // start sends every request again and raises pendingLoads by six.
        start()
    }

    fun tabSelect(index: Int) {
        tabIndex.set(index)
    }

    /**
     * 城市
     */
    fun selectCity() {
        // Passes the live list, so the picker gets whatever loadData has added so far, which may
        // still be empty.
        mNavigator.selectCity(cities)
    }

    /**
     * 联系我们
     */
    fun contactUs() {
        val phone = mContext.getString(R.string.service_phone)
        // With CALL_PHONE granted, the call is placed straight away. Otherwise ACTION_DIAL only
        // opens the dialer with the number filled in, which needs no permission.
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.CALL_PHONE)) {
            mContext.makeCall(phone)
        } else {
            mContext.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)))
        }
    }

    /**
     * 快捷委托
     */
    fun entrust() {
        mContext.startActivity<EntrustActivity>()
    }

    /**
     * 客户推荐
     */
    fun recCus() {
        mContext.startActivity<CustomerRecActivity>()
    }

    /**
     * 商铺推荐
     */
    fun recHouse() {
        mContext.startActivity<HouseRecActivity>()
    }

    /**
     * 最新资讯
     */
    fun moreNews() {
        mContext.startActivity<NewsActivity>()
    }

    /**
     * 搜索商铺
     */
    fun search() {
        (mContext as MainActivity).startActivityForResult<SearchActivity>(100)
    }

    /**
     * 预约
     */
    fun bespeak(code: String, name: String, phone: String) {
        // Books a viewing for the given house code with the visitor's name and phone. The server's
        // message is shown as a toast whatever it says, and a reply that does not parse shows
        // nothing.
        val req = OrderRequest(code, name, phone)
        HttpUtils.post("https://m.service.example/app-mobile/rs/bespeak/add")
                .content(JsonUtils.serialize(req))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, BaseResponse::class.java)
                        resp?.apply {
                            ToastUtils.show(message)
                        }
                    }
                })
    }

    /**
     * 切换城市
     */
    fun changeCity(cityCode: String) {
        // The navigator is told to change city only when the reply parses as a HomeResponse.
        // cityCode is not saved here, so city keeps returning the previously stored code.
        HttpUtils.post("http://m.service.example/app-mobile/rs/home/set/city")
                .content(JsonUtils.serialize(HomeRequest(cityCode)))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, HomeResponse::class.java)
                        resp?.apply {
                            mNavigator.changeCity()
                        }
                    }
                })
    }

    /**
     * 拉取月度价格走势
     */
    private fun loadReport() {
        // Takes the city from AppContext.getCityCode(), whereas loadHouse and loadData read the
        // companion's city.
        HttpUtils.post("http://m.service.example/app-mobile/rs/price/monthReport")
                .content(JsonUtils.serialize(ReportRequest(AppContext.getCityCode())))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, ReportResponse::class.java)
                        // Stores the report, then redraws the chart from the stored value. A reply
                        // that does not parse leaves the field as it was, which after refresh is
                        // an empty ReportResponse.
                        resp?.let {
                            reports.set(it)
                            reports.get()?.let {
                                mNavigator.onRefreshChart(reports.get()!!)
                            }
                        }
                    }

                    override fun onAfter(id: Int) {
                        finishLoad()
                    }
                })
    }

    /**
     * 拉取首页统计信息
     */
    private fun loadCount() {
        HttpUtils.post("http://m.service.example/app-mobile/rs/count/count")
                .content(JsonUtils.serialize(CountRequest()))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, CountResponse::class.java)
                        // resp is set even when it is null, so a reply that fails to parse leaves
                        // the count field empty.
                        count.set(resp)
                    }

                    override fun onAfter(id: Int) {
                        finishLoad()
                    }
                })
    }

    /**
     * 拉取推荐
     */
    private fun loadRecommend() {
        HttpUtils.post("http://m.service.example/app-mobile/rs/recommend/news")
                .content(JsonUtils.serialize(RecommendRequest()))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, NotifyResponse::class.java)
                        // recNotify entries are appended to recNews as strings. The navigator is
                        // notified only when that list is present in the reply.
                        resp?.recNotify?.apply {
                            recNews.addAll(this)
                            mNavigator.onRefreshRec()
                        }
                    }

                    override fun onAfter(id: Int) {
                        finishLoad()
                    }
                })
    }

    /**
     * 拉取快捷委托
     */
    private fun loadEntrust() {
        HttpUtils.post("http://m.service.example/app-mobile/rs/notify/entrust")
                .content(JsonUtils.serialize(NotifyRequest("1", AppContext.getCityCode())))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, NotifyResponse::class.java)
                        // Entrusts come from the result list of the same NotifyResponse type used
                        // by loadRecommend; nothing is added and the navigator is not called when
                        // result is absent.
                        resp?.result?.apply {
                            entrusts.addAll(this)
                            mNavigator.onRefreshEntrust()
                        }
                    }

                    override fun onAfter(id: Int) {
                        finishLoad()
                    }
                })
    }

    /**
     * 拉取最新资讯
     */
    private fun loadNews() {
        // Sends an empty body and has no onAfter, so this request is outside the pendingLoads
        // count, and dataLoading can turn false before the news arrives.
        HttpUtils.post("http://m.service.example/app-mobile/rs/news/scroll")
                .content("")
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String?, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, NewsScrollResp::class.java)
                        resp?.result?.apply {
                            // The news is not kept in this class; it goes straight to the
                            // navigator. The cast requires result to be an ArrayList at runtime.
                            mNavigator.setNews(this as ArrayList<NewsEntity>)
                        }
                    }
                })
    }

    /**
     * 拉取商铺列表
     */
    private fun loadHouse() {
        val req = HouseRequest()
        // Filters houses by the saved city code; reading city throws if no code has been saved.
        req.city = city

        HttpUtils.post("http://m.service.example/app-mobile/rs/house/query")
                .content(JsonUtils.serialize(req))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, HouseResponse::class.java)
                        resp?.result?.apply {
                            // Appends the data list held inside result. No navigator callback
                            // follows, so only observers of houses see the change.
                            houses.addAll(this.data)
                        }
                    }

                    override fun onAfter(id: Int) {
                        finishLoad()
                    }
                })
    }

    /**
     * 拉取轮播图
     */
    private fun loadBanner() {
        HttpUtils.post("http://m.service.example/app-mobile/rs/home/banner")
                .content("")
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        // Like loadNews, this request is not counted by pendingLoads. Only each
                        // banner's url is kept, in the order the server sent them.
                        val resp = JsonUtils.deserialize(response, BannerResponse::class.java)
                        resp?.banners?.apply {
                            banners.addAll(this.map { it.url })
                        }
                    }
                })
    }

    /**
     * 拉取首页所需要的信息
     */
    private fun loadData() {
        HttpUtils.post("http://m.service.example/app-mobile/rs/home/index")
                .content(JsonUtils.serialize(HomeRequest(city)))
                .build()
                .execute(object : SimpleCallback() {
                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        val resp = JsonUtils.deserialize(response, HomeResponse::class.java)
                        resp?.areaVos?.apply {
                            cities.addAll(this)
                            // setCity receives the same observable list that selectCity later
                            // hands to the navigator, not a copy.
                            mNavigator.setCity(cities)
                        }
                    }

                    override fun onAfter(id: Int) {
                        finishLoad()
                    }
                })
    }

}
