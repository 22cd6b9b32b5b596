/*
 * Forwards an overdue-loan reply to the presenter's view. It shows a loading message on start,
 * passes the list on success and calls onOverdueLoansFinished on retry, reaching the view through
 * the presenter's view field.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.bean.YQDKXX;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

class OverdueLoanCallback extends SimpleResponseCallback<List<YQDKXX>> {

	final QueryPresenter presenter;

	OverdueLoanCallback(QueryPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.view.showLoading("正在获取");
	}

	@Override
	public void onSuccess(List<YQDKXX> list) {
		presenter.view.showOverdueLoans(list);
	}

	@Override
	public void onRetry() {
		super.onRetry();
		presenter.view.onOverdueLoansFinished();
	}
}
