// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** A marker image. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
