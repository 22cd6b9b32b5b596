package com.zensaro.gongjijin.ui.loan2;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.DKSQXX;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A null body shows a message and leaves loanInfo unchanged.
 */
class EarlyRepaymentInfoCallback extends SimpleResponseCallback<DKSQXX>
{
  final EarlyRepaymentPresenter presenter;
  
  EarlyRepaymentInfoCallback(EarlyRepaymentPresenter paramEarlyRepaymentPresenter)
  {
    this.presenter = paramEarlyRepaymentPresenter;
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    ((LoanView)this.presenter.view).showLoading("正在获取");
  }
  
  @Override
  public void onSuccess(DKSQXX paramDKSQXX)
  {
    if (paramDKSQXX != null)
    {
      // Stored first because submit() and showPreview later read it through getLoanInfo.
      this.presenter.loanInfo = paramDKSQXX;
      
      List localArrayList = new ArrayList();
      // The name is masked with 1 and the loan account with 4. The rows appear in the order added.
      localArrayList.add(this.presenter.createInfoRow(R.string.gjj_account_label2, FormatUtils.maskString(paramDKSQXX.getXm(), 1)));
      localArrayList.add(this.presenter.createInfoRow(R.string.gjj_loan_label16, FormatUtils.maskString(paramDKSQXX.getDkzh(), 4)));
      localArrayList.add(this.presenter.createInfoRow(R.string.gjj_loan_label4, paramDKSQXX.getFwdz()));
      localArrayList.add(this.presenter.createInfoRow(R.string.gjj_loan_label2, paramDKSQXX.getDkjeStr() + "元"));
      localArrayList.add(this.presenter.createInfoRow(R.string.gjj_loan_label3, paramDKSQXX.getDknx() + "年"));
      localArrayList.add(this.presenter.createInfoRow(R.string.gjj_loan_label8, paramDKSQXX.getHkfs()));
      localArrayList.add(this.presenter.createInfoRow(R.string.gjj_loan_label5, paramDKSQXX.getDkyeStr() + "元"));
      
      ((LoanView)this.presenter.view).showPreviewItems(localArrayList);
    }
    else
    {
      ((LoanView)this.presenter.view).showMessage("暂无还款信息");
    }
  }
  
  @Override
  public void onRetry()
  {
    super.onRetry();
    ((LoanView)this.presenter.view).hideLoading();
  }
}
