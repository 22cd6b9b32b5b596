/*
 * Screen contract adding loan info rows and a repayment amount display.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

import java.util.List;

public interface LoanInfoView extends MessageView {
    void showLoanInfo(List<View> infoViews);
    void showRepayAmount(String amount);
}
