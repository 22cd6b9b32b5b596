/*
 * Runnable that calls onDestroy on the given fragment's map view; OrganMapFragment posts it 500 ms
 * after its own onDestroy.
 */
package com.zensaro.gongjijin.ui.other;

class MapDestroyTask implements Runnable {
  final OrganMapFragment fragment;
  MapDestroyTask(OrganMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    this.fragment.mapView.onDestroy();
  }
}
