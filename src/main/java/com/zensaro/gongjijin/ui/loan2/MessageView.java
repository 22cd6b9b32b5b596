/*
 * Fragment view contract that adds one call to display a text message.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.zensaro.gongjijin.ui.base.FragmentView;

public interface MessageView extends FragmentView {

    void showMessage(String message);

}
