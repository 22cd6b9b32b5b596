/*
 * Message view that can also show a list of ready-built info row views.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

import java.util.List;

public interface WithdrawView extends MessageView {

    void showInfo(List<View> items);

}
