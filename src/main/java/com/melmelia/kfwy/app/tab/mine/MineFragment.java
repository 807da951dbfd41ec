/*
 * Shows the current account's avatar, name and phone above a settings list, or a login button when
 * there is no account. The account is re-read from AppContext in onResume and onVisible and drawn
 * by updateAccount. updateAccount does nothing until the base class sets isPrepared, and it binds
 * views on first use. MinePresenter is created in init and hands itself back through setPresenter.
 * Its callbacks, onImageUpdate and onUserUpdate, also end in updateAccount.
 */
package com.melmelia.kfwy.app.tab.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.SettingAdapter;
import com.melmelia.kfwy.app.account.login.LoginActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.LazyLoadFragment;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.ImageLoaderUtils;
import com.melmelia.kfwy.util.UpdateImageUtils;
import com.melmelia.kfwy.widget.RoundImageView;

public class MineFragment extends LazyLoadFragment implements MineContract.View, View.OnClickListener {

    private RoundImageView accountImage;
    private TextView accountName;
    private TextView accountPhone;
    private TextView accountSex;

    private TextView actionHotline;
    private TextView actionLogin;

    private RecyclerView listSettings;
    private SettingAdapter mAdapter;

    private MineContract.Presenter mPresenter;
    private View accountDetail;


    public MineFragment() {
    }

    /**
     * Attaches an empty Bundle so getArguments returns a non-null value for instances built here.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAccount = AppContext.getAccount();
        updateAccount();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        mAccount = AppContext.getAccount();
        updateAccount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in a field and returned on later calls instead of inflating
        // again, so bound views and listeners carry over.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_personal, container, false);
        }
        return root;
    }

    @Override
    protected void init() {
        // The MinePresenter constructor calls setPresenter, which assigns mPresenter again, so
        // both writes hold the same object.
        mPresenter = new MinePresenter(this);
        super.init();
    }

    @Override
    protected void initView() {
        accountImage = bind(R.id.accountImage);
        listSettings = bind(R.id.listSettings);

        // Stretches the header to the full screen width and grows it by the status-bar height,
        // then pads its top by that height so content sits below the bar; e.g. a 200px header with
        // a 60px bar becomes 260px tall with 60px of top padding.
        LinearLayout account_info = root.findViewById(R.id.account_info);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) account_info.getLayoutParams();
        account_info.setLayoutParams(new ConstraintLayout.LayoutParams(ActivityUtils.getMetrics(getInstance()).widthPixels, lp.height + ActivityUtils.getStatusHeight(getInstance())));
        account_info.setPadding(0, ActivityUtils.getStatusHeight(getInstance()), 0, 0);
    }

    @Override
    protected void initData() {
        mAdapter = new SettingAdapter();
        listSettings.setLayoutManager(new LinearLayoutManager(getInstance()));
        listSettings.setAdapter(mAdapter);

        mAccount = AppContext.getAccount();
    }

    @Override
    protected void initListener() {
        accountImage.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new SettingAdapter.OnSettingItemClickListener(getInstance()));
    }

    @Override
    public void onClick(View v) {
        // actionLogin gets this listener only in updateAccount's no-account branch, so this case
        // fires only after such a refresh has run.
        switch (v.getId()) {
            case R.id.accountImage:
                updateImage();
                break;
            case R.id.actionLogin:
                login();
                break;
            default:
                break;
        }
    }

    private void login() {
        getInstance().startActivity(LoginActivity.class);
    }

    private void updateImage() {
        UpdateImageUtils.Builder builder = new UpdateImageUtils.Builder(getInstance(), getFragmentManager());
        builder.open().show();
    }

    @Override
    public void onImageUpdate(boolean result) {
        // A false result leaves the view unchanged; a true one redraws from the current mAccount.
        if (result) {
            updateAccount();
        }
    }

    private void updateAccount() {
        // Calls made before the base class sets isPrepared are dropped; the next onResume,
        // onVisible or presenter callback redraws.
        if (!isPrepared) {
            return;
        }
        // A null account, or one with id 0, counts as logged out and shows the login button in
        // place of the avatar and details.
        boolean hasAccount = mAccount != null && mAccount.id != 0;
        if (hasAccount) {
            if (accountImage == null) {
                accountImage = bind(R.id.accountImage);
            }
            // Formats the image_url string resource with the service base, the account's
            // avatarCode and 0.5; the same drawable is passed for both fallback images.
            String imageUrl = getString(R.string.image_url, "https://api.example/mobile/rs/", mAccount.avatarCode, 0.5);
            ImageLoaderUtils.display(getInstance(), accountImage, imageUrl, R.drawable.ic_wo_onphotof, R.drawable.ic_wo_onphotof);
            if (accountName == null)
                accountName = bind(R.id.accountName);
            accountName.setText(TextUtils.isEmpty(mAccount.userName) ? "" : mAccount.userName);
            if (accountPhone == null)
                accountPhone = bind(R.id.accountPhone);
            accountPhone.setText(TextUtils.isEmpty(mAccount.userPhone) ? "" : mAccount.userPhone);
        } else {
            if (accountImage == null) {
                accountImage = bind(R.id.accountImage);
            }
            if (actionLogin == null)
                actionLogin = bind(R.id.actionLogin);
            actionLogin.setOnClickListener(this);
        }
        // Views are bound here if no branch bound them yet, then visibility switches between
        // avatar plus details and the login button.
        accountImage.setVisibility(hasAccount ? View.VISIBLE : View.GONE);
        accountImage.setOnClickListener(this);
        if (actionLogin == null)
            actionLogin = bind(R.id.actionLogin);
        actionLogin.setVisibility(hasAccount ? View.GONE : View.VISIBLE);
        if (accountDetail == null)
            accountDetail = bind(R.id.accountDetail);
        accountDetail.setVisibility(hasAccount ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUserUpdate(AccountEntity entity) {
        // Takes the account the presenter fetched, which may be null; updateAccount then treats
        // null as logged out.
        mAccount = entity;
        updateAccount();
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
