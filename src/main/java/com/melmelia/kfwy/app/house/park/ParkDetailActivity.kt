/*
 * Shows one park's detail screen. onCreate binds a ParkDetailViewModel, passing the activity
 * itself and the park code from the launching intent, then asks it to load the detail. Through
 * ParkDetailNavigator the activity receives a ReportResponse in onRefreshChart and draws four
 * monthly line series with hellocharts, opened on the latest seven months. A booking button opens
 * a name-and-phone dialog that forwards to the view model's bespeak. The toolbar share item opens
 * a dialog that sends a web page message through the WeChat SDK to a chat or the timeline, and
 * tapping a listed house opens HouseDetailActivity with that house's code.
 */
package com.melmelia.kfwy.app.house.park

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.client.MapHouseAdapter
import com.melmelia.kfwy.app.house.detail.HouseDetailActivity
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.request.ReportResponse
import com.melmelia.kfwy.databinding.ActivityParkDetailBinding
import com.melmelia.kfwy.util.ActivityUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_park_detail.*

import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.ValueShape
import lecho.lib.hellocharts.model.Viewport

import org.jetbrains.anko.startActivity

class ParkDetailActivity : BaseActivity(), ParkDetailNavigator {

    companion object {

        /**
         * Intent extra key under which callers put the park code; onCreate reads it into the view
         * model's parkCode.
         */
        const val ARG_PARK_DETAIL = "park_detail"

    }

    private lateinit var mBinding: ActivityParkDetailBinding

    /**
     * Created in onCreate, so anything reading it (chart callback, dialogs, list clicks) must run
     * after onCreate.
     */
    lateinit var mViewModel: ParkDetailViewModel

    override fun initListener() {}

    override fun initData() {}

    /**
     * Each series puts a point at the index it has in its own array, so point i lines up with the
     * month label at index i.
     */
    override fun onRefreshChart(report: ReportResponse) {
        // Without month labels there is no x axis to draw, so the chart is left as it was.
        val month = report.month ?: return
        val xValues = ArrayList<AxisValue>()
        for (i in month.indices) {
            xValues.add(AxisValue(i.toFloat()).setLabel(month[i]))
        }
        //所有的Line，有几条线就有几个Line
        val lines = ArrayList<Line>()
        //第一条线的数据
        val valuesDepotDown = ArrayList<PointValue>()
        // Null entries are skipped but the index still advances, so later points keep their month
        // position and the line just has a gap.
        report.whResultNew?.forEachIndexed { index, result ->
            result?.let {
                valuesDepotDown.add(PointValue(index.toFloat(), it))
            }
        }
        //给第一条线配置基本属性，颜色，形状，线，填充等
        lines.add(setupLine(R.color.colorDepotDown, valuesDepotDown))
        //第二条线的数据
        val valuesPlantDown = ArrayList<PointValue>()
        report.wsResultNew?.forEachIndexed { index, result ->
            result?.let {
                valuesPlantDown.add(PointValue(index.toFloat(), it))
            }
        }
        lines.add(setupLine(R.color.colorPlantDown, valuesPlantDown))
        //第三条线的数据
        val valuesDepotLoft = ArrayList<PointValue>()
        report.whResultTopNew?.forEachIndexed { index, result ->
            result?.let {
                valuesDepotLoft.add(PointValue(index.toFloat(), it))
            }
        }
        lines.add(setupLine(R.color.colorDepotLoft, valuesDepotLoft))
        //第四条线的数据
        val valuesPlantLoft = ArrayList<PointValue>()
        report.wsResultTopNew?.forEachIndexed { index, result ->
            result?.let {
                valuesPlantLoft.add(PointValue(index.toFloat(), it))
            }
        }
        lines.add(setupLine(R.color.colorPlantLoft, valuesPlantLoft))

        // Lines were added in order depot-down, plant-down, depot-loft, plant-loft, each with its
        // own colour resource.
        val data = LineChartData(lines)
        //配置x轴
        val axisX = Axis()
        axisX.setTextColor(Color.parseColor("#212121"))
        axisX.setTextSize(8)
        // The axis shows only these labelled positions, one per month.
        axisX.setValues(xValues)
        axisX.setHasLines(true) //X轴分割线
        data.axisXBottom = axisX//x轴
        //配置y轴
        val axisY = Axis()
        axisY.setTextColor(Color.parseColor("#212121"))
        axisY.setTextSize(8)
        axisY.setHasLines(true)
        data.axisYLeft = axisY //y轴

        lineChart.lineChartData = data //设置数据
        // The edits go to a copy, which takes effect only when it is assigned back to
        // maximumViewport.
        var maxViewport = lineChart.maximumViewport
        maxViewport = Viewport(maxViewport)//复制一份视口再修改
        // The y range is taken from the report's own min and max rather than computed from the
        // plotted points.
        maxViewport.bottom = report.resultMin.toFloat()
        maxViewport.top = report.resultMax.toFloat()
        // Points run from x = 0 to size - 1, so setting right to size leaves one unit of space
        // after the last month.
        maxViewport.right = xValues.size.toFloat() //根据数据x轴的数自己设置
        lineChart.maximumViewport = maxViewport //给最大的视口设置 相当于原始的视口 最远视角
        var currentViewport = lineChart.maximumViewport
        currentViewport = Viewport(currentViewport)
        // With 12 months, left = 4.5 and right = 11.5, so indices 5 to 11 (the last 7) show with
        // half a unit of padding on each side; the user can scroll back toward the maximum
        // viewport.
        currentViewport.left = xValues.size - 7.5f //当前设置为显示最后7个数据
        currentViewport.right = xValues.size - 0.5f
        lineChart.currentViewport = currentViewport //给当前视口设置。当前一开始显示的样子
    }


    /**
     * color is a resource id, resolved to an actual colour through the activity context; the
     * returned Line draws straight segments with circle points and no fill.
     */
    private fun setupLine(color: Int, values: ArrayList<PointValue>): Line {
        with(Line().setColor(ContextCompat.getColor(instance, color))
                .setShape(ValueShape.CIRCLE)
                .setCubic(false)
                .setFilled(false)
                .setHasLines(true)
                .setHasPoints(true)
                .setStrokeWidth(2)
                .setPointRadius(3)) {
            this.values = values
            return this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(instance, R.layout.activity_park_detail)
        mViewModel = ParkDetailViewModel(instance, this)
        // The extra is null if the caller did not pass one; the booking dialog then sends an empty
        // code.
        mViewModel.parkCode.set(intent.getStringExtra(ARG_PARK_DETAIL))
        mBinding.viewModel = mViewModel
        // Views and listeners are set up before loadDetail so results arriving from the view model
        // have a chart and list to fill.
        setupView()
        mViewModel.loadDetail()
    }

    private fun setupView() {
        setSupportActionBar(toolbar)
        toolbar.run {
            setNavigationOnClickListener { onBackPressed() }
        }
        banner.apply {
            val lp = layoutParams
            // The banner keeps a 4:3 shape: on a 1080-pixel-wide screen its height becomes 1080 *
            // 3 / 4 = 810.
            lp.height = ActivityUtils.getMetrics(instance).widthPixels * 3 / 4
            layoutParams = lp
        }
        actionBespeak.setOnClickListener {
            initOrderDialog()
        }
        parkHouses.run {
            val houseAdapter = MapHouseAdapter().apply {
                // position indexes mViewModel.houses, so this assumes the adapter shows that same
                // list in the same order.
                setOnItemClickListener { _, _, position ->
                    startActivity<HouseDetailActivity>(HouseDetailActivity.ARG_HOUSE_DETAIL_N to mViewModel.houses[position].whCode)
                }
            }
            adapter = houseAdapter
            layoutManager = LinearLayoutManager(instance)
        }
    }

    private fun initOrderDialog() {
        val view = instance.layoutInflater.inflate(R.layout.dialog_house_order, null)
        val tvName = view.findViewById<EditText>(R.id.tv_order_name)!!
        val tvPhone = view.findViewById<EditText>(R.id.tv_order_phone)!!
        val tvCancel = view.findViewById<TextView>(R.id.tv_label_cancel)!!
        val tvConfirm = view.findViewById<TextView>(R.id.tv_label_confirm)!!
        val dialog = AlertDialog.Builder(instance).setView(view).create()
        dialog.show()
        // A BitmapDrawable with no bitmap draws nothing, so the default dialog frame is replaced
        // and the inflated layout's own background shows.
        dialog.window?.setBackgroundDrawable(BitmapDrawable())
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener {
            val userName = tvName.text.toString()
            val userPhone = tvPhone.text.toString()
            // Both fields must be non-empty; otherwise nothing is sent and the dialog stays open.
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPhone)) {
                // A missing park code is sent as an empty string.
                mViewModel.bespeak(mViewModel.parkCode.get() ?: "", userName, userPhone)
                dialog.dismiss()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        // The share item is added from R.menu.menu_share before the default handling.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here; every item still falls through to super.
        when (item?.itemId) {
            R.id.menuShare -> {
                shareDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareDialog() {
        val dialog = AlertDialog.Builder(instance).create()
        val view = LayoutInflater.from(instance).inflate(R.layout.dialog_house_share, null)
        // Minimum size in pixels, so the dialog keeps at least 500 by 600 even if its content is
        // smaller.
        view.minimumHeight = 600
        view.minimumWidth = 500
        view.findViewById<TextView>(R.id.actionClose)!!.setOnClickListener({
            dialog.dismiss()
        })
        view.findViewById<TextView>(R.id.actionWechat)!!.setOnClickListener({
            // 1 sends to a single WeChat chat, 2 to the timeline; see wxShare.
            wxShare(1)
            dialog.dismiss()
        })
        view.findViewById<TextView>(R.id.actionMoments)!!.setOnClickListener({
            wxShare(2)
            dialog.dismiss()
        })
        dialog.setView(view)
        dialog.show()
        dialog.window?.setBackgroundDrawable(BitmapDrawable())
    }


    /**
     * A new API instance is created and registered on every share; type 1 picks the chat scene, 2
     * the timeline, and any other value leaves scene unset.
     */
    private fun wxShare(type: Int) {
        val wxApi = WXAPIFactory.createWXAPI(AppContext.getInstance(), "YOUR_WX_APP_ID")
        wxApi.registerApp("YOUR_WX_APP_ID")
        //创建网页消息对象
        val textObject = WXWebpageObject()
        // The shared page address is built from the park code.
        textObject.webpageUrl = "http://mb.example/detail/${mViewModel.parkCode.get()}.html"
        //使用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObject
        msg.title = mViewModel.park.get()?.name.toString()
        // The description joins features, traffic facilities and industry with full-width
        // semicolons.
        msg.description = "${mViewModel.park.get()?.features}；${mViewModel.park.get()?.trafficFacilities}；${mViewModel.park.get()?.forInsdustry}"
        // The app launcher icon is used as the message thumbnail.
        msg.setThumbImage(BitmapFactory.decodeResource(AppContext.getInstance().resources, R.mipmap.ic_launcher))
        //创建一个消息发送的Request
        val req = SendMessageToWX.Req()
        // transaction is a tag for this request.
        req.transaction = "webPage"
        req.message = msg  //发送的消息对象
        when (type) {
            1 -> req.scene = SendMessageToWX.Req.WXSceneSession//场景值，是朋友圈还是微信好友
            2 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        //发送消息
        wxApi.sendReq(req)
    }

}
