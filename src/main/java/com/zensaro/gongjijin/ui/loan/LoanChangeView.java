/*
 * Lets the detail callback hand a loaded DKBG to the screen.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.bean.DKBG;
import com.zensaro.gongjijin.ui.base.FragmentView;

public interface LoanChangeView extends FragmentView {
    void showDetail(DKBG data);
}
