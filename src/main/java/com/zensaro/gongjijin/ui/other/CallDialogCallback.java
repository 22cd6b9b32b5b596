/*
 * Only the positive button is overridden, so other buttons keep ButtonCallback's default behaviour
 * and never call callPhone on the held MoreFragment.
 */
package com.zensaro.gongjijin.ui.other;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback: onPositive runs super.onPositive first, then host.callPhone.
 */
class CallDialogCallback extends MaterialDialog.ButtonCallback {
    final MoreFragment host;

    CallDialogCallback(MoreFragment host) {
        super();
        this.host = host;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        host.callPhone();

    }
}
