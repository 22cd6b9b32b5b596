/*
 * Second step of the progress load: stores the change-summary list on the presenter and shows it
 * together with the progress saved by the earlier step.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.bean.DKBGSimple;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;

class LoanListCallback extends SimpleResponseCallback<ArrayList<DKBGSimple>> {
  final LoanProgressPresenter presenter;

  LoanListCallback(LoanProgressPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.view.showLoading("正在获取");
  }

  @Override
  public void onSuccess(ArrayList<DKBGSimple> data) {
    presenter.loanList = data;
    // Relies on presenter.progress, which LoanProgressCallback sets before it starts this request.
    presenter.view.showProgress(presenter.progress, presenter.loanList);
  }

  @Override
  public void onRetry() {
    super.onRetry();
    presenter.view.hideLoading();
  }
}
