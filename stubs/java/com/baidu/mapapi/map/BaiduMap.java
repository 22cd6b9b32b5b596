package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap (the real SDK is not served as something that runs on
 * the JVM): the state its MapView draws, which is the map type, the centre, the zoom level and the
 * markers. A status change takes effect at once, without animation.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    int mapType = MAP_TYPE_NORMAL;
    // The real map opens on Beijing at zoom level 12.
    LatLng center = new LatLng(39.915, 116.404);
    float zoom = 12;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        mapView.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Returns nothing here, while the SDK's addOverlay takes any OverlayOptions and returns the
     * Overlay it created.
     */
    public void addOverlay(MarkerOptions options) {
        markers.add(options);
        mapView.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        center = update.target;
        zoom = update.zoom;
        mapView.invalidate();
    }
}
