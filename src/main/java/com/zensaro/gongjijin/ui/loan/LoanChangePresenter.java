/*
 * Holds the selected loan summary and the loaded detail for the change-history screen, and issues
 * the detail request through DkjdPresenter. The request's callback writes detail and calls the
 * view.
 */
package com.zensaro.gongjijin.ui.loan;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.bean.DKBG;
import com.zensaro.gongjijin.bean.DKBGSimple;
import com.zensaro.gongjijin.presenter.DkjdPresenter;

public class LoanChangePresenter extends RecordDetailBuilder<LoanChangeView> {
    private DKBGSimple summary;
    /**
     * Set by LoanChangeDetailCallback; it is package-visible so the callback can write it.
     */
    DKBG detail;

    public LoanChangePresenter(FragmentActivity activity, LoanChangeView view) {
        super(activity, view);
        api = new DkjdPresenter(activity, this);
    }

  private DkjdPresenter api;

  public void setSummary(DKBGSimple summary) {
        this.summary = summary;
    }

    @Override
    protected void initData() {

    }

    public void loadDetail(String dkzh) {
        api.loadDkbg(dkzh, new LoanChangeDetailCallback(this));
    }

    //getter
    public DKBGSimple getSummary() {
        return summary;
    }

    /**
     * One line of the detail: the icon on the left of the text.
     */
    public View createInfoView(int icon, String text) {
        TextView view = new TextView(activity);
        // The icon goes on the left; the zeros leave the other three sides without a drawable.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        view.setText(text);
        return view;
    }
}
