/*
 * Holds the MoreFragment it was built with; the clicked view is ignored, so any view using it
 * opens the same dialog.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

/**
 * Click listener whose only effect is host.showCallDialog().
 */
class CallClickListener implements View.OnClickListener {
    final MoreFragment host;

    CallClickListener(MoreFragment host) {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.showCallDialog();
    }
}
