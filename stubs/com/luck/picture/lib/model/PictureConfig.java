// Stand-in for PictureSelector 1.x (com.luck.picture.lib): not the library's code; only the members this app calls.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking pictures. The album is a device: it holds the pictures someone put there with
 * setDeviceImages (a test, or a person driving the app). openPhoto hands back the first
 * maxSelectNum of them after the current call returns: one LocalMedia when maxSelectNum is 1,
 * else the list. An empty album hands back nothing, as when the user backs out.
 * startOpenCamera asks the system camera for a photo; its answer reaches the activity's
 * onActivityResult with request code REQUEST_CAMERA.
 */
public class PictureConfig {

    public static final int REQUEST_CAMERA = 99;

    private static final PictureConfig INSTANCE = new PictureConfig();
    private static final List<String> sDeviceImages = new ArrayList<>();

    private FunctionOptions mOptions = new FunctionOptions.Builder().create();

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> resultList);

        void onSelectSuccess(LocalMedia media);
    }

    public static PictureConfig getInstance() {
        return INSTANCE;
    }

    /** The file paths the album holds from now on. */
    public static void setDeviceImages(List<String> paths) {
        sDeviceImages.clear();
        if (paths != null) sDeviceImages.addAll(paths);
    }

    public PictureConfig init(FunctionOptions options) {
        mOptions = options;
        return this;
    }

    public void openPhoto(Activity activity, final OnSelectResultCallback callback) {
        final FunctionOptions options = mOptions;
        final List<LocalMedia> picked = new ArrayList<>();
        for (String path : sDeviceImages) {
            if (picked.size() >= options.maxSelectNum) break;
            LocalMedia media = new LocalMedia(path);
            // The album's pictures are small already: the compressed copy is the file itself.
            if (options.compress) media.setCompressPath(path);
            picked.add(media);
        }
        if (picked.isEmpty() || callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (options.maxSelectNum == 1) {
                callback.onSelectSuccess(picked.get(0));
            } else {
                callback.onSelectSuccess(picked);
            }
        });
    }

    public void startOpenCamera(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            // No camera on this device: nothing is taken.
        }
    }
}
