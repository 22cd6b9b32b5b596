/*
 * Tied to one LoanCalcFragmentViews; CalculateClickListener calls the same handleClick, and each
 * receives the clicked view unchanged.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

/**
 * Forwards clicks to handleClick, which tells sources apart by the view.
 */
class FloatRateClickListener implements View.OnClickListener {
  final LoanCalcFragmentViews fragment;
  
  FloatRateClickListener(LoanCalcFragmentViews fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.handleClick(view);
  }
}
