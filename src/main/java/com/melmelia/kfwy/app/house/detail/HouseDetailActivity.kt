/*
 * Shows the detail screen for one item, identified by a code taken from the launching intent.
 * onCreate attaches a data-bound layout to a HouseDetailViewModel, which gets this activity as its
 * HouseDetailNavigator, then calls setupView and start(). The onRefreshChart callback turns a
 * ReportResponse into a four-line monthly chart. The share menu item opens a dialog that sends a
 * web page link to WeChat chat or timeline. A booking button opens a form that passes a name and
 * phone to the view model's bespeak.
 */
package com.melmelia.kfwy.app.house.detail

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.melmelia.kfwy.R
import com.melmelia.kfwy.base.AppContext
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.request.ReportResponse
import com.melmelia.kfwy.databinding.ActivityHouseDetailBinding
import com.melmelia.kfwy.util.ActivityUtils
import com.melmelia.kfwy.widget.CenterToolbar
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner

import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.ValueShape
import lecho.lib.hellocharts.model.Viewport
import lecho.lib.hellocharts.view.LineChartView

class HouseDetailActivity : BaseActivity(), HouseDetailNavigator {
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var mViewModel: HouseDetailViewModel

    private lateinit var mBinding: ActivityHouseDetailBinding

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * Each month label is placed at x equal to its index, and each series is plotted at the same
     * indices. Skipping nulls leaves gaps rather than shifting later points. For example, values
     * [1.0, null, 3.0] give points only at x=0 and x=2.
     */
    override fun onRefreshChart(report: ReportResponse) {
        // With no month labels the method returns before touching the chart, so any earlier chart
        // data stays on screen.
        val months = report.month ?: return

        val xAxisValues = arrayListOf<AxisValue>()
        months.forEachIndexed { index, s ->
            xAxisValues.add(AxisValue(index.toFloat()).setLabel(s))
        }

        val lineChart = arrayListOf<Line>()

        // The four series below follow the same pattern, each with its own colour resource.
        val rkDepotResult = arrayListOf<PointValue>()
        report.whResultNew?.forEachIndexed { index, f ->
            if (f == null) {
                // Only this element is skipped; the loop continues with the next index.
                return@forEachIndexed
            }

            rkDepotResult.add(PointValue(index.toFloat(), f))
        }
        // A null or all-null series still adds an empty Line, so the chart always holds four
        // lines.
        lineChart.add(setupLine(R.color.colorDepotDown, rkDepotResult))

        val rkPlantResult = arrayListOf<PointValue>()
        report.wsResultNew?.forEachIndexed { index, f ->
            if (f == null) {
                return@forEachIndexed
            }

            rkPlantResult.add(PointValue(index.toFloat(), f))
        }
        lineChart.add(setupLine(R.color.colorPlantDown, rkPlantResult))

        val wzDepotResult = arrayListOf<PointValue>()
        report.whResultTopNew?.forEachIndexed { index, f ->
            if (f == null) {
                return@forEachIndexed
            }

            wzDepotResult.add(PointValue(index.toFloat(), f))
        }
        lineChart.add(setupLine(R.color.colorDepotLoft, wzDepotResult))

        val wzPlantResult = arrayListOf<PointValue>()
        report.wsResultTopNew?.forEachIndexed { index, f ->
            if (f == null) {
                return@forEachIndexed
            }

            wzPlantResult.add(PointValue(index.toFloat(), f))
        }
        lineChart.add(setupLine(R.color.colorPlantLoft, wzPlantResult))

        val lineChartData = LineChartData()
        lineChartData.setLines(lineChart)

        val axisX = Axis()
        axisX.setTextColor(Color.parseColor("#212121"))
        axisX.setTextSize(LINE_X_LABEL_SIZE)
        axisX.setValues(xAxisValues)
        axisX.setHasLines(true)
        lineChartData.setAxisXBottom(axisX)

        val axisY = Axis()
        axisY.setTextColor(Color.parseColor("#212121"))
        axisY.setTextSize(LINE_Y_LABEL_SIZE)
        axisY.setHasLines(true)
        lineChartData.setAxisYLeft(axisY)

        val lineChartView = findViewById<LineChartView>(R.id.lineChart)!!
        lineChartView.setLineChartData(lineChartData)

        // The maximum viewport is taken after the data is set, then its y range is replaced by the
        // report's min and max. Its right edge becomes the month count, so 12 months give right=12
        // while the last point sits at x=11.
        var maximumViewport = lineChartView.maximumViewport
        val rightViewport = Viewport(maximumViewport)
        rightViewport.bottom = report.resultMin.toFloat()
        rightViewport.top = report.resultMax.toFloat()
        rightViewport.right = xAxisValues.size.toFloat()
        lineChartView.maximumViewport = rightViewport

        // Scroll the visible window to the most recent months
        maximumViewport = lineChartView.maximumViewport
        // Copied after the maximum viewport is replaced, so the visible window starts from the
        // updated bounds.
        val leftViewport = Viewport(maximumViewport)
        // This gives a window 7 units wide that ends half a unit past the last index. With 12
        // months, left=4.5 and right=11.5, showing indices 5 to 11. With fewer than 8 months the
        // left edge falls below zero.
        leftViewport.left = xAxisValues.size - 7.5f
        leftViewport.right = xAxisValues.size - 0.5f
        lineChartView.currentViewport = leftViewport
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share item opens the dialog, but the method still returns whatever the superclass
        // returns.
        if (item?.itemId == R.id.menuShare) {
            shareDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must exist before setupView looks up the toolbar, banner and booking
        // button.
        mBinding = DataBindingUtil.setContentView(getInstance(), R.layout.activity_house_detail)
        mViewModel = HouseDetailViewModel(getInstance(), this)

        // The extra is null if the intent lacks it. The code is stored before start() runs.
        mViewModel.houseCode.set(intent.getStringExtra(ARG_HOUSE_DETAIL_N))
        mBinding.viewModel = mViewModel

        setupView()
        mViewModel.start()
    }

    /**
     * Each share button sends with its scene type (1 for chat, 2 for timeline) and then closes the
     * dialog.
     */
    private fun shareDialog() {
        val mDialog = AlertDialog.Builder(getInstance()).create()
        val view = LayoutInflater.from(getInstance()).inflate(R.layout.dialog_house_share, null)
        view.minimumHeight = 600
        view.minimumWidth = 500
        view.findViewById<View>(R.id.actionClose)!!.setOnClickListener { mDialog.dismiss() }
        view.findViewById<View>(R.id.actionWechat)!!.setOnClickListener {
            wxShare(1)
            mDialog.dismiss()
        }
        view.findViewById<View>(R.id.actionMoments)!!.setOnClickListener {
            wxShare(2)
            mDialog.dismiss()
        }
        mDialog.setView(view)
        mDialog.show()
        // Called after show(), once the dialog window exists. A BitmapDrawable with no bitmap
        // draws nothing in place of the default dialog background.
        @Suppress("DEPRECATION")
        mDialog.window?.setBackgroundDrawable(BitmapDrawable())
    }

    /**
     * The confirm view does nothing while either field is empty. Otherwise it calls bespeak with
     * the stored code, or an empty string if none is set, and closes the dialog. The view with id
     * tv_label_cancel only dismisses the dialog.
     */
    private fun initOrderDialog() {
        val inflater = getInstance().layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_house_order, null)

        val tv_order_name = dialogView.findViewById<View>(R.id.tv_order_name) as EditText
        val tv_order_phone = dialogView.findViewById<View>(R.id.tv_order_phone) as EditText
        val tv_label_reason = dialogView.findViewById<TextView>(R.id.tv_label_cancel)!!
        val tv_label_price = dialogView.findViewById<TextView>(R.id.tv_label_confirm)!!

        val dialog = AlertDialog.Builder(getInstance())
                .setView(dialogView)
                .create()

        dialog.show()
        @Suppress("DEPRECATION")
        dialog.window?.setBackgroundDrawable(BitmapDrawable())

        tv_label_reason.setOnClickListener { dialog.dismiss() }

        tv_label_price.setOnClickListener {
            val name = tv_order_name.text.toString()
            val phone = tv_order_phone.text.toString()
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                return@setOnClickListener
            }
            mViewModel.bespeak(mViewModel.houseCode.get() ?: "", name, phone)
            dialog.dismiss()
        }
    }

    /**
     * The WeChat API object is created and registered on every share. The link embeds the current
     * code.
     */
    private fun wxShare(type: Int) {
        val wxApi = WXAPIFactory.createWXAPI(AppContext.getInstance(), WX_APP_ID)
        wxApi.registerApp(WX_APP_ID)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = "http://mb.warehouse-app.example/detail/${mViewModel.houseCode.get()}.html"
        val msg = WXMediaMessage(webpage)
        msg.title = "${mViewModel.house.get()?.name}"
        // Three house fields are joined with a full-width semicolon. If house is unset, the text
        // becomes "null；null；null".
        msg.description = "${mViewModel.house.get()?.features}；${mViewModel.house.get()?.trafficFacilities}；${mViewModel.house.get()?.forInsdustry}"
        val thumb = BitmapFactory.decodeResource(AppContext.getInstance().resources, R.mipmap.ic_launcher)
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        req.transaction = "webPage"
        req.message = msg
        // Any type other than 1 or 2 leaves the scene as this code found it.
        when (type) {
            1 -> {
                req.scene = SendMessageToWX.Req.WXSceneSession
            }
            2 -> {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
        }
        wxApi.sendReq(req)
    }

    /**
     * The colour argument is a resource id, resolved here. Lines are straight, unfilled, and drawn
     * with circular points.
     */
    private fun setupLine(color: Int, pointValue: ArrayList<PointValue>): Line {
        val line = Line().setColor(ContextCompat.getColor(getInstance(), color))
                .setShape(ValueShape.CIRCLE)
                .setCubic(false)
                .setFilled(false)
                .setHasLines(true)
                .setHasPoints(true)
                .setStrokeWidth(LINE_STROKE)
                .setPointRadius(LINE_POINT_RADIUS)
        line.setValues(pointValue)
        return line
    }

    private fun setupView() {
        // Registering the toolbar as the action bar is what lets onCreateOptionsMenu place the
        // share item there.
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<CenterToolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPressed() }
        val layoutParams = findViewById<Banner>(R.id.banner)!!.layoutParams
        val metrics = ActivityUtils.getMetrics(getInstance())
        // The banner is made 3/4 as tall as the screen is wide, for example 810 px on a 1080 px
        // wide screen.
        layoutParams.height = metrics.widthPixels * 3 / 4
        findViewById<Banner>(R.id.banner)!!.layoutParams = layoutParams
        findViewById<View>(R.id.actionBespeak)!!.setOnClickListener { initOrderDialog() }
    }

    companion object {
        private const val LINE_POINT_RADIUS = 3
        private const val LINE_STROKE = 2

        private const val LINE_X_LABEL_SIZE = 8
        private const val LINE_Y_LABEL_SIZE = 8

        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

        /**
         * Intent extra key that onCreate reads to get the code.
         */
        const val ARG_HOUSE_DETAIL_N = "house/detail"
    }
}
