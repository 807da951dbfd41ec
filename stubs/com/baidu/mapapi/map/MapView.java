// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLngBounds;

/** Shows the map: a plain background with each marker's image at its position. No tiles. */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing runs in the background here, so resuming, pausing and destroying only redraw or do nothing. */
    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEDEAE2);
        MapStatus status = map.getMapStatus();
        LatLngBounds box = map.boundOf(status.target, status.zoom);
        double lngSpan = box.northeast.longitude - box.southwest.longitude;
        double latSpan = box.northeast.latitude - box.southwest.latitude;
        for (Marker marker : map.getMarkers()) {
            Bitmap bitmap = marker.getIcon().getBitmap();
            float x = (float) ((marker.getPosition().longitude - box.southwest.longitude) / lngSpan * getWidth());
            float y = (float) ((box.northeast.latitude - marker.getPosition().latitude) / latSpan * getHeight());
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight(), null);
        }
    }
}
