/*
 * First step of the progress load: saves the DKJD on the presenter, then starts the change-list
 * request with the same key.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.bean.DKJD;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class LoanProgressCallback extends SimpleResponseCallback<DKJD> {
  final LoanProgressPresenter presenter;
  /**
   * The key given to loadProgress, kept so the list request reuses it.
   */
  final String key;

  LoanProgressCallback(LoanProgressPresenter presenter, String key) {
    this.presenter = presenter;
    this.key = key;
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.view.showLoading("正在获取");
  }

  @Override
  public void onSuccess(DKJD data) {
    presenter.progress = data;
    // The change list is loaded next; the view is shown once both have arrived
    presenter.loadLoanList(key);
  }

  @Override
  public void onRetry() {
    super.onRetry();
    presenter.view.hideLoading();
  }
}
