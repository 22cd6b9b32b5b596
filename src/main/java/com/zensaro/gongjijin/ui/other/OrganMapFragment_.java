/*
 * Subclass of OrganMapFragment that inflates fragment_organ_map and binds its annotated views.
 * onCreate makes this fragment's notifier current while init_ registers the fragment as its
 * listener, then restores the previous notifier. Once the view exists, onViewCreated fires that
 * notifier. onViewChanged then looks up each view by id and finally calls initViews.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrganMapFragment_ extends OrganMapFragment implements HasViews, OnViewChangedListener {
  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public View findViewById(int id) {
    // Lookups go through the inflated content view, so they return null before onCreateView and
    // after onDestroyView.
    return contentView_ == null ? null : contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated here only if the superclass returned no view. attachToRoot is false
    // because the fragment manager attaches the returned view itself.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(com.zensaro.gongjijin.R.layout.fragment_organ_map, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Cleared so that findViewById no longer reaches the destroyed view.
    contentView_ = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    addressView = (TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.fragment_organ_map_address_tv);
    postcodeView = (TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.fragment_organ_map_postcode_tv);
    websiteView = (TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.fragment_organ_map_web_tv);
    phoneView = (TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.fragment_organ_map_phone_tv);
    mapView = (MapView) hasViews.findViewById(com.zensaro.gongjijin.R.id.mapView);
    nameView = (TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.fragment_organ_map_name_tv);
    // initViews runs last, after every field is assigned, because it reads mapView and all the
    // text views.
    initViews();
  }
}
