/*
 * Screen for changing a loan's term: it shortens the term when the presenter's selected index is 0
 * and extends it for any other index. onCreate builds the presenter and reads the index from the
 * "WhichLoanOperate" argument. initViews then labels the form for that mode and asks the presenter
 * for shortening or extending info, and the LoanTermView methods display whatever is handed back.
 * The criterion button and submit both read the period count from amountInput, and for any index
 * other than 0 they send nothing unless it is a whole multiple of 12.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.DKBGYHKEResult;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.main.MainActivity;
import com.zensaro.gongjijin.ui.other.DisclaimerFragmentViews;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@Deprecated
@EFragment(R.layout.fragment_loan_term)
public class LoanTermFragment extends BaseWithdrawFragment implements LoanTermView {
    /**
     * Created in onCreate, which runs before initViews, onShownAgain and the click handlers use
     * it, and it also holds the selected mode index.
     */
    private LoanTermPresenter presenter;
    
    @Click({R.id.btn_loan_criterion, R.id.home_btn})
    void onButtonClick(View btn) {
        switch (btn.getId()) {
            case R.id.home_btn:
                ((MainActivity) activity).showFragment(new DisclaimerFragmentViews(), true);
                break;
            case R.id.btn_loan_criterion:
                // Index 0 sends "dksq" with no check. Otherwise the count must be a multiple of
                // 12: 24 is sent, while 18, or no number at all, only shows a toast.
                if (presenter.getSelectedIndex() == 0) {
                    presenter.submitRepayChange(App.getInstance().getLoginUser().getZjh(), "dksq", amountInput.getText().toString());
                } else {
                    final String amount = amountInput.getText().toString();
                    if (FormatUtils.isInteger(amount) && Integer.valueOf(amount) % 12 == 0) {
                        presenter.submitRepayChange(App.getInstance().getLoginUser().getZjh(), "dkzq", amountInput.getText().toString());
                    } else {
                        showToast("请输入12的倍数", Toast.LENGTH_SHORT);
                    }
                }
                break;
        }
    }
    
    /**
     * Shows the form again and puts the result's yhkjeStr into tipText with "元" appended, so
     * "1234.56" reads "1234.56元".
     */
    @Override
    public void showRepayResult(DKBGYHKEResult result) {
        contentContainer.setVisibility(View.VISIBLE);
        tipText.setText(result.getYhkjeStr() + "元");
    }
    
    /**
     * Hides the whole scrollable form and shows only the message text in its place.
     */
    @Override
    public void showMessage(String message) {
        scrollView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }
    
    /**
     * Appends each view in list order to infoContainer, and removes nothing already there.
     */
    @Override
    public void showLoanInfo(List<View> views) {
        for (View view : views) {
            infoContainer.addView(view);
        }
    }
    
    /**
     * Calls onShownAgain so the title bar is set on first display as well.
     */
    @Override
    protected void initViews() {
        super.initViews();
        onShownAgain();
        hintText.setVisibility(View.GONE);
        noticeText.setVisibility(View.GONE);
        withdrawButton.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.VISIBLE);
        // Index 0 labels the form for shortening and queries shortening info. Any other index
        // labels it for extending, adds the multiple-of-12 hint and queries extending info, all
        // for the login user's zjh.
        if (presenter.getSelectedIndex() == 0) {
            amountLabel.setText("缩期期数：");
            titleText.setText("缩期后的月还款额：");
            presenter.queryShortenInfo(App.getInstance().getLoginUser().getZjh());
        } else {
            amountLabel.setText("展期期数：");
            titleText.setText("展期后的月还款额：");
            amountInput.setHint("请输入12的倍数");
            presenter.queryExtendInfo(App.getInstance().getLoginUser().getZjh());
        }
    }
    
    /**
     * Runs from initViews too. It picks the title by mode, shows the right title button and hides
     * the left one.
     */
    @Override
    public void onShownAgain() {
        final TitleBarView titleBar = ((MainActivity) activity).getTitleBar();
        if (presenter.getSelectedIndex() == 0) {
            titleBar.setTitle("缩短贷款期限");
        } else {
            titleBar.setTitle("延长贷款期限");
        }
        titleBar.setRightButtonVisibility(View.VISIBLE);
        titleBar.setLeftButtonVisibility(View.GONE);
    }
    
    /**
     * Lets the presenter reset through initData before this fragment is popped.
     */
    @Override
    protected void onLoadingCancel() {
        presenter.initData();
        ((MainActivity) activity).popFragment(false);
    }
    
    /**
     * Shortening sends the raw input together with a fixed 1. Extending first checks the input:
     * "36" is sent, while "30" or non-numeric text only shows the toast.
     */
    @Override
    protected void submit() {
        if (presenter.getSelectedIndex() == 0) {
            presenter.submitShortenLoan(App.getInstance().getLoginUser().getZjh(), amountInput.getText().toString(), 1);
        } else {
            final String amount = amountInput.getText().toString();
            if (FormatUtils.isInteger(amount) && Integer.valueOf(amount) % 12 == 0) {
                presenter.submitExtendLoan(App.getInstance().getLoginUser().getZjh(), amountInput.getText().toString());
            } else {
                showToast("请输入12的倍数", Toast.LENGTH_SHORT);
            }
        }
    }
    
    @Override
    public boolean handleBackPressed() {
        return false;
    }
    
    /**
     * The mode index is set only when arguments exist. Without them it stays as the presenter has
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LoanTermPresenter(activity, this);
        final Bundle args = getArguments();
        if (args != null) {
            presenter.setSelectedIndex(args.getInt("WhichLoanOperate"));
        }
    }
}
