/*
 * Shows the change history of one loan chosen on the progress screen. onCreate builds the
 * presenter and hands it the DKBGSimple summary taken from the arguments. After the views are
 * bound, initViews sets the title bar and asks the presenter to load the detail for the summary's
 * dkzh. The detail comes back through showDetail, which fills infoContainer with seven basic-info
 * lines and rowsContainer with one card per change record, or shows the empty tip when there are
 * none. Every line is a TextView built by presenter.createInfoView.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.CHYQDKSimple2;
import com.zensaro.gongjijin.bean.DKBG;
import com.zensaro.gongjijin.bean.DKBGSimple;
import com.zensaro.gongjijin.bean.SDDKQXSimple2;
import com.zensaro.gongjijin.bean.SQTQHKSimple2;
import com.zensaro.gongjijin.bean.SQTQHQSimple2;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 贷款历史变更查询
 */
@EFragment(R.layout.fragment_loan_change)
public class LoanChangeFragment extends BackHandledFragment implements LoanChangeView {
  /**
   * Hidden as a whole when the detail has no records.
   */
  @ViewById(R.id.content_container)
  ViewGroup contentContainer;
  @ViewById(R.id.info_container)
  ViewGroup infoContainer;
  @ViewById(R.id.info_card)
  CardView headerCard;
  @ViewById(R.id.rows_container)
  ViewGroup rowsContainer;
  @ViewById(R.id.rows_card)
  CardView rowsCard;
  /**
   * Shown, with the empty message, only on the no-records path.
   */
  @ViewById(R.id.tipText)
  TextView emptyText;

  /**
   * Created in onCreate; initViews and onLoadingCancel use it, so it must exist before the
   * views bind.
   */
  private LoanChangePresenter presenter;

  /**
   * Builds the whole screen from one DKBG. Views are appended to infoContainer and rowsContainer
   * without removing existing children, so each call adds a full new set.
   */
  @Override
  public void showDetail(DKBG detail) {
    // A null detail, or one whose four record groups are all absent, takes the empty path and adds
    // no views; any one present group is enough to build the screen.
    if (detail == null || !(detail.hasRow1() || detail.hasRow2() || detail.hasRow3() || detail.hasRow4())) {
      contentContainer.setVisibility(View.GONE);
      emptyText.setText("暂无历史变更记录");
      emptyText.setVisibility(View.VISIBLE);
      return;
    }

    //基本信息
    View nameInfo = presenter.createInfoView(R.drawable.ic_user, FormatUtils.maskString(detail.getXm(), 1));
    infoContainer.addView(nameInfo);

    View dkzhInfo = presenter.createInfoView(R.drawable.ic_loan_account, FormatUtils.maskString(detail.getDkzh(), 4));
    infoContainer.addView(dkzhInfo);

    View fwdzInfo = presenter.createInfoView(R.drawable.ic_location, detail.getFwdz());
    infoContainer.addView(fwdzInfo);

    // Amounts use the String getters with 元 appended, and the term gets 年, so a term of 20 reads
    // 20年.
    View dkjeInfo = presenter.createInfoView(R.drawable.ic_loan_summary, detail.getDkjeStr() + "元");
    infoContainer.addView(dkjeInfo);

    View dknxInfo = presenter.createInfoView(R.drawable.ic_loan_years, detail.getDknx() + "年");
    infoContainer.addView(dknxInfo);

    View hkfsInfo = presenter.createInfoView(R.drawable.ic_repayments, detail.getHkfs());
    infoContainer.addView(hkfsInfo);

    View dkyeInfo = presenter.createInfoView(R.drawable.ic_loan_amounts_2, detail.getDkyeStr() + "元");
    infoContainer.addView(dkyeInfo);

    //历史变更记录
    LayoutInflater inflater = LayoutInflater.from(activity);
    // Groups are added in a fixed order: all of row1 first, then row2, row3 and row4, so records
    // of one kind stay together.
    if (detail.hasRow1()) {
      for (CHYQDKSimple2 chyqdkSimple : detail.getRow1()) {
        // Each row is inflated against rowsContainer for its layout params but not attached; it is
        // added only after its lines are filled.
        ViewGroup row = (ViewGroup) inflater.inflate(R.layout.item_loan_change, rowsContainer, false);

        // The first line of each row is its change-type label, which is the only thing that tells
        // the four kinds apart.
        View changeType = presenter.createInfoView(R.drawable.ic_loan_repayment_type, "偿还逾期贷款");
        row.addView(changeType);

        View yqbjInfo = presenter.createInfoView(R.drawable.ic_loan_amount, chyqdkSimple.getYqbjStr() + "元");
        row.addView(yqbjInfo);

        View yqlxInfo = presenter.createInfoView(R.drawable.ic_loan_overdue_interest, chyqdkSimple.getYqlxStr() + "元");
        row.addView(yqlxInfo);

        View fxjeInfo = presenter.createInfoView(R.drawable.ic_loan_funds, chyqdkSimple.getFxjeStr() + "元");
        row.addView(fxjeInfo);

        View yqjeInfo = presenter.createInfoView(R.drawable.ic_loan_amounts, chyqdkSimple.getYqjeStr() + "元");
        row.addView(yqjeInfo);

        View date = presenter.createInfoView(R.drawable.ic_time, chyqdkSimple.getChrq());
        row.addView(date);

        View approval = presenter.createInfoView(R.drawable.ic_loan_approval_info, chyqdkSimple.getSpbz());
        row.addView(approval);

        rowsContainer.addView(row);
      }
    }
    if (detail.hasRow2()) {
      for (SQTQHKSimple2 sqtqhkSimple : detail.getRow2()) {
        ViewGroup row = (ViewGroup) inflater.inflate(R.layout.item_loan_change, rowsContainer, false);

        View changeType = presenter.createInfoView(R.drawable.ic_loan_repayment_type, "提前部分还款");
        row.addView(changeType);

        // getTqhkje is concatenated directly, unlike the Str getters used for the other amounts.
        View tqhkjeInfo = presenter.createInfoView(R.drawable.ic_loan_repayments_two, sqtqhkSimple.getTqhkje()+ "元");
        row.addView(tqhkjeInfo);

        View sybjInfo = presenter.createInfoView(R.drawable.ic_loan_amount_3, sqtqhkSimple.getSybjStr() + "元");
        row.addView(sybjInfo);

        View x_yhkjeInfo = presenter.createInfoView(R.drawable.ic_loan_repayment_amount, sqtqhkSimple.getX_yhkjeStr() + "元");
        row.addView(x_yhkjeInfo);

        View date = presenter.createInfoView(R.drawable.ic_loan_repayment_date, sqtqhkSimple.getTqhkrq());
        row.addView(date);

        View approval = presenter.createInfoView(R.drawable.ic_loan_approval_info, sqtqhkSimple.getSpbz());
        row.addView(approval);

        rowsContainer.addView(row);
      }
    }
    if (detail.hasRow3()) {
      for (SQTQHQSimple2 sqtqhqSimple : detail.getRow3()) {
        ViewGroup row = (ViewGroup) inflater.inflate(R.layout.item_loan_change, rowsContainer, false);

        View changeType = presenter.createInfoView(R.drawable.ic_loan_repayment_type, "提前还清");
        row.addView(changeType);

        View tqhkjeInfo = presenter.createInfoView(R.drawable.ic_loan_payoff_amount, sqtqhqSimple.getTqhkje() + "元");
        row.addView(tqhkjeInfo);

        View date = presenter.createInfoView(R.drawable.ic_time, sqtqhqSimple.getChrq());
        row.addView(date);

        View approval = presenter.createInfoView(R.drawable.ic_loan_approval_info, sqtqhqSimple.getSpbz());
        row.addView(approval);

        rowsContainer.addView(row);
      }
    }
    if (detail.hasRow4()) {
      for (SDDKQXSimple2 sddkqxSimple : detail.getRow4()) {
        ViewGroup row = (ViewGroup) inflater.inflate(R.layout.item_loan_change, rowsContainer, false);

        View changeType = presenter.createInfoView(R.drawable.ic_loan_repayment_type, "缩短贷款期限");
        row.addView(changeType);

        // Both period values here get 期, not 元.
        View sqqsInfo = presenter.createInfoView(R.drawable.ic_months, sddkqxSimple.getSqqs() + "期");
        row.addView(sqqsInfo);

        View newQx = presenter.createInfoView(R.drawable.ic_loan_years_2, sddkqxSimple.getSqsdhqkqx() + "期");
        row.addView(newQx);

        View sqyhkjeInfo = presenter.createInfoView(R.drawable.ic_loan_balance, sddkqxSimple.getSq_yhkjeStr() + "元");
        row.addView(sqyhkjeInfo);

        View approval = presenter.createInfoView(R.drawable.ic_loan_approval_info, sddkqxSimple.getSpbz());
        row.addView(approval);

        rowsContainer.addView(row);
      }
    }
  }

  @Override
  public boolean handleBackPressed() {
    return false;
  }

  /**
   * The binding subclass calls this once the fields are set. presenter must already exist, which
   * onCreate guarantees because it runs first.
   */
  @Override
  protected void initViews() {
    onShownAgain();
    // The account number comes from the summary passed in the arguments, not from the logged-in
    // user.
    presenter.loadDetail(presenter.getSummary().getDkzh());
  }

  /**
   * Also run from initViews on first show.
   */
  @Override
  public void onShownAgain() {
    TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
    titleBarView.setTitle("变更历史记录查询");
    titleBarView.setLeftButtonVisibility(View.GONE);
    titleBarView.setRightButtonVisibility(View.VISIBLE);
  }

  @Override
  protected void onLoadingCancel() {
    presenter.initData();
  }

  /**
   * The subclass wraps this call in its notifier swap, so the presenter and summary are ready
   * before the views bind.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new LoanChangePresenter(activity, this);
    // This key must match the one LoanProgressFragment.onItemClick uses when it builds the
    // arguments.
    DKBGSimple summary = (DKBGSimple) getArguments().getSerializable("DKBGSimple");
    presenter.setSummary(summary);
  }
}
