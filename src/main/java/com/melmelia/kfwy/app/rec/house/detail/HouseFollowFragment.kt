/*
 * Shows one list of either follow-up or viewing records for a house, chosen by a type string
 * passed in the arguments. The host activity must supply the house code through
 * OnFragmentInteractionListener. onCreateView copies that code into a new HouseFollowViewModel,
 * and onViewCreated installs the matching adapter before asking the view model to load.
 */
package com.melmelia.kfwy.app.rec.house.detail

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.HouseFollowAdapter
import com.melmelia.kfwy.adapter.HouseLookAdapter
import com.melmelia.kfwy.base.LazyLoadFragment
import com.melmelia.kfwy.databinding.FragmentHouseFollowBinding

import kotlinx.android.synthetic.main.fragment_house_follow.*

/**
 * 房源跟进
 */
class HouseFollowFragment : LazyLoadFragment(), HouseFollowNavigator, HouseFollowItemNavigator, HouseLookItemNavigator {

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    var binding: FragmentHouseFollowBinding? = null
    var mViewModel: HouseFollowViewModel? = null
    private var mListener: OnFragmentInteractionListener? = null
    // Read from the arguments in onCreate and expected to be ARG_FOLLOW or ARG_LOOK.
    private var mFollowType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mFollowType = it.getString(ARG_FOLLOW_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_follow, container, false)
        mViewModel = HouseFollowViewModel(activity!!, this)
        // mListener is set in onAttach, which runs before onCreateView, so the house code is
        // available here; it must be copied before start() runs in onViewCreated.
        mViewModel!!.houseCode = mListener!!.houseCode
        binding!!.viewModel = mViewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentList is looked up through the fragment's view, which exists only after
        // onCreateView returns, so list setup happens here.
        setupList()
        mViewModel!!.start(mFollowType)
    }

    private fun setupList() {
        // Compares the constant with mFollowType: ARG_FOLLOW gives the follow adapter, and any
        // other value, including null, gives the look adapter.
        val adapter = when(ARG_FOLLOW) {
            mFollowType -> HouseFollowAdapter(this)
            else -> HouseLookAdapter(this)
        }
        contentList.adapter = adapter
        contentList.layoutManager = LinearLayoutManager(activity)
    }

    fun onButtonPressed(uri: Uri) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once if the host cannot provide the house code, because onCreateView
        // dereferences mListener.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference so the detached fragment no longer holds it.
        mListener = null
    }

    interface OnFragmentInteractionListener {
        val houseCode: String
    }

    companion object {

        private const val ARG_FOLLOW_TYPE = "follow_type"
        const val ARG_FOLLOW = "follow"
        const val ARG_LOOK = "look"
        /**
         * Stores the type in the arguments bundle, which Android restores when it recreates the
         * fragment, rather than in a plain field.
         */
        fun newInstance(followType: String): HouseFollowFragment =
            HouseFollowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FOLLOW_TYPE, followType)
                }
            }
    }
}
