/*
 * Presenter that owns one KdedRequest, built in the constructor with the activity and this
 * presenter. loadLoanInfo sends the id number through that request object.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.presenter.KdedRequest;
import com.zensaro.gongjijin.ui.loan.RecordDetailBuilder;

/**
 * Loads quota data through KdedRequest. initData cancels that service's pending requests.
 */
public class LoanQuotaPresenter extends RecordDetailBuilder<ProgressView>
{
  private KdedRequest loanService;
  
  public LoanQuotaPresenter(FragmentActivity activity, ProgressView view)
  {
    super(activity, view);
    this.loanService = new KdedRequest(activity, this);
  }
  
  @Override
  protected void initData()
  {
    this.loanService.cancelRequests();
  }
  
  public void loadLoanInfo(String idNumber)
  {
    // Each call builds a new QuotaCallback bound to this presenter.
    this.loanService.loadKded(idNumber, new QuotaCallback(this));
  }
}
