/*
 * Presenter behind EarlyRepaymentFragment that turns the fragment's actions into requests on two
 * services. ApplicationPresenter carries the loan and settlement lookups, the previews and the
 * submissions; RepaymentPlanPresenter carries the withdraw-button request. Each request gets its
 * own callback object. Callbacks such as RepaymentInfoCallback write results into the
 * package-private fields here and then drive the view. whichExtraction must be set before the
 * fragment reads it in initViews.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.DKSQXX;
import com.zensaro.gongjijin.bean.DKSQXX2;
import com.zensaro.gongjijin.presenter.ApplicationPresenter;
import com.zensaro.gongjijin.presenter.RepaymentPlanPresenter;
import com.zensaro.gongjijin.ui.loan.RecordDetailBuilder;

import java.util.ArrayList;

public class EarlyRepaymentPresenter extends RecordDetailBuilder<LoanView> {
	private ApplicationPresenter repaymentService;

	private RepaymentPlanPresenter extractionService;

	/**
	 * Stays -1 until setExtractionType is called. The fragment only tests it against 0, so -1
	 * follows the settlement path.
	 */
	private int whichExtraction = -1;

	/**
	 * Package-private so callbacks in this package can store results. RepaymentSubmitCallback
	 * copies loanInfo into the arguments of the result page.
	 */
	DKSQXX loanInfo;

	DKSQXX2 repaymentInfo;

	public EarlyRepaymentPresenter(FragmentActivity context, LoanView view) {
		super(context, view);
		this.repaymentService = new ApplicationPresenter(context, this);
		this.extractionService = new RepaymentPlanPresenter(context, this);
	}

	/**
	 * Returns null for a null or empty list. Otherwise it inflates a new confirm_dialog_view and
	 * returns its layout_container child, not the inflated root, filled with one row per item in
	 * list order.
	 */
	public View createItemsView(ArrayList<InfoItem> items) {
		ViewGroup summaryItems = null;
		if ((items != null) && (items.size() != 0)) {
			summaryItems = (ViewGroup) activity.getLayoutInflater()
					.inflate(R.layout.confirm_dialog_view, null)
					.findViewById(R.id.layout_container);
			for (InfoItem item : items) {
				View itemView = createTextRow(item.getLabel(), item.getValue());
				// Transparent rows take the dialog's background.
				itemView.setBackgroundColor(Color.TRANSPARENT);
				summaryItems.addView(itemView);
			}
		}
		return summaryItems;
	}

	public void setExtractionType(int type) {
		this.whichExtraction = type;
	}

	public void applyRepayment(String idNumber, String amount, int count) {
		this.repaymentService.loadTransferInfo(idNumber, amount, count,
				new EarlyRepaymentCallback(this));
	}

	public void submitExtraction(String idNumber, String code, String amount) {
		this.extractionService.loadRepaymentPlan(idNumber, code, amount, null,
				new RepayResultCallback(this));
	}

	/**
	 * prepay goes both to the request and to the callback, which uses it to choose between the
	 * preview (0) and the result page (1). amount is also kept for the result page.
	 */
	public void submitRepayment(String idNumber, String amount, String day,
			int prepay) {
		this.repaymentService.loadProcessResult(idNumber, amount, day, prepay,
				new RepaymentSubmitCallback(this, prepay, amount));
	}

	@Override
	protected void initData() {
		// Cancels pending requests on both services; the fragment calls this when loading is
		// cancelled.
		this.repaymentService.cancelRequests();
		this.extractionService.cancelRequests();
	}

	public void loadLoanInfo(String idNumber) {
		this.repaymentService.loadApplication(idNumber, new EarlyRepaymentInfoCallback(
				this));
	}

	public void loadRepaymentInfo(String idNumber) {
		this.repaymentService.loadApplicationDetail(idNumber,
				new RepaymentInfoCallback(this));
	}

	public int getExtractionType() {
		return this.whichExtraction;
	}

	public DKSQXX getLoanInfo() {
		return this.loanInfo;
	}

	public DKSQXX2 getRepaymentInfo() {
		return this.repaymentInfo;
	}
}
