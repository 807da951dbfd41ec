/*
 * Runs the customer flow. onCreate inflates the layout through data binding, creates a
 * RecViewModel with this activity as its RecNavigator, marks it as the customer flow and binds it.
 * Through the navigator callbacks, the model can open area selection for a result or show the
 * success screen. The area-selection result comes back in onActivityResult, which hands it to the
 * model.
 */
package com.melmelia.kfwy.app.rec

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.area.AreaSelectActivity
import com.melmelia.kfwy.app.rec.succeed.RecSucceedActivity
import com.melmelia.kfwy.base.BaseActivity
import com.melmelia.kfwy.databinding.ActivityCustomerRecBinding
import com.melmelia.kfwy.widget.CenterToolbar

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class CustomerRecActivity : BaseActivity(), RecNavigator {
    var binding: ActivityCustomerRecBinding? = null

    var mViewModel: RecViewModel? = null

    override fun onRecSucceed() {
        startActivity<RecSucceedActivity>()
        // Finishing means that pressing back on the success screen does not return to this form.
        finish()
    }

    override fun initData() {
    }

    override fun areaSelect() {
        // Only this flow sends the extra "rec_area" with value "rec_cus". HouseRecActivity starts
        // AreaSelectActivity without extras.
        startActivityForResult<AreaSelectActivity>(AreaSelectActivity.CODE_AREA_SELECT, "rec_area" to "rec_cus")
    }

    override fun initListener() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The model is never null here because onCreate creates it before any started activity can
        // return a result.
        mViewModel!!.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(instance, R.layout.activity_customer_rec)
        mViewModel = RecViewModel(instance, this)
        // Setting isRecCus to true marks this as the customer flow. HouseRecActivity sets it to
        // false.
        mViewModel!!.isRecCus.set(true)
        binding!!.viewModel = mViewModel
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<CenterToolbar>(R.id.toolbar))
        // The toolbar's navigation icon acts like the system back button.
        findViewById<CenterToolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPressed() }
    }
}
