/*
 * Shows the personal tab: a header that switches between a signed-in profile and a login action,
 * role radio buttons, and a settings list. On init it creates a MinePresenter, which registers
 * itself back through setPresenter, then requests the user; the reply is saved and the header
 * redrawn by updateAccount. updateAccount also runs on each resume and whenever the lazily loaded
 * tab becomes visible, reading the shared account every time. Tapping the avatar opens an image
 * picker; the chosen file is encoded and uploaded, and on success the local compressed file is
 * displayed.
 */
package com.melmelia.kfwy.app.client.tab.mine;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.basic.util.BitmapUtils;
import com.melmelia.kfwy.util.ImageLoaderUtils;
import com.melmelia.kfwy.widget.RoundImageView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.SettingAdapter;
import com.melmelia.kfwy.app.account.login.LoginActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.LazyLoadFragment;
import com.melmelia.kfwy.data.enums.RoleType;
import com.melmelia.kfwy.data.enums.setting.SettingEnum;
import com.melmelia.kfwy.data.request.account.AccountRequest;
import com.melmelia.kfwy.util.UpdateImageUtils;
import com.melmelia.kfwy.util.listener.SimpleOnClientChangeListener;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

public class MineFragment extends LazyLoadFragment implements MineContract.View, View.OnClickListener {

    /**
     * Attaches an empty argument bundle, so getArguments() is non-null in onCreate.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the header on each resume, so a login or logout made in another screen shows
        // when the user returns.
        updateAccount();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Also redraws when the tab becomes visible; updateAccount returns early until the view is
        // prepared.
        updateAccount();
    }

    /**
     * Assigned twice during init: directly in init, then again when MinePresenter's constructor
     * calls setPresenter with the same object.
     */
    private MineContract.Presenter mPresenter;

    private RoundImageView accountImage;

    private RadioButton typeClient, typeAgent, typePartTimeJob, typeOwner;
    private RecyclerView listSettings;
    /**
     * Last picked image, kept so onImageUpdate can show its compressed file once the upload reply
     * arrives.
     */
    private LocalMedia mLocalMedia;

    /**
     * These views are bound on first use inside updateAccount, each behind a null check, not in
     * initView.
     */
    private TextView accountName, accountRole, accountPhone, actionHotline, accountSex, accountVIP, actionLogin;
    private View accountDetail;
    private SettingAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_personal;
    }

    @Override
    protected void init() {
        // The presenter must exist before getUserInfo is called below; its constructor also passes
        // itself to setPresenter.
        mPresenter = new MinePresenter(this);

        super.init();
        // The reply arrives asynchronously through onUserUpdate, which stores the account and
        // redraws the header.
        mPresenter.getUserInfo();
    }

    @Override
    protected void initView() {
        accountImage = bind(R.id.accountImage);
        typeClient = bind(R.id.typeClient);
        typeAgent = bind(R.id.typeAgent);
        typePartTimeJob = bind(R.id.typePartTimeJob);
        listSettings = bind(R.id.listSettings);
    }

    @Override
    protected void initData() {
        // The client role starts checked, matching the customer settings list built below.
        typeClient.setChecked(true);
        mAdapter = new SettingAdapter(SettingEnum.Type.CUSTOMER);
        listSettings.setLayoutManager(new LinearLayoutManager(getInstance()));
        listSettings.setAdapter(mAdapter);

        mAccount = AppContext.getAccount();
    }

    @Override
    protected void initListener() {
        accountImage.setOnClickListener(this);

        // One listener instance is shared by the three role buttons.
        SimpleOnClientChangeListener onClientChangeListener = new SimpleOnClientChangeListener(getInstance());
        typeClient.setOnCheckedChangeListener(onClientChangeListener);
        typeAgent.setOnCheckedChangeListener(onClientChangeListener);
        typePartTimeJob.setOnCheckedChangeListener(onClientChangeListener);

        mAdapter.setOnItemClickListener(new SettingAdapter.OnSettingItemClickListener(getInstance()));
    }

    @Override
    public void onClick(View v) {
        // actionLogin only gets clicks after updateAccount has attached this listener in its
        // logged-out branch; accountImage gets it both in initListener and in updateAccount.
        switch (v.getId()) {
            case R.id.accountImage:
                updateImage();
                break;
            case R.id.actionLogin:
                login();
                break;
        }
    }

    private void login() {
        getInstance().startActivity(LoginActivity.class);
    }

    private void updateImage() {
        // Of the picker's two callbacks only the single-item one acts; the list variant does
        // nothing.
        new UpdateImageUtils.Builder(getInstance(), getFragmentManager())
                .open(new PictureConfig.OnSelectResultCallback() {
                    @Override
                    public void onSelectSuccess(List<LocalMedia> resultList) {

                    }

                    @Override
                    public void onSelectSuccess(LocalMedia media) {
                        // Stored before uploading because the reply carries only a success flag,
                        // and onImageUpdate needs this path to show the new avatar.
                        mLocalMedia = media;

                        AccountRequest request = new AccountRequest();
                        // The compressed file, not the original, is what gets encoded into the
                        // request's avatar field.
                        request.avatar = BitmapUtils.encode(mLocalMedia.getCompressPath());

                        mPresenter.updateImage(request);
                    }
                })
                .show();
    }

    /**
     * 加载图片
     */
    @Override
    public void onImageUpdate(boolean isSuccess) {
        // On failure the current avatar stays; the presenter has already shown the server's
        // message.
        if (isSuccess) {
            ImageLoaderUtils.display(getInstance(), accountImage, mLocalMedia.getCompressPath());
        }
    }

    /**
     * 加载数据
     */
    private void updateAccount() {
        // isPrepared is inherited; until it is set, calls from onResume or onVisible are skipped.
        if (!isPrepared) {
            return;
        }
        mAccount = AppContext.getAccount();
        // Logged in means an account exists and its id is nonzero; for example an account with id
        // 0 counts as logged out, hiding avatar and detail and showing the login action.
        boolean isLogin = mAccount != null && mAccount.id != 0;
        if (isLogin) {
            if (accountImage == null) {
                accountImage = bind(R.id.accountImage);
            }
            // The URL comes from the image_url format resource filled with the base path, the
            // account's avatar code and a fixed number; one drawable serves as both placeholder
            // and error image.
            String url = getString(R.string.image_url, "http://m.app.example/app-mobile/rs/", mAccount.avatarCode, 0.5);
            ImageLoaderUtils.display(getInstance(), accountImage, url, R.drawable.ic_wo_onphotof, R.drawable.ic_wo_onphotof);

            if (accountName == null) {
                accountName = bind(R.id.accountName);
            }
            accountName.setText(TextUtils.isEmpty(mAccount.userName) ? "" : mAccount.userName);

            if (accountRole == null) {
                accountRole = bind(R.id.accountRole);
            }
            // An unrecognised userType gives a null RoleType, which renders as an empty role
            // inside the label.
            RoleType roleType = RoleType.getType(mAccount.userType);
            accountRole.setText(getString(R.string.label_personal_role, roleType == null ? "" : roleType.getType()));

            if (accountPhone == null) {
                accountPhone = bind(R.id.accountPhone);
            }
            accountPhone.setText(TextUtils.isEmpty(mAccount.userPhone) ? "" : mAccount.userPhone);

        } else {
            if (accountImage == null) {
                accountImage = bind(R.id.accountImage);
            }

            if (actionLogin == null) {
                actionLogin = bind(R.id.actionLogin);
            }
            // The login view gets its click listener only here, so it reacts only after a
            // logged-out render.
            actionLogin.setOnClickListener(this);
        }

        // Visibility is set after both branches so the areas switch together: avatar and detail
        // when logged in, the login action otherwise.
        accountImage.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        accountImage.setOnClickListener(this);

        if (actionLogin == null) {
            actionLogin = bind(R.id.actionLogin);
        }
        actionLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);

        if (accountDetail == null) {
            accountDetail = bind(R.id.accountDetail);
        }
        accountDetail.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新数据
     *
     * @param account
     */
    @Override
    public void onUserUpdate(AccountEntity account) {
        // Saves the fetched account first; updateAccount ignores the argument and re-reads
        // AppContext.getAccount().
        AccountApi.getInstance().setAccount(account);
        updateAccount();
    }


    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        // Called from MinePresenter's constructor; checkNotNull refuses a null presenter.
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
