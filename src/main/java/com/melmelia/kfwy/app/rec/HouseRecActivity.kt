/*
 * Runs the house flow. The wiring matches CustomerRecActivity: the layout is inflated through data
 * binding, a RecViewModel is created with this activity as navigator, and the area-selection
 * result is forwarded to the model. It differs in three ways: isRecCus is false,
 * AreaSelectActivity is started without extras, and binding is a lateinit property, so reading it
 * before onCreate throws.
 */
package com.melmelia.kfwy.app.rec

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.area.AreaSelectActivity
import com.melmelia.kfwy.app.rec.succeed.RecSucceedActivity
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.databinding.ActivityHouseRecBinding
import com.melmelia.kfwy.widget.CenterToolbar

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class HouseRecActivity : BaseActivity(), RecNavigator {
    private lateinit var binding: ActivityHouseRecBinding

    override fun onRecSucceed() {
        startActivity<RecSucceedActivity>()
        // Closing this screen keeps it out of the back stack behind the success screen.
        finish()
    }

    override fun initData() {
    }

    override fun areaSelect() {
        // The same request code as the customer flow lets handleActivityResult match the result in
        // both flows.
        startActivityForResult<AreaSelectActivity>(AreaSelectActivity.CODE_AREA_SELECT)
    }

    override fun initListener() {
    }

    var mViewModel: RecViewModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mViewModel!!.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_rec)
        mViewModel = RecViewModel(instance, this)
        // Setting isRecCus to false marks this as the house flow.
        mViewModel!!.isRecCus.set(false)
        binding.viewModel = mViewModel
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<CenterToolbar>(R.id.toolbar))
        findViewById<CenterToolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPressed() }
    }
}
