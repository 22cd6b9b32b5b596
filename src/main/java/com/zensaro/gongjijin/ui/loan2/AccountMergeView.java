/*
 * Account-merge view contract; it adds nothing to FragmentView.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.zensaro.gongjijin.ui.base.FragmentView;

public interface AccountMergeView extends FragmentView {
}
