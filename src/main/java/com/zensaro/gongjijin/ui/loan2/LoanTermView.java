/*
 * Loan-term view contract. On top of MessageView, it receives the info rows built by the info
 * callbacks and the repayment-change result.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

import com.zensaro.gongjijin.bean.DKBGYHKEResult;

import java.util.List;

public interface LoanTermView extends MessageView {

    void showRepayResult(DKBGYHKEResult result);

    void showLoanInfo(List<View> views);
}
