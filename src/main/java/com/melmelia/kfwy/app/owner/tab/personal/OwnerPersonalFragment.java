/*
 * Shows the owner's profile tab: avatar, name, role and phone for a signed-in account, or a login
 * action otherwise, along with a settings list and role radio buttons. PersonalPresenter does the
 * network work. onResume asks it for the current user, and its reply comes back through
 * onUserUpdate, which stores mAccount and redraws the views via updateAccount. Tapping the avatar
 * opens an image picker, and the picked image is uploaded through updateInfo; a successful upload
 * is then displayed through onImageUpdate. Views not bound in initView are bound on first use
 * inside updateAccount, each behind a null check.
 */
package com.melmelia.kfwy.app.owner.tab.personal;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.basic.util.BitmapUtils;
import com.melmelia.kfwy.util.ImageLoaderUtils;
import com.melmelia.kfwy.widget.RoundImageView;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.SettingAdapter;
import com.melmelia.kfwy.app.account.login.LoginActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseOwnerFragment;
import com.melmelia.kfwy.data.enums.RoleType;
import com.melmelia.kfwy.data.enums.setting.SettingEnum;
import com.melmelia.kfwy.data.request.account.AccountRequest;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.UpdateImageUtils;
import com.melmelia.kfwy.util.listener.SimpleOnClientChangeListener;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

public class OwnerPersonalFragment extends BaseOwnerFragment implements PersonalContract.View, View.OnClickListener {

    private PersonalContract.Presenter mPresenter;

    /**
     * Factory that attaches an empty argument bundle; onCreate reads nothing from it.
     */
    public static OwnerPersonalFragment newInstance() {
        OwnerPersonalFragment fragment = new OwnerPersonalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        // Each time the tab becomes visible, the role buttons and account views are redrawn from
        // the stored preference and the held account, without a network call.
        super.onVisible();
        updateRole();
        updateAccount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reply arrives later through onUserUpdate, so the account views refresh
        // asynchronously after resume rather than here.
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
        updateRole();
    }

    @Override
    protected void init() {
        // The presenter's constructor calls setPresenter(this), so mPresenter is assigned the same
        // object twice. Either way it is set before super.init() runs.
        mPresenter = new PersonalPresenter(this);
        super.init();
    }

    private RoundImageView accountImage;

    private TextView actionLogin;
    private View accountDetail;

    private TextView accountMaturity;
    private TextView accountVIP;
    private TextView accountName;
    private TextView accountSex;
    private TextView accountRole;
    private TextView accountPhone;
    private RecyclerView listSettings;
    private SettingAdapter mAdapter;

    private RadioButton typeOwner;
    private RadioButton typeClient;
    private RadioButton typeAgent;
    private RadioButton typePartTimeJob;

    @Override
    protected void initView() {
        // Only the avatar, settings list and three role buttons are bound here; the other account
        // views are bound on demand in updateAccount.
        getInstance().setStatusBarColor(R.color.colorPrimary);
        accountImage = bind(R.id.accountImage);
        listSettings = bind(R.id.listSettings);
        typeClient = bind(R.id.typeClient);
        typeAgent = bind(R.id.typeAgent);
        typePartTimeJob = bind(R.id.typePartTimeJob);
    }

    @Override
    protected void initData() {
        mAdapter = new SettingAdapter(SettingEnum.Type.OWNER);
        listSettings.setLayoutManager(new LinearLayoutManager(getInstance()));
        listSettings.setAdapter(mAdapter);
        // mAccount starts as the cached account from AppContext, so updateAccount has something to
        // draw before the server reply arrives.
        mAccount = AppContext.getAccount();
    }

    @Override
    protected void initListener() {
        // One shared listener handles all three role buttons. This method uses mAdapter from
        // initData and the buttons from initView, so both must have run first.
        SimpleOnClientChangeListener onClientChangeListener = new SimpleOnClientChangeListener(getInstance());
        typeClient.setOnCheckedChangeListener(onClientChangeListener);
        typeAgent.setOnCheckedChangeListener(onClientChangeListener);
        typePartTimeJob.setOnCheckedChangeListener(onClientChangeListener);
        mAdapter.setOnItemClickListener(new SettingAdapter.OnSettingItemClickListener(getInstance()));
    }

    @Override
    public void onClick(View v) {
        // This fragment becomes the click listener for both targets only inside updateAccount, so
        // clicks arrive only after it has run with a non-null account.
        switch (v.getId()) {
            case R.id.accountImage:
                this.updateImage();
                break;
            case R.id.actionLogin:
                this.login();
                break;
        }
    }

    private void login() {
        getInstance().startActivity(LoginActivity.class);
    }

    private LocalMedia mLocalMedia;

    private void updateImage() {
        // Only the single-item callback acts; the list callback is left empty.
        new UpdateImageUtils.Builder(getInstance(), getFragmentManager())
                .open(new PictureConfig.OnSelectResultCallback() {
                    @Override
                    public void onSelectSuccess(List<LocalMedia> resultList) {
                    }

                    @Override
                    public void onSelectSuccess(LocalMedia media) {
                        // Stored so that onImageUpdate can show the same local file once the
                        // upload succeeds.
                        mLocalMedia = media;
                        updateInfo();
                    }
                }).show();
    }

    private void updateInfo() {
        AccountRequest request = new AccountRequest();
        // Without a picked image the request goes out with no avatar set; with one, the avatar is
        // the compressed file encoded by BitmapUtils.encode.
        if (mLocalMedia != null)
            request.avatar = BitmapUtils.encode(mLocalMedia.getCompressPath());
        mPresenter.updateInfo(request);
    }


    private void updateRole() {
        // 潜在体验者或 兼职  true 兼职 false owner
        if (typePartTimeJob != null) {
            // Any stored start type other than the owner value checks the part-time button, such
            // as the client or part-time value saved by BaseTabActivity.
            boolean isOwner = SharedPreferencesUtils.read("name_start_type", "key_start_type")
                    .equals("value_start_type_owner");
            typePartTimeJob.setChecked(!isOwner);
        }
    }

    private void updateAccount() {
        if (mAccount != null) {
            // An id of 0 counts as not signed in. For example, a cached account with id 0 shows
            // only the login action and hides the details block, while id 42 shows the avatar,
            // name, role and phone.
            boolean isState = mAccount.id != 0;
            if (isState) {
                if (accountImage == null) {
                    accountImage = bind(R.id.accountImage);
                }
                // The avatar address is formatted from the image_url string resource using a base
                // path, the account's avatarCode and 0.5. The placeholder drawable is shown while
                // loading and on error.
                String url = getString(R.string.image_url, "http://m.app.example/mobile/rs/", mAccount.avatarCode, 0.5);
                ImageLoaderUtils.display(getInstance(), accountImage, url, R.drawable.ic_wo_onphotof, R.drawable.ic_wo_onphotof);

                if (accountName == null) {
                    accountName = bind(R.id.accountName);
                }
                accountName.setText(TextUtils.isEmpty(mAccount.userName) ? "" : mAccount.userName);

                RoleType role = null;
                if (accountRole == null) {
                    accountRole = bind(R.id.accountRole);
                }
                role = RoleType.getType(mAccount.userType);
                // An unknown userType gives a null RoleType, so the label gets an empty role name
                // instead of throwing.
                accountRole.setText(getString(R.string.label_personal_role, role == null ? "" : role.getType()));

                if (accountPhone == null) {
                    accountPhone = bind(R.id.accountPhone);
                }
                accountPhone.setText(TextUtils.isEmpty(mAccount.userPhone) ? "" : mAccount.userPhone);

            } else {
                if (accountImage == null) {
                    accountImage = bind(R.id.accountImage);
                }
            }

            // Listeners and visibility are set in both branches, so the view switches whenever the
            // state changes between signed in and not.
            accountImage.setOnClickListener(this);
            if (actionLogin == null) {
                actionLogin = bind(R.id.actionLogin);
            }
            actionLogin.setOnClickListener(this);
            actionLogin.setVisibility(isState ? View.GONE : View.VISIBLE);
            if (accountDetail == null) {
                accountDetail = bind(R.id.accountDetail);
            }
            accountDetail.setVisibility(isState ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onImageUpdate(boolean isSuccess) {
        // On success the local compressed file is shown directly instead of reloading from the
        // server; on failure the old image stays.
        if (isSuccess) {
            ImageLoaderUtils.display(getInstance(), accountImage, mLocalMedia.getCompressPath());
        }
    }

    @Override
    public void onUserUpdate(AccountEntity account) {
        // A null account leaves the views untouched, because updateAccount does nothing when
        // mAccount is null.
        mAccount = account;
        this.updateAccount();
    }

    @Override
    public void setPresenter(PersonalContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }
}
