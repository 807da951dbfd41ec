// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a {@link MapView}: its status (centre, zoom, visible box), the overlays added to
 * it and the listeners. Nothing is fetched or drawn from tiles. A status change is reported to the
 * status listener on the main thread, after the call, as the map does once it has moved: changes
 * made before that report are reported once, with the status reached. Setting the status the map
 * already has reports nothing. A user's tap or drag is
 * {@link #performMarkerClick} / {@link #performMarkerDrag}.
 */
public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    private static final LatLng DEFAULT_CENTER = new LatLng(39.915, 116.404);

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private volatile MapStatus status;
    private float maxZoom = 21;
    private float minZoom = 4;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMarkerDragListener markerDragListener;
    private boolean reportPending;

    BaiduMap(MapView view) {
        this.view = view;
        this.status = new MapStatus(DEFAULT_CENTER, 12, boundOf(DEFAULT_CENTER, 12));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus old = status;
        LatLng target = update.target != null ? update.target : old.target;
        float zoom = Float.isNaN(update.zoom) ? old.zoom : Math.max(minZoom, Math.min(maxZoom, update.zoom));
        if (target.equals(old.target) && zoom == old.zoom) {
            return;
        }
        status = new MapStatus(target, zoom, boundOf(target, zoom));
        redraw();
        synchronized (this) {
            if (reportPending) {
                return;
            }
            reportPending = true;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (BaiduMap.this) {
                    reportPending = false;
                }
                MapStatus reached = status;
                OnMapStatusChangeListener listener = statusChangeListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(reached);
                    listener.onMapStatusChange(reached);
                    listener.onMapStatusChangeFinish(reached);
                }
            }
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlay.map = this;
        synchronized (overlays) {
            overlays.add(overlay);
        }
        redraw();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    /** Removes every overlay. */
    public void clear() {
        synchronized (overlays) {
            for (Overlay overlay : overlays) {
                overlay.map = null;
            }
            overlays.clear();
        }
        redraw();
    }

    /** Stand-in only: the markers now on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        synchronized (overlays) {
            for (Overlay overlay : overlays) {
                if (overlay instanceof Marker) {
                    markers.add((Marker) overlay);
                }
            }
        }
        return markers;
    }

    /** Stand-in only: a user's tap on a marker of this map; returns what the listener returns. */
    public boolean performMarkerClick(Marker marker) {
        OnMarkerClickListener listener = markerClickListener;
        return marker.map == this && listener != null && listener.onMarkerClick(marker);
    }

    /** Stand-in only: a user's drag of a draggable marker of this map to a new position. */
    public void performMarkerDrag(Marker marker, LatLng to) {
        if (marker.map != this || !marker.isDraggable()) {
            return;
        }
        OnMarkerDragListener listener = markerDragListener;
        if (listener != null) listener.onMarkerDragStart(marker);
        marker.setPosition(to);
        if (listener != null) {
            listener.onMarkerDrag(marker);
            listener.onMarkerDragEnd(marker);
        }
    }

    void removeOverlay(Overlay overlay) {
        synchronized (overlays) {
            overlays.remove(overlay);
        }
        overlay.map = null;
        redraw();
    }

    void redraw() {
        view.postInvalidate();
    }

    /**
     * The box the view shows around a centre: at zoom z one pixel spans 2^(18 - z) metres
     * (about 111 km per degree of latitude). Before layout a phone-sized view is assumed.
     */
    LatLngBounds boundOf(LatLng center, float zoom) {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        double metresPerPixel = Math.pow(2, 18 - zoom);
        double halfLat = height * metresPerPixel / 2 / 111320.0;
        double halfLng = width * metresPerPixel / 2 / (111320.0 * Math.max(0.01, Math.cos(Math.toRadians(center.latitude))));
        return new LatLngBounds(new LatLng(center.latitude - halfLat, center.longitude - halfLng),
                new LatLng(center.latitude + halfLat, center.longitude + halfLng));
    }
}
