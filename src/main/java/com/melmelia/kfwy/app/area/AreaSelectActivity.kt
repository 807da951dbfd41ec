/*
 * Runs a three-level area picker whose state lives in AreaSelectViewModel, with one
 * AreaSelectAdapter per grid. A tap reaches onAreaSelect, which updates that adapter's ticks,
 * stores the pick in the view model, loads the next level and clears deeper picks via reselect.
 * Region choice is single or multiple, fixed in onCreate from the ARG_REC extra, and the view
 * model's submit returns through onSubmit, which ends the screen.
 */
package com.melmelia.kfwy.app.area

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.AreaSelectAdapter
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.data.entity.client.AreaEntity
import com.melmelia.kfwy.databinding.ActivityAreaSelectBinding
import com.melmelia.kfwy.widget.CenterToolbar

class AreaSelectActivity : BaseActivity(), AreaSelectNavigator, AreaItemNavigator {

    /**
     * ARG_ keys name the intent extras read here and written on submit; TYPE_REC_CUS is the
     * ARG_REC value that turns on multiple region choice.
     */
    companion object {
        //Activity requestCode
        const val CODE_AREA_SELECT = 120

        //Intent传值地址参数
        const val ARG_AREA_SELECT = "area_select"
        const val ARG_REC = "rec_area"
        const val ARG_PRO_NAME = "pro_name"
        const val ARG_PRO_CODE = "pro_code"
        const val ARG_CITY_NAME = "city_name"
        const val ARG_CITY_CODE = "city_code"
        const val ARG_REG_NAME = "reg_name"
        const val ARG_REG_CODE = "reg_code"

        //区域选择类型
        const val TYPE_REC_CUS = "rec_cus"
    }

    var binding: ActivityAreaSelectBinding? = null
    var mViewModel: AreaSelectViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityAreaSelectBinding>(
            getInstance(), R.layout.activity_area_select
        )
        // The activity is passed as the navigator, so the view model's submit ends in onSubmit
        // below.
        mViewModel = AreaSelectViewModel(getInstance(), this)
        binding!!.viewModel = mViewModel
        // Any other ARG_REC value, or none, leaves region picking in single-choice mode.
        mViewModel!!.isMulti.set(intent.getStringExtra(ARG_REC) == TYPE_REC_CUS)

        setupToolbar()

        val proList = findViewById<RecyclerView>(R.id.provinceList)!!
        setupList(proList)
        val cityList = findViewById<RecyclerView>(R.id.cityList)!!
        setupList(cityList)
        val regionList = findViewById<RecyclerView>(R.id.regionList)!!
        setupList(regionList)

        mViewModel!!.start()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<CenterToolbar>(R.id.toolbar)!!
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    private fun setupList(recyclerView: RecyclerView) {
        recyclerView.adapter = AreaSelectAdapter(this)
        // Four columns per row, with vertical scrolling turned off on each grid.
        recyclerView.layoutManager = object : GridLayoutManager(getInstance(), 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    override fun onSubmit(intent: Intent) {
        // The result code passed is CODE_AREA_SELECT (120), not RESULT_OK, so the caller must
        // compare resultCode against that constant.
        setResult(CODE_AREA_SELECT, intent)
        finish()
    }

    /**
     * Dispatches on the tapped area's level. Example in single mode: tapping province P clears any
     * city and region ticks, then tapping city C and region R leaves curRegions as [R] and the
     * first selectedArea entry holding P, C and R.
     */
    override fun onAreaSelect(area: AreaEntity, position: Int) {
        when (area.level) {
            1 -> {
                val adapter = findViewById<RecyclerView>(R.id.provinceList)!!.adapter as AreaSelectAdapter
                adapter.single(position)
                mViewModel!!.curProvince.set(area)
                mViewModel!!.loadArea(area.code, 2)

                reselect(area.level!!)
            }
            2 -> {
                val adapter = findViewById<RecyclerView>(R.id.cityList)!!.adapter as AreaSelectAdapter
                // A city tapped before any province is picked has its tick undone and nothing is
                // stored.
                if (mViewModel!!.curProvince.get() == null) {
                    adapter.selection.remove(position)
                    adapter.notifyDataSetChanged()
                    Toast.makeText(this, "请先选择省", Toast.LENGTH_SHORT).show()
                    return
                }
                adapter.single(position)
                mViewModel!!.curCity.set(area)
                mViewModel!!.loadArea(area.code, 3)
                reselect(area.level!!)
            }
            3 -> {
                val adapter = findViewById<RecyclerView>(R.id.regionList)!!.adapter as AreaSelectAdapter
                if (mViewModel!!.curCity.get() == null) {
                    adapter.selection.remove(position)
                    adapter.notifyDataSetChanged()
                    Toast.makeText(this, "请先选择市", Toast.LENGTH_SHORT).show()
                    return
                }
                // A region already in curRegions is unticked: it leaves curRegions, the picked
                // areas and the adapter's selection; addArea is not called.
                if (mViewModel!!.curRegions.indexOf(area) >= 0) {
                    mViewModel!!.curRegions.remove(area)
                    mViewModel!!.selectedArea.removeAll { it.region == area.code }
                    adapter.selection.remove(position)
                    adapter.notifyDataSetChanged()
                } else {
                    // In multiple mode ticks accumulate: picking A then B leaves curRegions as [A,
                    // B] and adds two entries to selectedArea.
                    if (mViewModel!!.isMulti.get()) {
                        mViewModel!!.curRegions.add(area)
                        adapter.multiple(position)
                    } else {
                        // In single mode curRegions is emptied first, so it holds only the new
                        // region.
                        adapter.single(position)
                        if (mViewModel!!.curRegions.isNotEmpty())
                            mViewModel!!.curRegions.clear()
                        mViewModel!!.curRegions.add(area)
                    }
                    // Must follow the curRegions update, since addArea reads curRegions.last().
                    mViewModel!!.addArea()
                }
            }
        }
    }

    /**
     * Level 1 clears city and region ticks and picks; level 2 clears only the region ones; any
     * other level does nothing.
     */
    private fun reselect(level: Int) {
        when (level) {
            1 -> {
                val cityAdapter = findViewById<RecyclerView>(R.id.cityList)!!.adapter as AreaSelectAdapter
                cityAdapter.selection.clear()
                val regionAdapter = findViewById<RecyclerView>(R.id.regionList)!!.adapter as AreaSelectAdapter
                regionAdapter.selection.clear()
                mViewModel!!.curCity.set(null)
                mViewModel!!.curRegions.clear()
            }
            2 -> {
                val regionAdapter = findViewById<RecyclerView>(R.id.regionList)!!.adapter as AreaSelectAdapter
                regionAdapter.selection.clear()
                mViewModel!!.curRegions.clear()
            }
        }
    }

}
