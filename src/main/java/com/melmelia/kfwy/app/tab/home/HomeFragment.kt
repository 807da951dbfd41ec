/*
 * Drives the home tab: it builds a HomeViewModel with itself as the HomeNavigator, then draws
 * whatever the view model sends back, such as news, cities, the report chart, ticker texts and the
 * house list. The view model is created in onCreateView and started in onViewCreated after
 * setupView, so every callback can expect the views to be configured. City state flows in from two
 * places, the city picker result (request 109) and a device location fix, and both end in
 * mViewModel.changeCity. The chosen city's coordinates are also written into the shared
 * AppContext.mLocation.
 */
package com.melmelia.kfwy.app.tab.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDLocation
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.MainMenuAdapter
import com.melmelia.kfwy.adapter.client.MapHouseAdapter
import com.melmelia.kfwy.app.setCarouselStyle
import com.melmelia.kfwy.app.account.location.LocationActivity
import com.melmelia.kfwy.app.account.vas.VasDisplayActivity
import com.melmelia.kfwy.app.entrust.EntrustActivity
import com.melmelia.kfwy.app.house.detail.HouseDetailActivity
import com.melmelia.kfwy.app.house.park.ParkDetailActivity
import com.melmelia.kfwy.app.news.detail.NewsDetailActivity
import com.melmelia.kfwy.app.tab.map.MapFragment
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.base.LazyLoadFragment
import com.melmelia.kfwy.data.entity.HouseEntity
import com.melmelia.kfwy.data.entity.NewsEntity
import com.melmelia.kfwy.data.entity.client.CityEntity
import com.melmelia.kfwy.data.enums.HouseType
import com.melmelia.kfwy.data.enums.MainMenu
import com.melmelia.kfwy.data.enums.ServiceEnum
import com.melmelia.kfwy.data.request.ReportResponse
import com.melmelia.kfwy.databinding.FragmentHomeBinding
import com.melmelia.kfwy.util.ActivityUtils
import com.melmelia.kfwy.util.SharedPreferencesUtils
import com.melmelia.kfwy.util.map.MapUtils
import com.melmelia.kfwy.util.map.SimpleBDLocationListener
import com.oushangfeng.marqueelayout.MarqueeLayoutAdapter
import com.oushangfeng.marqueelayout.OnItemClickListener

import kotlinx.android.synthetic.main.fragment_home.view.*

import lecho.lib.hellocharts.gesture.ContainerScrollType
import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.ValueShape
import lecho.lib.hellocharts.model.Viewport

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult

/**
 * Acts as the view model's navigator; the onClick override is empty, so registering this fragment
 * as a click listener does nothing.
 */
class HomeFragment : LazyLoadFragment(), HomeNavigator, View.OnClickListener {

    /**
     * Created in setupView; click positions index straight into mViewModel.houses, so the
     * adapter's rows and that list must stay in the same order.
     */
    private var houseAdapter: MapHouseAdapter? = null
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Pending city from the picker or the location dialog; while empty, changeCity leaves the
     * title and the saved city code untouched.
     */
    private var curCityName = ""
    private var curCityCode = ""
    /**
     * Created in onCreateView; every later `!!` on it assumes that has already run.
     */
    var mViewModel: HomeViewModel? = null

    /**
     * The host activity must implement this, or onAttach throws; it receives bottom-navigation
     * item ids.
     */
    interface OnFragmentInteractionListener {
        fun onItemSelected(itemId: Int)
    }

    var binding: FragmentHomeBinding? = null

    /**
     * 初始化新闻标题
     */
    override fun setNews(resp: java.util.ArrayList<NewsEntity>) {
        // One marquee page per headline; the page's second text view borrows the next headline.
        val newsList = resp.map { it.newsTitle }
        val marqueeLayoutAdapter = object : MarqueeLayoutAdapter<String>(newsList) {
            override fun initView(view: View, position: Int, item: String) {
                val newsTitle = item
                val mNews1 = view.findViewById<View>(R.id.news1) as TextView
                mNews1.text = newsTitle
                val mNews2 = view.findViewById<View>(R.id.news2) as TextView
                // Wraps around so each page shows two consecutive titles, e.g. with 3 items,
                // position 2 shows resp[2] and then resp[0].
                mNews2.text = if (resp.size == position + 1) resp[0].newsTitle else {
                    resp[position + 1].newsTitle
                }
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_scroll_news
            }
        }
        with(marqueeLayoutAdapter) {
            //条目监听
            setItemClickListener(object : OnItemClickListener {
                override fun onClick(view: View, position: Int) {
                    when (view.id) {
                        R.id.news1 -> {
                            startActivity<NewsDetailActivity>("news_detail" to resp[position])
                        }
                        // Uses the same wrap rule as initView, so tapping the second line opens
                        // the news item whose title it shows.
                        R.id.news2 -> {
                            startActivity<NewsDetailActivity>("news_detail" to
                                    when (resp.size) {
                                        position + 1 -> {
                                            resp[0]
                                        }
                                        else -> {
                                            resp[position + 1]
                                        }
                                    })
                        }
                    }
                }
            }, R.id.news1, R.id.news2)
            //设置数据源
            requireView().marqueeLayout.adapter = this
        }
        //开始滚动
        requireView().marqueeLayout.start()
    }

    /**
     * 切换城市
     */
    override fun changeCity() {
        //回到顶部
        requireView().scrollView.scrollTo(0, 0)
        // Title and saved code change only if a city was actually chosen; an empty value keeps the
        // previous one.
        if (!TextUtils.isEmpty(curCityName)) {
            requireView().titleCity.text = curCityName
        }
        if (!TextUtils.isEmpty(curCityCode)) {
            SharedPreferencesUtils.save("name_city_code", "key_city_code", curCityCode)
        }
        //刷新
        mViewModel!!.refresh()
        //刷新地图
        for (item in fragmentManager!!.fragments) {
            // Every MapFragment held by this fragment manager reloads, so the map tab follows the
            // new city.
            if (item is MapFragment) {
                item.onRefresh()
            }
        }
    }

    /**
     * 刷新曲线统计
     */
    override fun onRefreshChart(report: ReportResponse) {
        // Without month labels the chart is left as it was.
        report.month ?: return
        val axisValues = ArrayList<AxisValue>()
        // Month i becomes the label at x = i; the series below use the same indexes, so points
        // line up with their months.
        for (item in 0 until report.month!!.size) {
            axisValues.add(AxisValue(item.toFloat()).setLabel(report.month!![item]))
        }
        val lines = ArrayList<Line>()
        val depot = ArrayList<PointValue>().apply {
            // Null values are skipped but their index is still used, so [1.0, null, 3.0] gives
            // points at x=0 and x=2, leaving a gap instead of shifting later months left.
            report.whResultNew?.forEachIndexed { index, f ->
                f?.let { add(PointValue(index.toFloat(), it)) }
            }
        }
        // The four series are added in a fixed order, each with its own color resource.
        lines.add(setupLine(R.color.colorDepotDown, depot))
        val depotDown = ArrayList<PointValue>().apply {
            report.wsResultNew?.forEachIndexed { index, f ->
                f?.let { add(PointValue(index.toFloat(), it)) }
            }
        }
        lines.add(setupLine(R.color.colorPlantDown, depotDown))
        val depotLoft = ArrayList<PointValue>().apply {
            report.whResultTopNew?.forEachIndexed { index, f ->
                f?.let { add(PointValue(index.toFloat(), it)) }
            }
        }
        lines.add(setupLine(R.color.colorDepotLoft, depotLoft))
        val depotLoftDown = ArrayList<PointValue>().apply {
            report.wsResultTopNew?.forEachIndexed { index, f ->
                f?.let { add(PointValue(index.toFloat(), it)) }
            }
        }
        lines.add(setupLine(R.color.colorPlantLoft, depotLoftDown))

        val data = LineChartData(lines)
        //坐标轴
        Axis().apply {
            setTextColor(Color.parseColor("#212121"))
            setTextSize(8)
            setValues(axisValues)
            setHasLines(true) //使用网格
            data.axisXBottom = this
        }
        //y轴显示
        Axis().apply {
            setTextColor(Color.parseColor("#212121"))
            setTextSize(8)
            setHasLines(true)
            data.axisYLeft = this
        }
        requireView().lineChart.lineChartData = data
        // The full range runs from resultMin to resultMax on y and from 0 to the number of months
        // on x.
        val v = Viewport(requireView().lineChart!!.maximumViewport)
        v.bottom = report.resultMin.toFloat()
        v.top = report.resultMax.toFloat()
        v.right = axisValues.size.toFloat()
        requireView().lineChart.maximumViewport = v
        val p = Viewport(requireView().lineChart!!.maximumViewport)
        // Only the last seven months are shown at first: with 12 months the window is 4.5 to 11.5,
        // which covers points 5 through 11 with half a unit of margin; earlier months are reached
        // by scrolling sideways.
        p.left = axisValues.size.toDouble().minus(7.5).toFloat()
        p.right = axisValues.size.toDouble().minus(0.5).toFloat()
        requireView().lineChart.currentViewport = p
    }

    /**
     * Pushes the view model's recommendation texts into the scrolling ticker.
     */
    override fun onRefreshRec() {
        requireView().recNews.setTextList(mViewModel!!.recNews)
    }

    override fun onRefreshEntrust() {
        val notices = mViewModel!!.entrusts
        requireView().cusEntrustNews.setTextList(notices.map { notice -> notice.content } as ArrayList<String>)
    }

    /**
     * 配置城市列表
     */
    private var mCities: java.util.ArrayList<CityEntity>? = null
    /**
     * The city marked checked in the last list seen by updateLocation; it is compared with the
     * located city.
     */
    private var curCity: CityEntity? = null
    /**
     * The checked city sets the title and seeds AppContext.mLocation with its coordinates; if
     * several are checked, the last one wins. Until the switch dialog has been shown, each call
     * also starts a location request whose first non-null fix stops the listener and goes to
     * updateLocation.
     */
    override fun setCity(cities: ArrayList<CityEntity>) {
        if (cities.isNotEmpty()) {
            this.mCities = cities
            for (city in this.mCities!!) {
                if (city.checked) {
                    updateTitleCity(city.shortName)
                    // An empty location object is created so the city's coordinates have somewhere
                    // to go.
                    if (AppContext.mLocation == null) AppContext.mLocation =
                        BDLocation()
                    AppContext.mLocation.latitude = city.latitude.toDouble()
                    AppContext.mLocation.longitude = city.longitude.toDouble()
                }
            }
        }
        if (!isShowed) {
            MapUtils.startLocation(object : SimpleBDLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    if (location != null) {
                        MapUtils.stopLocation(this)
                        updateLocation(location)
                    }
                }
            })
        }
    }

    /**
     * 跳转到选择城市页
     */
    override fun selectCity(cities: ArrayList<CityEntity>) {
        // Request code 109 is the one onActivityResult checks for.
        startActivityForResult<LocationActivity>(109, "city_select" to cities)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through data binding so the layout can bind to mViewModel; the root is also
        // stored in the base class's root field.
        binding = DataBindingUtil.inflate<FragmentHomeBinding>(
            inflater,
            R.layout.fragment_home, container, false
        )
        mViewModel = HomeViewModel(mContext = instance, mNavigator = this)
        binding!!.viewModel = mViewModel
        root = binding!!.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Started after setupView so the data callbacks find configured views.
        mViewModel!!.start()
    }

    /**
     * 配置页面
     */
    private fun setupView() {
        setupTitle()
        //banner设置
        requireView().banner.apply {
            val p = this.layoutParams
            // The banner is kept at a 2:1 ratio, e.g. a 1080 px wide screen gives a 540 px tall
            // banner.
            p.height = ActivityUtils.getMetrics(instance).widthPixels / 2
        }

        // At scroll position 0 the toolbar is transparent and its children are selected with a
        // white arrow; once scrolled it turns white and the arrow turns black.
        requireView().scrollView.viewTreeObserver.addOnScrollChangedListener {
            //toolbar
            requireView().toolbar?.let {
                val isInitPositon = requireView().scrollView.scrollY == 0
                // toolbar背景颜色
                requireView().toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        instance,
                        if (isInitPositon) {
                            android.R.color.transparent
                        } else {
                            android.R.color.white
                        }
                    )
                )
                //搜索按钮标题
                requireView().searchTitle.isSelected = isInitPositon
                //城市标题
                requireView().titleCity.isSelected = isInitPositon
                //搜索框
                requireView().searchLayout.isSelected = isInitPositon
                //下拉箭头
                val drawable = ContextCompat.getDrawable(
                    instance,
                    if (isInitPositon) {
                        R.drawable.ic_arrow_drop_down_white_24dp
                    } else {
                        R.drawable.ic_arrow_drop_down_black_24dp
                    }
                )
                // Bounds must be set because setCompoundDrawables draws using the drawable's
                // existing bounds.
                drawable!!.setBounds(0, 0, ActivityUtils.dp2px(24), ActivityUtils.dp2px(24))
                requireView().titleCity.setCompoundDrawables(null, null, drawable, null)
            }
            //只有滚动至顶时，才允许下拉刷新
            requireView().refreshLayout?.let {
                // Pull-to-refresh is enabled only at the very top, so pulling down while scrolled
                // scrolls the page instead.
                requireView().refreshLayout.isEnabled = requireView().scrollView.scrollY == 0
            }
        }

        //刷新控件配色
        requireView().refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                instance,
                R.color.colorClientTheme
            ),
            ContextCompat.getColor(instance, R.color.colorSpace)
        )
        //主页服务
        val menuAdatper = MainMenuAdapter(instance)
        requireView().homeMenu.apply {
            this.setOnItemClickListener { _, view, position, _ ->
                when (MainMenu.values()[position]) {
                    MainMenu.WAREHOUSE, MainMenu.WORKSHOP, MainMenu.PARK, MainMenu.PETTY -> {
                        // Property menus pass their position along and then ask the host to switch
                        // to the map tab.
                        MapFragment.newInstance().setSelected(position)
                        mListener!!.onItemSelected(R.id.navigation_map)
                    }
                    MainMenu.FIRM -> {
                        mListener!!.onItemSelected(R.id.navigation_vas)
                    }
                    MainMenu.FITMENT -> {
                        // Fitment and EIA open the same display screen, told apart only by the
                        // ServiceEnum extra.
                        startActivity<VasDisplayActivity>("extra_vas" to ServiceEnum.bangongzhuangxiu)
                    }
                    MainMenu.EIA -> {
                        startActivity<VasDisplayActivity>("extra_vas" to ServiceEnum.huanping)
                    }
                    MainMenu.TRUST -> {
                        startActivity<EntrustActivity>()
                    }
                    else -> {
                    }
                }
            }
            this.adapter = menuAdatper
        }
        //主页
        houseAdapter = MapHouseAdapter()
        houseAdapter!!.apply {
            // A row click opens details; a child click opens the booking dialog for that house's
            // whCode, or an empty code if it has none.
            this.setOnItemClickListener { _, _, position ->
                val house = mViewModel!!.houses[position]
                getDetail(house)
            }
            this.setOnItemChildClickListener { _, _, position ->
                initOrderDialog(mViewModel!!.houses[position].whCode ?: "")
            }
        }
        requireView().contentList.apply {
            this.adapter = houseAdapter
            //不允许上下滚动
            this.layoutManager = object : LinearLayoutManager(instance) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        //文字滚动图标
        requireView().cusEntrustNews.setCarouselStyle(R.color.colorContentText)
        requireView().recNews.setCarouselStyle(R.color.colorContentText)

        //图形报表
        setupLineChart()
    }

    /**
     * 配置标题栏
     */
    private fun setupTitle() {
        //下拉箭头
        val drawable = ContextCompat.getDrawable(
            instance,
            R.drawable.selector_title_city
        )
        // Sized to a 24dp square for the same reason as in the scroll listener.
        drawable!!.setBounds(0, 0, ActivityUtils.dp2px(24), ActivityUtils.dp2px(24))
        requireView().titleCity.setCompoundDrawables(null, null, drawable, null)

        //配置顶部搜索栏
        val statusHeight = ActivityUtils.getStatusHeight(instance)
        // The toolbar reaches under the status bar: its height is the status bar plus 42dp, e.g.
        // 72 px plus 126 px at density 3, and its top padding equals the status bar height.
        val params = ConstraintLayout.LayoutParams(
            ActivityUtils.getMetrics(instance).widthPixels,
            statusHeight + ActivityUtils.dp2px(42)
        )
        requireView().toolbar.layoutParams = params
        requireView().toolbar.setPadding(ActivityUtils.dp2px(8), statusHeight, ActivityUtils.dp2px(8), 0)
    }

    /**
     * 配置折线图
     */
    private fun setupLineChart() {
        // Zoom is off, but sideways container scrolling lets the user move the seven-month window
        // across the full range set in onRefreshChart.
        requireView().lineChart.isInteractive = true
        requireView().lineChart.isZoomEnabled = false
        requireView().lineChart.setContainerScrollEnabled(
            true,
            ContainerScrollType.HORIZONTAL
        )
        requireView().lineChart.visibility = View.VISIBLE
    }

    /**
     * 折线线条
     */
    private fun setupLine(color: Int, values: ArrayList<PointValue>): Line {
        // Straight segments with circle markers and no fill; the color argument is a resource id,
        // resolved here.
        val line = Line().setColor(ContextCompat.getColor(instance, color))
            .setShape(ValueShape.CIRCLE).setCubic(false)
            .setFilled(false)
            .setHasLines(true).setHasPoints(true)
            .setStrokeWidth(2).setPointRadius(3)
        line.values = values
        return line
    }

    /**
     * 订单对话框
     */
    private fun initOrderDialog(code: String) {
        // Inflated without a parent because the AlertDialog supplies the container.
        val view = instance.layoutInflater.inflate(R.layout.dialog_house_order, null)
        val tvName = view.findViewById<EditText>(R.id.tv_order_name)!!
        val tvPhone = view.findViewById<EditText>(R.id.tv_order_phone)!!
        val tvCancel = view.findViewById<TextView>(R.id.tv_label_cancel)!!
        val tvConfirm = view.findViewById<TextView>(R.id.tv_label_confirm)!!

        val dialog = android.app.AlertDialog.Builder(instance).setView(view).create()
        dialog.show()
        // Swaps the window's default background for an empty drawable, so the inflated layout's
        // own background is what shows.
        dialog.window?.setBackgroundDrawable(BitmapDrawable())

        tvCancel.setOnClickListener({
            dialog.dismiss()
        })
        tvConfirm.setOnClickListener({
            val name = tvName.text.toString()
            val phone = tvPhone.text.toString()
            // A booking is sent only when both name and phone are non-empty; otherwise the dialog
            // stays open and nothing happens.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                mViewModel!!.bespeak(code, name, phone)
                dialog.dismiss()
            }
        })
    }

    override fun onClick(v: View?) {
    }

    /**
     * Left empty: setup happens in setupView and the view model instead.
     */
    override fun initData() {

    }

    override fun initTitle() {

    }

    override fun initListener() {

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment HomeFragment.
         */
        fun newInstance() =
            HomeFragment().apply {
                // An empty arguments bundle; nothing reads arguments in this fragment.
                arguments = Bundle()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked; the view model is told only when the extras hold a CityEntity
        // under "city_choose". curCityName waits there for changeCity to put it in the title.
        if (requestCode == 109) {
            //城市选择页返回
            val bundle = data?.extras
            val city = bundle?.get("city_choose")
            if (city is CityEntity) {
                curCityName = city.shortName
                curCityCode = city.areaId
                mViewModel!!.changeCity(curCityCode)
            }
        }

    }

    /**
     * The uri is ignored; the host always receives id 0.
     */
    fun onButtonPressed(uri: Uri) {
        if (mListener != null) {
            mListener!!.onItemSelected(0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * 跳转至详情页
     */
    private fun getDetail(house: HouseEntity) {
        // Parks open ParkDetailActivity by code. Every other type falls through to
        // HouseDetailActivity by whCode.
        when (HouseType.getType(house.houseType)) {
            // Parks open by code, not by whCode.
            HouseType.PARK -> {
                startActivity<ParkDetailActivity>("park_detail" to house.code)
                return
            }
            else -> {
            }
        }
        startActivity<HouseDetailActivity>("house/detail" to house.whCode)
    }

    /**
     * Becomes true once the city switch dialog has been shown, which stops setCity from starting
     * more location requests.
     */
    private var isShowed = false
    /**
     * 更新定位位置
     */
    private fun updateLocation(location: BDLocation?) {
        // Without a city list there is nothing to compare against, so the fix is dropped and the
        // shared location is not touched.
        if (location == null) return
        if (this.mCities == null) {
            return
        }
        if (this.mCities!!.isEmpty()) return
        // The raw fix replaces the coordinates that setCity seeded.
        AppContext.mLocation = location
        var locCity: CityEntity? = null//当前定位城市
        // curCity becomes the checked city; locCity becomes the last city whose short name appears
        // inside the located city name.
        for (city in this.mCities!!) {
            if (city.checked) curCity = city
            if (AppContext.mLocation.city?.contains(city.shortName) == true) {
                locCity = city
            }
        }
        // If either city is unknown, no title update and no dialog.
        if (curCity == null || locCity == null) {
            return
        }
        //定位城市与当前城市相同，则不提示
        if (locCity.areaId == curCity!!.areaId) {
            //城市
            updateTitleCity(curCity!!.shortName)
            //纠偏
            if (curCity!!.latitude != null) AppContext.mLocation.latitude =
                curCity!!.latitude.toDouble()
            // When the located city equals the current one, the shared coordinates are reset to
            // the city's own values.
            if (curCity!!.longitude != null) AppContext.mLocation.longitude =
                curCity!!.longitude.toDouble()
            // This path returns before the dialog, so isShowed stays false and a later setCity
            // starts a new location request.
            SharedPreferencesUtils.save("name_city_code", "key_city_code", curCity!!.areaId)
            return
        }
        //提示对话框
        val builder = android.app.AlertDialog.Builder(instance)
        // Asks whether to switch to the located city, named in the title.
        builder.setTitle(locCity.shortName)
        builder.setMessage("\u662f\u5426\u5207\u6362\u5230\u5f53\u524d\u5b9a\u4f4d\u57ce\u5e02\uff1f")
        val finalLocCity = locCity //可用于内部类
        // Accepting adopts the located city and hands its area id to the view model.
        builder.setPositiveButton("\u786e\u5b9a") { _, _ ->
            curCity = finalLocCity
            curCityName = finalLocCity.shortName
            curCityCode = finalLocCity.areaId
            this.mViewModel!!.changeCity(this.curCity!!.areaId)
        }
        // The other button keeps the current city and puts its coordinates back into the shared
        // location.
        builder.setNeutralButton("\u53d6\u6d88") { _, _ ->
            //取消定位纠错
            AppContext.mLocation.latitude = curCity!!.latitude.toDouble()
            AppContext.mLocation.longitude = curCity!!.longitude.toDouble()
        }
        builder.show()
        // Set whichever button is chosen, so the prompt is not offered again for this fragment.
        isShowed = true
    }

    /**
     * An empty name hides the city title and returns; otherwise text and arrow are set in a posted
     * runnable.
     */
    private fun updateTitleCity(cityName: String) {
        val isEmpty = TextUtils.isEmpty(cityName)
        //未选择城市标题隐藏
        requireView().titleCity?.apply {
            this.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        if (isEmpty) return

        //更新标题
        requireView().titleCity.post {
            requireView().titleCity?.apply {
                this.text = cityName
            }

            // The white arrow is restored, matching the toolbar's look at the top of the scroll.
            val drawable =
                ContextCompat.getDrawable(
                    instance,
                    R.drawable.ic_arrow_drop_down_white_24dp
                )
            drawable!!.setBounds(0, 0, ActivityUtils.dp2px(24), ActivityUtils.dp2px(24))
            requireView().titleCity?.apply {
                this.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }
}
