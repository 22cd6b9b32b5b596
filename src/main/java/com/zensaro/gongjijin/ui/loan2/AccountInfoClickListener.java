/*
 * Keeps a single AccountMergeViewsFragment reference and relays each click, with the clicked view,
 * to that fragment's handleClick.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards every click unchanged to the fragment it was built with.
 */
class AccountInfoClickListener implements android.view.View.OnClickListener
{
  final AccountMergeViewsFragment target;
  
  AccountInfoClickListener(AccountMergeViewsFragment fragment)
  {
    target = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    target.handleClick(view);
  }
}
