/*
 * Password login screen that reads the phone and password fields, checks that neither is empty,
 * and hands a LoginRequest to a LoginPresenter it creates in init(). The presenter answers through
 * onLogin, which launches the app via AppContext.launcher. onCaptcha belongs to the shared view
 * contract but is unused here. A tap on the forget link opens RecoverActivity instead. The hosting
 * context must implement OnFragmentInteractionListener, or onAttach throws.
 */
package com.melmelia.kfwy.app.account.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.recover.RecoverActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.listener.RememberPasswordListener;

@Deprecated
public class LoginPasswordFragment extends BaseFragment
        implements LoginContract.View {
    private OnFragmentInteractionListener mListener;
    /**
     * Last values read from the inputs by login(); they are filled only when the login button is
     * pressed.
     */
    private String account, password;
    private EditText inputPhone, inputPassword;
    private TextView actionForget;
    private CheckBox actionRemember;
    private View actionLogin;
    private LoginContract.Presenter mPresenter;

    public LoginPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment LoginPasswordFragment.
     */
    public static LoginPasswordFragment newInstance() {
        // Arguments are set to an empty Bundle, so getArguments() is non-null but carries no keys.
        LoginPasswordFragment fragment = new LoginPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated into the inherited root field with attachToRoot false, since the container
        // attaches the view itself; initView looks up every widget from root, so it must be set
        // before init().
        root = inflater.inflate(R.layout.fragment_login_password,
                container, false);

        init();
        return root;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        inputPhone = (EditText) root.findViewById(R.id.inputPhone);
        inputPassword = (EditText) root.findViewById(R.id.inputPassword);
        actionRemember = (CheckBox) root.findViewById(R.id.actionRemember);
        actionForget = (TextView) root.findViewById(R.id.actionForget);
        actionLogin = root.findViewById(R.id.actionLogin);

        // Both clickable views share one listener type that dispatches on the view id, while the
        // remember box is bound to the password field through RememberPasswordListener.
        actionForget.setOnClickListener(new OnClickListener());
        actionLogin.setOnClickListener(new OnClickListener());
        actionRemember.setOnCheckedChangeListener(new RememberPasswordListener(inputPassword));
    }

    private void login() {
        account = inputPhone.getText().toString();
        password = inputPassword.getText().toString();

        // Account is checked before password, so with both fields empty only the account hint is
        // shown; the request is sent only when both are non-empty.
        if (TextUtils.isEmpty(account)) {
            getInstance().showMessage(getString(R.string.hint_login_account),
                    null);
        } else if (TextUtils.isEmpty(password)) {
            getInstance().showMessage(getString(R.string.hint_login_password),
                    null);
        } else {
            LoginRequest request = new LoginRequest();
            request.userPhone = account;
            request.password = password;

            mPresenter.loadLogin(request);
        }
    }

    @Override
    protected void init() {
        // Constructing the presenter also calls setPresenter on this view, so mPresenter is
        // assigned twice with the same object.
        mPresenter = new LoginPresenter(this);
        super.init();

        initData();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the interaction interface; any other context fails fast with a
        // RuntimeException at attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onButtonPressed does nothing once the fragment is detached.
        mListener = null;
    }

    /**
     * Left empty because this screen never requests a captcha.
     */
    @Override
    public void onCaptcha(Boolean isSuccess) {

    }

    @Override
    public void onLogin(String token) {
        // The token is not used here; LoginPresenter has already stored it and the account before
        // calling this.
        AppContext.launcher(getInstance());
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    private class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.actionForget:
                    Intent intent = new Intent(getInstance(),
                            RecoverActivity.class);
                    startActivity(intent);

                    break;
                case R.id.actionLogin:
                    login();
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
