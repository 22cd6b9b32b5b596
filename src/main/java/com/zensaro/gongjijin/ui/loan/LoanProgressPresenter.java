/*
 * Runs the two-step progress load. loadProgress fetches the DKJD, and its callback stores progress
 * and calls loadLoanList; the list callback then stores loanList and calls showProgress with both.
 */
package com.zensaro.gongjijin.ui.loan;

import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.bean.DKBGSimple;
import com.zensaro.gongjijin.bean.DKJD;
import com.zensaro.gongjijin.presenter.DkjdPresenter;

import java.util.ArrayList;

public class LoanProgressPresenter extends RecordDetailBuilder<LoanProgressView> {
  DKJD progress;
  ArrayList<DKBGSimple> loanList;
  private DkjdPresenter api;

  public LoanProgressPresenter(FragmentActivity activity, LoanProgressView view) {
    super(activity, view);
    api = new DkjdPresenter(activity, this);
  }

  @Override
  protected void initData() {
    // Cancels any DkjdPresenter requests still running; the fragment's onDestroy calls this.
    api.cancelRequests();
  }

  public void loadProgress(String key) {
    api.loadDkjd(key, new LoanProgressCallback(this, key));
  }

  public void loadLoanList(String key) {
    api.loadDkbgList(key, new LoanListCallback(this));
  }

}
