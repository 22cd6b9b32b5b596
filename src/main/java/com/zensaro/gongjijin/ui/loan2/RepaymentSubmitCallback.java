/*
 * Handles the reply to EarlyRepaymentPresenter.submitRepayment. The prepay flag of that call, kept
 * here as extractionType, picks the next step when transcode is "0": 1 opens the result page, and
 * any other value opens the preview dialog through showPreview. Any other transcode shows
 * transdesc in an alert.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.afollestad.materialdialogs.GravityEnum;
import com.zensaro.gongjijin.bean.YWCLResult2;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

class RepaymentSubmitCallback extends SimpleResponseCallback<YWCLResult2>
{
  final EarlyRepaymentPresenter presenter;
  final int extractionType;
  final String extractionAmount;
  
  RepaymentSubmitCallback(EarlyRepaymentPresenter presenter, int extractionType, String extractionAmount)
  {
    this.presenter = presenter;
    this.extractionType = extractionType;
    this.extractionAmount = extractionAmount;
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    this.presenter.view.showLoading("正在提交");
  }
  
  @Override
  public void onSuccess(YWCLResult2 result)
  {
    // A null result changes nothing on the view.
    if (result != null)
      if ("0".equals(result.getTranscode()))
      {
        if (this.extractionType == 1)
        {
          // The result page receives loanInfo, the confirmed amount string and this result. The
          // amount is already scaled, because ConfirmAmountListener passes the multiplied value.
          Bundle args = new Bundle();
          args.putSerializable("DKSQXX", this.presenter.loanInfo);
          args.putSerializable("TQHKJE", this.extractionAmount);
          args.putSerializable("YWCLResult2", result);
          ((MainActivity)this.presenter.activity).startFragment("申请提前还款受理结果", 104, args);
        }
        else
        {
          // Every value other than 1, including the 0 that submit sends, leads to the preview.
          this.presenter.view.showPreview(result);
        }
      }
      else
      {
        // Passes false for the alert's last argument, where the fetch callbacks pass true.
        this.presenter.view.showAlert("提示", result.getTransdesc(), GravityEnum.START, false);
      }
  }
  
  @Override
  public void onRetry()
  {
    super.onRetry();
    this.presenter.view.hideLoading();
  }
}
