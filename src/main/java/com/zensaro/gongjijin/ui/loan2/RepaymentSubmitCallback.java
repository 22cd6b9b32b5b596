package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.afollestad.materialdialogs.GravityEnum;
import com.zensaro.gongjijin.bean.YWCLResult2;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * Drives the two-step submit. Transcode "0" with prepay 1 opens result screen 104, other prepay
 * values show the preview, and any other transcode shows transdesc. A null body does nothing here.
 */
class RepaymentSubmitCallback extends SimpleResponseCallback<YWCLResult2>
{
  final EarlyRepaymentPresenter presenter;
  final int extractionType;
  final String extractionAmount;
  
  RepaymentSubmitCallback(EarlyRepaymentPresenter paramEarlyRepaymentPresenter, int paramInt, String paramString)
  {
    this.presenter = paramEarlyRepaymentPresenter;
    this.extractionType = paramInt;
    this.extractionAmount = paramString;
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    ((LoanView)this.presenter.view).showLoading("正在提交");
  }
  
  @Override
  public void onSuccess(YWCLResult2 paramYWCLResult2)
  {
    if (paramYWCLResult2 != null)
      if ("0".equals(paramYWCLResult2.getTranscode()))
      {
        if (this.extractionType == 1)
        {
          Bundle localBundle = new Bundle();
          // The amount stays the string submitted, in yuan, not 万元.
          localBundle.putSerializable("DKSQXX", this.presenter.loanInfo);
          localBundle.putSerializable("TQHKJE", this.extractionAmount);
          localBundle.putSerializable("YWCLResult2", paramYWCLResult2);
          ((MainActivity)this.presenter.activity).startFragment("申请提前还款受理结果", 104, localBundle);
        }
        else
        {
          ((LoanView)this.presenter.view).showPreview(paramYWCLResult2);
        }
      }
      else
      {
        ((LoanView)this.presenter.view).showAlert("提示", paramYWCLResult2.getTransdesc(), GravityEnum.START, false);
      }
  }
  
  @Override
  public void onRetry()
  {
    super.onRetry();
    ((LoanView)this.presenter.view).hideLoading();
  }
}
