/*
 * The two show methods hand parsed rows to the implementing screen, one list of GRHKMX and one
 * list of YQDKXX.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.bean.GRHKMX;
import com.zensaro.gongjijin.bean.YQDKXX;
import com.zensaro.gongjijin.ui.base.FragmentView;

import java.util.List;

/**
 * Each Finished method is called from the matching callback's onRetry.
 */
public interface RecordListView extends FragmentView {
	void showRepaymentDetails(List<GRHKMX> details);

	void showOverdueLoans(List<YQDKXX> loans);

	void onRepaymentDetailsFinished();

	void onOverdueLoansFinished();
}
