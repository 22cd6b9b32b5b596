/*
 * Stores the loan-change detail DKBG on the presenter and passes it to the view's showDetail,
 * showing a loading message while the request runs and hiding it on retry.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.bean.DKBG;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class LoanChangeDetailCallback extends SimpleResponseCallback<DKBG> {
  final LoanChangePresenter presenter;

  LoanChangeDetailCallback(LoanChangePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.view.showLoading("正在获取");
  }

  @Override
  public void onSuccess(DKBG data) {
    presenter.detail = data;
    presenter.view.showDetail(presenter.detail);
  }

  @Override
  public void onRetry() {
    super.onRetry();
    presenter.view.hideLoading();
  }
}
