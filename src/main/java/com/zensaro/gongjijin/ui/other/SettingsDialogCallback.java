package com.zensaro.gongjijin.ui.other;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback: b runs super.b first, then host.callPhone.
 */
class SettingsDialogCallback extends com.afollestad.materialdialogs.i {
    final MoreFragment host;

    SettingsDialogCallback(MoreFragment host) {
        super();
        this.host = host;
    }

    @Override
    public void b(MaterialDialog dialog) {
        super.b(dialog);
        host.callPhone();

    }
}
