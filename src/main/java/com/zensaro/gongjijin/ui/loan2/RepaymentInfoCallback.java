/*
 * Handles the settlement info that EarlyRepaymentPresenter.loadRepaymentInfo requests. On success
 * it stores the DKSQXX2 in the presenter, builds seven labelled rows and hands them to
 * showPreviewItems, which also fills and locks the amount field. A null body shows a message
 * instead.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.DKSQXX2;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

class RepaymentInfoCallback extends SimpleResponseCallback<DKSQXX2>
{
  final EarlyRepaymentPresenter presenter;
  
  RepaymentInfoCallback(EarlyRepaymentPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    this.presenter.view.showLoading("正在获取");
  }
  
  @Override
  public void onSuccess(DKSQXX2 info)
  {
    if (info != null)
    {
      // Must be stored before showPreviewItems, which reads getRepaymentInfo to set the amount
      // field.
      this.presenter.repaymentInfo = info;
      
      List rows = new ArrayList();
      // Row order is fixed. Name and account number go through maskString with 1 and 4.
      rows.add(this.presenter.createInfoRow(R.string.gjj_account_label2, FormatUtils.maskString(info.getXm(), 1)));
      rows.add(this.presenter.createInfoRow(R.string.gjj_loan_label16, FormatUtils.maskString(info.getDkzh(), 4)));
      rows.add(this.presenter.createInfoRow(R.string.gjj_loan_label4, info.getFwdz()));
      rows.add(this.presenter.createInfoRow(R.string.gjj_loan_label2, info.getDkjeStr() + "元"));
      rows.add(this.presenter.createInfoRow(R.string.gjj_loan_label3, info.getDknx() + "年"));
      rows.add(this.presenter.createInfoRow(R.string.gjj_loan_label8, info.getHkfs()));
      rows.add(this.presenter.createInfoRow(R.string.gjj_loan_label5, info.getDkyeStr() + "元"));
      
      this.presenter.view.showPreviewItems(rows);
    }
    else
    {
      // In EarlyRepaymentFragment this hides the scroll view and shows the message text, so no
      // amount is filled and repaymentInfo keeps its earlier value.
      this.presenter.view.showMessage("暂无还款信息");
    }
  }
  
  @Override
  public void onRetry()
  {
    super.onRetry();
    // Hides the loading message from onStart when the request is retried.
    this.presenter.view.hideLoading();
  }
}
