/*
 * Detail page for one value-added service, passed in as a ServiceEnum under EXTRA_VAS. The enum
 * drives the page: its title, which of the apply and contact buttons are visible, and the bundled
 * HTML asset the web view shows. Applying needs a login: a logged-out user gets a snackbar that
 * offers the login screen, and otherwise VasApplyActivity opens with the same enum. Contacting
 * dials the service phone.
 */
package com.melmelia.kfwy.app.account.vas;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.login.LoginActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.enums.ServiceEnum;
import com.google.android.material.snackbar.Snackbar;

public class VasDisplayActivity extends BaseActivity {
    public static final String EXTRA_VAS = "extra_vas";


    private TextView actionApply;
    private TextView actionContact;
    private ImageView vasDisplay;
    private WebView webView;

    private ServiceEnum vas;

    @Override
    protected void init() {
        vas = (ServiceEnum) getIntent().getSerializableExtra(EXTRA_VAS);
        super.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vas_display);
    }

    @Override
    protected void initView() {
        super.initView();
        actionApply = bind(R.id.actionApply);
        actionContact = bind(R.id.actionContact);
        webView = bind(R.id.vasDetail);

        // Hidden buttons use GONE, so they take no layout space; their click listeners are still
        // attached in initListener.
        actionApply.setVisibility(vas.getCanApply() ? View.VISIBLE : View.GONE);
        actionContact.setVisibility(vas.getCanContact() ? View.VISIBLE : View.GONE);
        initWebView();
    }

    private void initWebView() {
        // The pages are bundled under assets/vas/ and named by the enum's display value.
        String url = "file:///android_asset/vas/" + vas.getDisplay();
        webView.loadUrl(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {
        super.initTitle(vas.getTitle());
    }

    // 以 RGB_565 解码原始资源图片
    private Bitmap getDisplayBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of four, which halves memory for images that
        // need no transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return BitmapFactory.decodeStream(getResources().openRawResource(resId), null, options);
    }

    @Override
    protected void initListener() {
        actionApply.setOnClickListener(this);
        actionContact.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionApply:
                if (!AppContext.isLogin()) {
                    loginPrompt();
                } else {
                    Intent intent = new Intent(this, VasApplyActivity.class);
                    // VasApplyActivity reads the enum back under this same "vas" key.
                    intent.putExtra("vas", vas);
                    startActivity(intent);
                }
                break;
            case R.id.actionContact:
                dial(getString(R.string.service_phone));
        }

    }

    private void loginPrompt() {
        // The snackbar is anchored to the applyLayout view, and its action opens the login screen
        // without finishing this page.
        Snackbar.make(bind(R.id.applyLayout), "你还没有登录！", Snackbar.LENGTH_LONG)
                .setAction("去登陆", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(LoginActivity.class);
                    }
                }).show();
    }
}
