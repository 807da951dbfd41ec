/*
 * Offers a bottom action sheet for picking a photo from the album or taking one with the camera. A
 * Builder holds the activity, the fragment manager and a result callback. open(callback) stores
 * the callback, and show() builds the sheet, where the tapped button's index picks the branch. The
 * album branch hands the stored callback to the picture library, and the camera branch first
 * checks the camera permission.
 */
package com.melmelia.kfwy.util;

import android.Manifest;

import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.widget.ActionSheet;

import pub.devrel.easypermissions.EasyPermissions;

public class UpdateImageUtils {

    private void openAlbum(BaseActivity activity){

    }

    private static void openCamera(BaseActivity activity){

    }

    /**
     * Collects what the sheet needs; call open(callback) before show() so the album branch has a
     * callback to pass on.
     */
    public static class Builder {

        private BaseActivity mContext;
        private FragmentManager fragmentMgr;
        private PictureConfig.OnSelectResultCallback mCallback;

        public Builder(BaseActivity context, FragmentManager fragmentMgr){
            mContext = context;
            this.fragmentMgr = fragmentMgr;
        }

        // 显示最底部的选择图册和相机的App
        public void show(){
            ActionSheet.createBuilder(mContext, fragmentMgr)
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("去相册选择", "去拍照")
                    .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, final int index) {
                    // The index follows the order of the titles passed to setOtherButtonTitles: 0
                    // is the album and 1 is the camera.
                    switch (index){
                        case 0:
                            ToastUtils.show("打开相册");
                            // One picture, compressed, goes to the callback given to open.
                            PictureConfig.getInstance().init(new FunctionOptions.Builder().setMaxSelectNum(1)
                                    .setCompress(true).create()).openPhoto(mContext, mCallback);
                            break;
                        case 1:
                            // Without the camera permission, the request is made under the CAMERA
                            // request code, so the grant result comes back to the activity tagged
                            // with that code and the camera is not opened here.
                            if (EasyPermissions.hasPermissions(mContext, Manifest.permission.CAMERA)) {
                                // Have permission, do the thing!
                                openCamera(mContext);
                            } else {
                                // Ask for one permission
                                EasyPermissions.requestPermissions(mContext, "拍照需要摄像头权限", Constants.Permissions.Code.CAMERA, Manifest.permission.CAMERA);
                            }
                            break;
                    }
                }

            }).show();
        }

        /**
         * Returns the builder unchanged, leaving any callback already stored in place.
         */
        public Builder open(){
            return this;
        }

        /**
         * The picture chosen in the sheet is handed to callback.
         */
        public Builder open(PictureConfig.OnSelectResultCallback callback){
            mCallback = callback;
            return this;
        }
    }
}
