/*
 * Base for activities that share an invite page to WeChat. init fetches the share URL into a
 * static field. onWindowFocusChanged shows the invite popup once when AppContext.showInvite is
 * set. The popup's child views are wired to this activity's click handler and to onShareListener,
 * which sends a webpage message to a WeChat friend or the timeline.
 */
package com.melmelia.kfwy.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.invite.InviteFriendActivity;
import com.melmelia.kfwy.data.request.BaseSingleResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.widget.popup.CommonPopupWindow;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class BaseShareActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    /**
     * Static, so every instance and the static onShareListener share it; null until the share/url
     * reply arrives and parses, and overwritten by each later init.
     */
    private static String url;

    protected CommonPopupWindow popupWindow;
    protected View shareWayLayout;
    /**
     * Tracks whether shareWayLayout is visible; flipped on each actionInvite click.
     */
    protected boolean isShowing;

    /**
     * App-level scene codes that share maps onto the SDK's session and timeline constants.
     */
    public static final int WX_SCENE_SESSION = 1;
    public static final int WX_SCENE_TIMELINE = 2;

    @Override
    protected void init() {
        super.init();
        // Sent on every init, with an empty body.
        HttpUtils.post("https://api.example/mobile/rs/share/url")
                .content("")
                .build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseSingleResponse entity = JsonUtils.deserialize(response, BaseSingleResponse.class);
                if (entity != null) {
                    // result is cast to String, so a non-string result throws ClassCastException.
                    url = (String) entity.result;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // popupWindow is set in showInvitePopup and must exist before this click arrives.
                popupWindow.dismiss();
                break;
            case R.id.actionInvite:
                // shareWayLayout is assigned only by getChildView for the layout_invite_friend
                // layout.
                shareWayLayout.setVisibility(isShowing ? View.GONE : View.VISIBLE);
                isShowing = !isShowing;
                break;
            case R.id.actionShare:
                startActivity(new Intent(BaseShareActivity.this, InviteFriendActivity.class));
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only layout_invite_friend gets its close button and invite toggle wired; every layout
        // passed here must contain item_wx and item_pyq, which are wired for any layout.
        if (layoutResId == R.layout.layout_invite_friend) {
            view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
            view.findViewById(R.id.img_close).setOnClickListener(this);
            view.findViewById(R.id.actionInvite).setOnClickListener(this);
            shareWayLayout = view.findViewById(R.id.shareWayLayout);
        }

        view.findViewById(R.id.item_wx).setOnClickListener(new onShareListener());
        view.findViewById(R.id.item_pyq).setOnClickListener(new onShareListener());
    }

    /**
     * Static, so it reaches only the static url and the application context, not the activity.
     */
    public static class onShareListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.actionWeChat:
                case R.id.item_wx:// 微信好友
                    share(WX_SCENE_SESSION);
                    break;
                case R.id.actionMomeny:
                case R.id.item_pyq:// 微信朋友圈
                    share(WX_SCENE_TIMELINE);
                    break;
                default:
                    break;
            }
        }

        private void share(int scene) {
            // An IWXAPI is created and the app id registered on every share.
            IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getInstance(), "YOUR_WX_APP_ID");
            api.registerApp("YOUR_WX_APP_ID");

            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = url;
            WXMediaMessage webMessage = new WXMediaMessage(webpageObject);

            webMessage.title = "马无夜草不肥，人无外财不富！！";
            webMessage.description = "即刻注册成为易租仓兼职，发布房源、客户线索，万元分成轻松获得，最低一单也有500元！助力易租仓，让天下没有难租的库房！收获自己工作之余的生财之道！";
            // The thumbnail is decoded from the launcher icon on each share.
            Bitmap thumb = BitmapFactory.decodeResource(AppContext.getInstance().getResources(), R.mipmap.ic_launcher);
            webMessage.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webPage";
            req.message = webMessage;

            // Any other scene value leaves req.scene unassigned before sending.
            switch (scene) {
                case WX_SCENE_SESSION:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case WX_SCENE_TIMELINE:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
                default:
                    break;
            }
            api.sendReq(req);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Acts only on gaining focus while the flag is set, then clears the shared flag, so the
        // popup shows once per setting.
        if (AppContext.showInvite && hasFocus) {
            showInvitePopup();
            AppContext.showInvite = false;
        }
    }

    private void showInvitePopup() {
        // Keeps a second popup from stacking over one that is already showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_invite_friend, null);
        contentView.findViewById(R.id.img_close).setOnClickListener(this);
        contentView.findViewById(R.id.actionShare).setOnClickListener(this);
        // Sized to wrap its content and shown centred over the decor view below.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
