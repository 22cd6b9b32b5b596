package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu map SDK's ReverseGeoCodeResult. The stand-in GeoCoder does no reverse
 * geocoding, so none is ever made.
 */
public class ReverseGeoCodeResult extends SearchResult {
}
