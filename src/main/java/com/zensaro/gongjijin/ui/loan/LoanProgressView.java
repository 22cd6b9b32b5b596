/*
 * Implemented by the progress screen; LoanListCallback calls showProgress once progress and the
 * change list have both loaded.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.bean.DKBGSimple;
import com.zensaro.gongjijin.bean.DKJD;
import com.zensaro.gongjijin.ui.base.FragmentView;

import java.util.ArrayList;

public interface LoanProgressView extends FragmentView {
  void showProgress(DKJD data, ArrayList<DKBGSimple> list);
}
