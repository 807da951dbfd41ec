/*
 * Shows one house's follow-up records or viewing records in a RecyclerView. A type string passed
 * in the fragment arguments chooses which. The host supplies the house code through
 * OnFragmentInteractionListener, and onCreateView gives it to a HouseFollowViewModel bound to the
 * layout. onViewCreated then sets up the matching adapter before the view model loads.
 */
package com.melmelia.kfwy.app.house.detail

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.HouseFollowAdapter
import com.melmelia.kfwy.adapter.HouseLookAdapter
import com.melmelia.kfwy.base.LazyLoadFragment
import com.melmelia.kfwy.databinding.FragmentHouseFollowBinding

/**
 * The hosting context must implement the
 * [HouseFollowFragment.OnFragmentInteractionListener] interface
 * to supply the house code.
 */
class HouseFollowFragment : LazyLoadFragment(), HouseFollowNavigator, HouseFollowItemNavigator, HouseLookItemNavigator {

    /**
     * Read from the arguments in onCreate; stays null if no arguments were given.
     */
    private var mFollowType: String? = null
    /**
     * Non-null only between onAttach and onDetach; onCreateView dereferences it with !!, so it
     * must run while attached.
     */
    private var mListener: OnFragmentInteractionListener? = null

    var binding: FragmentHouseFollowBinding? = null

    var mViewModel: HouseFollowViewModel? = null

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mFollowType = it.getString(ARG_FOLLOW_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_follow, container, false)
        mViewModel = HouseFollowViewModel(activity!!, this)
        // Must be set before start() in onViewCreated, because both loads send the house code in
        // the request.
        mViewModel!!.houseCode = mListener!!.getHouseCode()
        binding!!.viewModel = mViewModel

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is installed before loading starts; start() with a null or unknown type
        // loads nothing.
        setupList()
        mViewModel!!.start(mFollowType)
    }

    private fun setupList() {
        // Only ARG_FOLLOW gets the follow adapter; ARG_LOOK, null or any other value gets the look
        // adapter.
        val adapter = if (ARG_FOLLOW == mFollowType) HouseFollowAdapter(this) else HouseLookAdapter(this)
        view!!.findViewById<RecyclerView>(R.id.contentList).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.contentList).layoutManager = LinearLayoutManager(activity)
    }

    fun onButtonPressed(uri: Uri) {
        if (mListener != null) {

        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A host that does not implement the listener makes attaching fail at once with a
        // RuntimeException naming the context.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context!!.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    interface OnFragmentInteractionListener {
        fun getHouseCode(): String
    }

    companion object {

        const val ARG_FOLLOW = "follow"
        const val ARG_LOOK = "look"
        private const val ARG_FOLLOW_TYPE = "follow_type"

        /**
         * Stores followType under ARG_FOLLOW_TYPE for onCreate; start() and setupList() act only
         * on ARG_FOLLOW and ARG_LOOK.
         */
        fun newInstance(followType: String): HouseFollowFragment =
                HouseFollowFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_FOLLOW_TYPE, followType)
                    }
                }
    }
}
