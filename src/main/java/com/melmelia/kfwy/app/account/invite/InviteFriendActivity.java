/*
 * Shows the invite-friends screen and, when the invite action is tapped, slides a share-way popup
 * up from the bottom of the window. The activity is the popup's view interface: the builder calls
 * back getChildView with the inflated layout, where the share buttons get their listeners.
 * Base-class hooks set the title and the dialog background, and hide the close action.
 */
package com.melmelia.kfwy.app.account.invite;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseShareActivity;
import com.melmelia.kfwy.widget.popup.CommonPopupWindow;

public class InviteFriendActivity extends BaseShareActivity implements CommonPopupWindow.ViewInterface {

    private CommonPopupWindow mPopupWindow;

    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
    }

    @Override
    protected void initTitle() {
        super.initTitle("邀请好友来赚钱");
    }

    @Override
    protected void initData() {
        bind(R.id.inviteDialog).setBackgroundResource(R.drawable.bg_img_wushou);
        bind(R.id.actionClose).setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        bind(R.id.actionInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
    }

    /**
     * A new popup is built only when none exists or the last one is no longer showing, so repeated
     * taps while it is open do not stack windows.
     */
    private void showPopup() {
        if (null == mPopupWindow ||
                (null != mPopupWindow && !mPopupWindow.isShowing())) {
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.layout_share_way)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnclickListener(this).create();
            mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Each share button gets its own onShareListener from the base class; any other layout id
        // is ignored.
        if (layoutResId == R.layout.layout_share_way) {
            view.findViewById(R.id.actionWeChat).setOnClickListener(new onShareListener());
            view.findViewById(R.id.actionMomeny).setOnClickListener(new onShareListener());
        }
    }
}
