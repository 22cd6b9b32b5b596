/*
 * Marker view for the reservation presenter, adding nothing to FragmentView.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.zensaro.gongjijin.ui.base.FragmentView;

public interface ReservationView extends FragmentView {

}
