/*
 * Shows a paged news list for one type, read from its arguments, and loads it through its own
 * NewsViewModel. The view model reports each page's size through setRefreshStatus, which tells the
 * adapter whether to offer another load-more. The hosting context must implement
 * OnFragmentInteractionListener, or onAttach throws.
 */
package com.melmelia.kfwy.app.news

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melmelia.kfwy.R
import com.melmelia.kfwy.adapter.NewsAdapter
import com.melmelia.kfwy.base.LazyLoadFragment
import com.melmelia.kfwy.databinding.FragmentNewsBinding
import kotlinx.android.synthetic.main.fragment_news.*

class NewsFragment : LazyLoadFragment(), NewsNavigator, NewsItemNavigator {

    lateinit var binding: FragmentNewsBinding
    lateinit var mViewModel: NewsViewModel
    lateinit var mAdapter: NewsAdapter
    // Null stands for the home list, since newInstance stores no argument for a null type.
    private var mType: Int? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun setRefreshStatus(size: Int) {
        // A full page of 10 items means more may follow; a shorter page, such as 7 items, ends
        // load-more.
        if (10 == size) mAdapter.loadMoreComplete()
        else mAdapter.loadMoreEnd()
    }

    override fun init() {
        super.init()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key casts to null, which selects the home type.
            mType = it.get(ARG_TYPE) as Int?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        // Requires the fragment to be attached, since context is force-unwrapped.
        mViewModel = NewsViewModel(context!!, this)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before start(), because results call setRefreshStatus, which uses
        // the lateinit mAdapter.
        setupList()
        mViewModel.start(mType)
    }

    private fun setupList() {
        mAdapter = NewsAdapter(this)
        mAdapter.setOnLoadMoreListener({
            // Each load-more request asks for the next page of the same type.
            mViewModel.loadData(mType)
        }, contentList)
        contentList.adapter = mAdapter
        contentList.layoutManager = LinearLayoutManager(activity!!)
    }

    fun onButtonPressed(uri: Uri) {
        mListener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        /**
         * A null constant, so the home type is stored as no argument at all.
         */
        val TYPE_HOME: Nothing? = null
        const val TYPE_TRADE = 1
        const val TYPE_HOT = 2
        private const val ARG_TYPE = "arg_type"

        fun newInstance(type: Int?) =
                NewsFragment().apply {
                    arguments = Bundle().apply {
                        // A null type leaves the bundle empty.
                        type?.let {
                            putInt(ARG_TYPE, type)
                        }
                    }
                }
    }
}
