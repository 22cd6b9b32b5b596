/*
 * Activity view contract that adds a single refreshPages callback to ActivityView.
 */
package com.zensaro.gongjijin.ui.main;

import com.zensaro.gongjijin.ui.base.ActivityView;

public interface MainView extends ActivityView {
    void refreshPages();
}
