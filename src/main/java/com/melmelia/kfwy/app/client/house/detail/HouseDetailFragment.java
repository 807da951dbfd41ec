/*
 * Shows a house page in BaseWebFragment's web view and exposes a HouseDetailPresenter to page
 * scripts. On start it either loads the "url" argument directly or asks the presenter, whose
 * answer arrives through onUrlResult. onAttach checks that the host activity implements
 * OnFragmentInteractionListener.
 */
package com.melmelia.kfwy.app.client.house.detail;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseWebFragment;
import com.melmelia.kfwy.base.JavaScriptInterface;
import com.melmelia.kfwy.data.url.PageResult;
import com.melmelia.kfwy.util.ActivityUtils;

/**
 * The house's web page: the address comes from the host as the "url" argument.
 * {@link HouseDetailContract.View}
 */
public class HouseDetailFragment extends BaseWebFragment implements HouseDetailContract.View {

    private OnFragmentInteractionListener mListener;
    private HouseDetailContract.Presenter mPresenter;
    private String url;

    public HouseDetailFragment() {
    }

    /**
     * Sets no arguments, so url stays null and initData asks the presenter unless the caller adds
     * a "url" argument.
     */
    public static HouseDetailFragment newInstance() {
        return new HouseDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_house_detail;
    }

    @Override
    protected void init() {
        // initWeb hands the presenter to the script bridge, so it is created first.
        mPresenter = new HouseDetailPresenter(this);
        super.init();
    }

    @Override
    protected void initView() {
        initWeb();
        // Page scripts reach the bridge as the global "control".
        webView.addJavascriptInterface(new JavaScriptInterface(getInstance(), mPresenter), "control");
    }

    @Override
    protected void initData() {
        // Without an address the presenter gives its default page.
        if (TextUtils.isEmpty(url)) {
            mPresenter.getUrl(null);
        } else {
            loadUrl(url);
        }
    }

    @Override
    public void onUrlResult(PageResult pageResult) {
        // Loads the page the presenter returned, through BaseWebFragment's PageResult overload.
        loadUrl(pageResult);
    }

    @Override
    public void setPresenter(HouseDetailContract.Presenter presenter) {
        // Lets the contract swap in another presenter after init.
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Attaching to a host without the listener fails at once rather than later.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment holds no reference to a gone host; onButtonPressed
        // then does nothing.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears down.
        mPresenter.destroy();
        super.onDestroy();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
