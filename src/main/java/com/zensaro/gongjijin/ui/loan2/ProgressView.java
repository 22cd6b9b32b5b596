/*
 * Marker type extending FragmentView that adds no methods of its own.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.zensaro.gongjijin.ui.base.FragmentView;

public interface ProgressView extends FragmentView {

}
