/*
 * Shows the sell-a-house page in a web view. One static instance is shared through newInstance().
 * The activity passes page data through the "result" argument or through onButtonPressed. When the
 * view is created, init() builds a presenter, and initWeb() registers a script bridge and chooses
 * the URL from that data. It mirrors the find-a-house fragment, except that its default type is
 * "2" and it loads pages on the web view directly.
 */
package com.melmelia.kfwy.app.client.depart.house;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.client.depart.DepartContract;
import com.melmelia.kfwy.app.client.depart.DepartPresenter;
import com.melmelia.kfwy.base.BaseWebFragment;
import com.melmelia.kfwy.base.JavaScriptInterface;
import com.melmelia.kfwy.data.url.PageResult;
import com.melmelia.kfwy.util.ActivityUtils;

/**
 * 委托卖房屋
 * {@link DepartContract.View}
 */
public class DepartHouseFragment extends BaseWebFragment implements DepartContract.View {

    /**
     * Held statically, so the activity's newInstance() calls all reach this one object.
     */
    private static DepartHouseFragment fragment;
    private OnFragmentInteractionListener mListener;
    private DepartContract.Presenter mPresenter;
    private PageResult mResult;

    public DepartHouseFragment() {
    }

    public static DepartHouseFragment newInstance() {
        if (fragment == null) {
            fragment = new DepartHouseFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mResult = getArguments().getParcelable("result");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_depart_house, container, false);
        init();
        return root;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWeb() {
        super.initWeb();
        // The JavaScriptInterface is built with the presenter and is reachable from page scripts
        // as "control".
        JavaScriptInterface jsInterface = new JavaScriptInterface(getInstance(), mPresenter);
        webView.addJavascriptInterface(jsInterface, "control");
        // The URL is a non-empty html if there is one, otherwise url_entrust_type plus the type,
        // for example "…2" for type 2. With no data it falls back to type "2". When there is data
        // with an empty html and a null type, no page is loaded.
        if (mResult != null) {
            if (!TextUtils.isEmpty(mResult.getHtml())) {
                webView.loadUrl(mResult.getHtml());
            } else if (mResult.getType() != null) {
                webView.loadUrl(getString(R.string.url_entrust_type) + mResult.getType());
            }
        } else {
            webView.loadUrl(getString(R.string.url_entrust_type) + "2");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initWeb();
    }

    @Override
    protected void init() {
        // Creating the presenter also assigns mPresenter through setPresenter, before the base
        // init runs.
        mPresenter = new DepartPresenter(this);
        super.init();
        initData();
    }

    public void onButtonPressed(PageResult mResult) {
        // The passed data is kept only while the fragment is attached to its host. The web view is
        // not reloaded here.
        if (mListener != null) {
            this.mResult = mResult;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Attaching to a host without OnFragmentInteractionListener throws.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener makes later onButtonPressed calls ignored until the fragment is
        // attached again.
        mListener = null;
    }

    @Override
    public void setPresenter(DepartContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    @Override
    public void onUrlResult(PageResult mResult) {

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
