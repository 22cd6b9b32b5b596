package com.zensaro.gongjijin.ui.other;

import android.view.View;

/**
 * Forwards clicks to handleClick, which tells sources apart by the view.
 */
class DetailClickListenerB implements View.OnClickListener {
  final DetailFragment fragment;
  
  DetailClickListenerB(DetailFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.handleClick(view);
  }
}
