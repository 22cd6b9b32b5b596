/*
 * View contract MainNavigationPresenter is typed to; adds nothing to FragmentView.
 */
package com.zensaro.gongjijin.ui.main;

import com.zensaro.gongjijin.ui.base.FragmentView;

public interface MainNavigationView extends FragmentView {
    
}
