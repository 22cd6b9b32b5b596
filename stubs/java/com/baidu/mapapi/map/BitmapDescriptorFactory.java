package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's BitmapDescriptorFactory: a marker image from a drawable
 * resource.
 */
public class BitmapDescriptorFactory {

    /**
     * Only keeps the id, where the SDK decodes the resource into a bitmap at this call; this
     * stub's MapView loads the drawable again on every draw.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
