/*
 * Shows one organ's details and a map pin for its address. The Organ comes from the fragment
 * arguments in onCreate. initViews fills the text views, sets up the map and starts an
 * asynchronous geocode of the address within a fixed city. onGetGeoCodeResult then either alerts
 * that the address was not found or drops a marker and zooms to it. The map view follows the
 * fragment's resume and pause. On destroy, the map view's own onDestroy is posted to run 500 ms
 * later through MapDestroyTask, while the geocoder is released at once.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_organ_map)
public class OrganMapFragment extends BackHandledFragment implements OnGetGeoCoderResultListener {

  /**
   * Set only in onCreate from the arguments, so it stays null if none were given.
   */
  private Organ organ;
  /**
   * Holds one geocoder per created view: initViews replaces it and onDestroy releases it.
   */
  private GeoCoder geoCoder;
  /**
   * Taken from mapView in initViews, and the geocode result draws its marker on it.
   */
  private BaiduMap baiduMap;

  @ViewById(R.id.mapView) MapView mapView;
  @ViewById(R.id.fragment_organ_map_name_tv) TextView nameView;
  @ViewById(R.id.fragment_organ_map_phone_tv) TextView phoneView;
  @ViewById(R.id.fragment_organ_map_address_tv) TextView addressView;
  @ViewById(R.id.fragment_organ_map_postcode_tv) TextView postcodeView;
  @ViewById(R.id.fragment_organ_map_web_tv) TextView websiteView;

  /**
   * The organ arrives as a Serializable under the "Organ" key; initViews and onShownAgain
   * require it to be set.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null && bundle.containsKey("Organ")) {
      organ = (Organ) bundle.getSerializable("Organ");
    }
  }

  @Override public boolean handleBackPressed() {
    return false;
  }

  @Override protected void onLoadingCancel() {
  }

  @Override protected void initViews() {
    onShownAgain();

    bindOrganInfo();

    // Zoom buttons are hidden and overlooking (tilt) gestures are turned off, so the map stays a
    // flat normal map.
    mapView.showZoomControls(false);
    baiduMap = mapView.getMap();
    baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    UiSettings uiSettings = baiduMap.getUiSettings();
    uiSettings.setOverlookingGesturesEnabled(false);

    // Results arrive in onGetGeoCodeResult on this fragment. A geocoder of an earlier view is
    // released here, and the last one in onDestroy.
    if (geoCoder != null) {
      geoCoder.destroy();
    }
    geoCoder = GeoCoder.newInstance();
    geoCoder.setOnGetGeoCodeResultListener(this);
    // The listener must be set before this call so the asynchronous result reaches
    // onGetGeoCodeResult.
    geoCoder.geocode(new GeoCodeOption().city("广州").address(organ.getDz()));
  }

  private void bindOrganInfo() {
    nameView.setText(organ.getWdmc());
    phoneView.setText(organ.getWddh());
    addressView.setText(organ.getDz());
    postcodeView.setText(organ.getYb());
    websiteView.setText(organ.getWz());
  }

  @Override public void onShownAgain() {
    TitleBarView titleBar = ((MainActivity) activity).getTitleBar();
    // The title is the organ's name, so organ must be set before this runs, including when it is
    // called from initViews.
    titleBar.setTitle(organ.getWdmc());
    titleBar.setRightButtonVisibility(View.VISIBLE);
    titleBar.setLeftButtonVisibility(View.GONE);
  }

  @Override public void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override public void onPause() {
    // The map view is paused before the fragment, in the reverse of the order used in onResume.
    mapView.onPause();
    super.onPause();
  }

  @Override public void onDestroy() {
    // Map teardown is delayed 500 ms by posting MapDestroyTask on the map view's own queue, while
    // the geocoder is destroyed immediately.
    mapView.postDelayed(new MapDestroyTask(this), 500);
    geoCoder.destroy();
    super.onDestroy();
  }

  @Override public void onGetGeoCodeResult(GeoCodeResult result) {
    // A null result, or any error code other than NO_ERROR, shows the not-found alert and leaves
    // the map unchanged.
    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
      showAlert("提示", "找不到地址", GravityEnum.START, true);
      return;
    }
    LatLng latLng =
        new LatLng(result.getLocation().latitude, result.getLocation().longitude);
    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
    // The marker uses the icon_marka drawable at the found point, and the map then animates to
    // that point at zoom level 19.
    baiduMap.addOverlay(new MarkerOptions().position(latLng).icon(bitmap));
    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(result.getLocation(), 19));
  }

  /**
   * Only forward geocoding is requested in this class, so this callback has nothing to handle.
   */
  @Override public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
  }
}
