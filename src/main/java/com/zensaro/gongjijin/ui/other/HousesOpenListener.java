/*
 * Each click builds a fresh HousesFragmentImpl, so nothing carries over between openings, and
 * passes it to MainActivity.showFragment with the second argument true.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * Opens the housing list. host.activity must be a MainActivity, or the cast throws.
 */
class HousesOpenListener implements View.OnClickListener {
    final MoreFragment host;

    HousesOpenListener(MoreFragment host) {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        HousesFragment housesFragment = new HousesFragmentImpl();
        ((MainActivity) host.activity).showFragment(housesFragment, true);
    }
}
