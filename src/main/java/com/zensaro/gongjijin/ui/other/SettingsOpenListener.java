package com.zensaro.gongjijin.ui.other;

import android.view.View;

import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * Opens SettingsFragment. host.activity must be a MainActivity, or the cast throws.
 */
class SettingsOpenListener implements View.OnClickListener {
    final MoreFragment host;

    SettingsOpenListener(MoreFragment host) {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        HousesFragment settingsFragment = new HousesFragmentImpl();
        ((MainActivity) host.activity).showFragment(settingsFragment, true);
    }
}
