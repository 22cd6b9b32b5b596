package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small working replacement of the Baidu map SDK's GeoCoder (the real one asks Baidu's service,
 * which can't be had here). It resolves an address within a city from a table, a JSON file
 * (default stubs/data/geocode.json, or the system property geocode.data) whose "places" rows hold
 * city, address, latitude and longitude. Like the real service it answers later, on the main
 * thread: the listener gets a GeoCodeResult with the point, or with error RESULT_NOT_FOUND when the
 * table has no such address. Nothing is answered after destroy().
 */
public class GeoCoder {
    public static final String DEFAULT_DATA = "stubs/data/geocode.json";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false when the request can't be made (no listener, or the geocoder was destroyed).
     */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed || listener == null) {
            return false;
        }
        // The table is read and searched now, on the calling thread, so an unreadable file throws
        // IllegalStateException out of geocode() itself; the SDK instead reports a failed search
        // to the listener.
        final GeoCodeResult result = new GeoCodeResult(find(option.city, option.address));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static LatLng find(String city, String address) {
        if (address == null) {
            return null;
        }
        JSONArray places = loadTable().getJSONArray("places");
        for (int i = 0; i < places.size(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (address.trim().equals(place.getString("address"))
                    && (city == null || city.equals(place.getString("city")))) {
                return new LatLng(place.getDoubleValue("latitude"), place.getDoubleValue("longitude"));
            }
        }
        return null;
    }

    private static JSONObject loadTable() {
        File file = new File(System.getProperty("geocode.data", DEFAULT_DATA));
        try {
            return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("geocode table not readable: " + file.getAbsolutePath(), e);
        }
    }
}
