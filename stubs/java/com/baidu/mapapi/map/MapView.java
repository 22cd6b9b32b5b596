package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapView (the real SDK draws map tiles with native code and is
 * not served as something that runs on the JVM). It is a plain renderer: a background with a grid,
 * and each marker of its BaiduMap at its Web Mercator position around the map's centre and zoom
 * level. There are no tiles, gestures or zoom controls.
 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint gridPaint = new Paint();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        // The stand-in draws no zoom controls.
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Empty here, while the SDK's MapView pauses its map rendering at this call.
     */
    public void onPause() {
    }

    /**
     * Only empties the marker list, so the BaiduMap stays usable afterwards, whereas the SDK's
     * MapView releases its map at this call.
     */
    public void onDestroy() {
        map.markers.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF5, 0xF3, 0xEE));
        float step = 64 * getResources().getDisplayMetrics().density;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        double centerX = worldX(map.center);
        double centerY = worldY(map.center);
        for (MarkerOptions marker : map.markers) {
            if (marker.position == null || marker.icon == null) {
                continue;
            }
            Drawable icon = getResources().getDrawable(marker.icon.resourceId);
            int x = (int) Math.round(worldX(marker.position) - centerX + getWidth() / 2.0);
            int y = (int) Math.round(worldY(marker.position) - centerY + getHeight() / 2.0);
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (step / 2);
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (step / 2);
            // The marker's bottom centre stands on its point.
            icon.setBounds(x - w / 2, y - h, x - w / 2 + w, y);
            icon.draw(canvas);
        }
    }

    /** Size of the whole world in pixels at the map's zoom level (256 dp tiles). */
    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
    }

    private double worldX(LatLng point) {
        return (point.longitude + 180) / 360 * worldSize();
    }

    private double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }
}
