/*
 * Builds the recommendation tab. onCreateView inflates a data-bound layout and creates a
 * RecViewModel that gets this fragment as its RecNavigator. onViewCreated then lays out the view:
 * it pushes the toolbar below the status bar, colours the amount in the reward headline and makes
 * the submit button open RecommendCentsActivity. onCreateView must run first, because setupView
 * and start use the root view and the view model it assigns.
 */
package com.melmelia.kfwy.app.tab.rec

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.melmelia.kfwy.R
import com.melmelia.kfwy.app.rec.RecommendCentsActivity
import com.melmelia.kfwy.base.LazyLoadFragment
import com.melmelia.kfwy.databinding.FragmentRecBinding
import com.melmelia.kfwy.util.ActivityUtils
import com.melmelia.kfwy.util.SpannableUtils
import com.melmelia.kfwy.widget.CenterToolbar

import kotlin.Pair

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 推荐页
 */
class RecFragment : LazyLoadFragment(), RecNavigator {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentRecBinding

    lateinit var mViewModel: RecViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rec, container, false)
        // A new view model is built each time the view is inflated, so a recreated view never
        // reuses the old one's state.
        mViewModel = RecViewModel(getInstance(), this)
        // Publishing the view model to the binding lets layout expressions read its spans and call
        // its methods.
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun initView() {}
    override fun initListener() {}
    override fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

        mViewModel.start()
    }

    private fun setupView() {
        val statusBarHeight = ActivityUtils.getStatusHeight(getInstance())
        // Each lookup uses a non-null assertion, so a layout without this id throws
        // NullPointerException here rather than failing silently.
        val toolbar = requireView().findViewById<CenterToolbar>(R.id.toolbar)!!
        val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = statusBarHeight
        // Reassigning layoutParams, not just changing the margin field, makes the view request a
        // new layout with the status-bar offset.
        requireView().findViewById<CenterToolbar>(R.id.toolbar)!!.layoutParams = params

        val content = "赢最高80000元推荐奖励"
        // Offsets 3 and 8 are positions in content that bracket the digits "80000" (indices 3 to
        // 7), so editing the headline text means moving them too.
        val spannableString = SpannableUtils.setTextForeground(content, 3, 8, Color.parseColor("#fead58"))
        requireView().findViewById<TextView>(R.id.recAmount)!!.text = spannableString

        requireView().findViewById<AppCompatButton>(R.id.actionSubmit)!!.setOnClickListener {
            recommendCents()
        }
    }

    private fun recommendCents() {
        // Starts the activity with an empty extras array, so it receives no arguments.
        AnkoInternals.internalStartActivity(requireActivity(), RecommendCentsActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    override fun onRefreshRec() {
    }

    companion object {
        /**
         * Static cache that holds the fragment for as long as the class stays loaded.
         */
        private var mInstance: RecFragment? = null

        /**
         * Creates the fragment on the first call, then returns that same object on every later
         * call.
         */
        fun newInstance(): RecFragment {
            if (mInstance == null) {
                mInstance = RecFragment()
            }
            return mInstance as RecFragment
        }
    }
}
