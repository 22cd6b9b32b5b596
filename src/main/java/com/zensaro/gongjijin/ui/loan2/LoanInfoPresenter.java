/*
 * Presenter for the loan-info screen; a single ChyqdkRequest sends all of its requests.
 * loadLoanInfo fetches the record, and its LoanInfoCallback stores the record in loanInfo and
 * fills the view. applyRepayment submits through an OverdueRepaymentCallback, and initData cancels
 * whatever is pending.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.CHYQDK;
import com.zensaro.gongjijin.presenter.ChyqdkRequest;
import com.zensaro.gongjijin.ui.loan.RecordDetailBuilder;

import java.util.ArrayList;

public class LoanInfoPresenter extends RecordDetailBuilder<LoanInfoView> {
    private ChyqdkRequest request;
    /**
     * Package-private so LoanInfoCallback can set it. It stays null until the first non-null
     * response.
     */
    CHYQDK loanInfo;

    public LoanInfoPresenter(FragmentActivity activity, LoanInfoView view) {
        super(activity, view);
        request = new ChyqdkRequest(activity, this);
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns the root_view child of a newly
     * inflated item_approval_status layout, holding one transparent row per item.
     */
    public View createItemsView(ArrayList<InfoItem> items) {
        ViewGroup infoContainer = null;
        if (items != null && items.size() != 0) {
            infoContainer = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.item_approval_status, null).findViewById(R.id.root_view);
            for (InfoItem item : items) {
                View v = createTextRow(item.getLabel(), item.getValue());
                v.setBackgroundColor(Color.TRANSPARENT);
                infoContainer.addView(v);
            }
        }
        return infoContainer;
    }

    public void applyRepayment(String accountNum, String amount, String extraInfo, String date, int flag) {
        request.loadChyqdkResult(accountNum, amount, extraInfo, date, flag, new OverdueRepaymentCallback(this));
    }


    @Override
    protected void initData() {
        // Cancels pending requests on the one ChyqdkRequest, which carries both the load and the
        // submission.
        request.cancelRequests();
    }

    public void loadLoanInfo(String idNum, String date) {
        request.loadChyqdk(idNum, date, new LoanInfoCallback(this));
    }

    public CHYQDK getLoanInfo() {
        return loanInfo;
    }
}
