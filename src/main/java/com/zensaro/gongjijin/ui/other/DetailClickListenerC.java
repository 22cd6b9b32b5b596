package com.zensaro.gongjijin.ui.other;

import android.view.View;

/**
 * Forwards clicks to handleClick, which tells sources apart by the view.
 */
class DetailClickListenerC implements View.OnClickListener {
  final DetailFragment fragment;
  
  DetailClickListenerC(DetailFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.handleClick(view);
  }
}
