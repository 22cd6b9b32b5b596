/*
 * Drives the overdue-loan repayment screen. initViews preselects tomorrow, shows it as yyyyMMdd
 * and asks the presenter to load loan info for the login user's Zjh and that date. Picking another
 * date reloads only if checkRepayDate accepts it. submit validates the amount and checks the date
 * again, then shows a summary of amount, principal, interest, penalty and date in a confirm
 * dialog. Confirming that dialog submits the repayment, and the presenter reports back through the
 * LoanInfoView methods.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.main.MainActivity;
import com.zensaro.gongjijin.ui.other.DisclaimerFragmentViews;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fm_loan_removepledge2)
public class OverdueRepaymentFragment extends BaseWithdrawFragment implements LoanInfoView {
    LoanInfoPresenter presenter;

    /**
     * The yyyy-MM-dd pattern serves both to cut dates down to the day and to print the range
     * bounds in alerts.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    // Blocks changes around the fixed deduction day and checks that the chosen date lies in the allowed range.
    private boolean checkRepayDate() {
        // result stays false on every path except the accepted-date branch, and that includes a
        // parse failure.
        boolean result = false;
        // getLoanInfo() is null until the first reply, and without it no date can be accepted.
        if (presenter.getLoanInfo() == null) {
            return result;
        }
        Calendar calendar = Calendar.getInstance();
        try {
            // Formatting and reparsing drops the time of day, so all comparisons are by calendar
            // day.
            Date repayDate = dateFormat.parse(dateFormat.format(presenter.getLoanInfo().getYhkrDate()));
            Date blz1Date = dateFormat.parse(dateFormat.format(presenter.getLoanInfo().getBlz1Date()));
            Date today = dateFormat.parse(dateFormat.format(calendar.getTime()));
            Date selectedDay = dateFormat.parse(dateFormat.format(selectedDate));

            // The blocked window is today from blz1Date through the deduction day, both ends
            // inclusive. For example, with blz1Date two days before that day, all three of those
            // days block any change.
            if ((today.equals(blz1Date) || today.after(blz1Date))
                    && (today.equals(repayDate) || today.before(repayDate))) {
                showAlert("提示", "固定扣款日前后两天，不能办理变更业务！", GravityEnum.CENTER, false);
            } else {
                Date blz2Date = dateFormat.parse(dateFormat.format(presenter.getLoanInfo().getBlz2Date()));
                // Accepted when the selected day equals blz2Date, or when it is after blz2Date, no
                // later than blz1Date and after today. blz2Date itself passes even if it is today
                // or earlier.
                if (blz2Date.equals(selectedDay)
                        || (blz2Date.before(selectedDay)
                        && (selectedDay.equals(blz1Date) || selectedDay.before(blz1Date))
                        && selectedDay.after(today))) {
                    result = true;
                } else {
                    showAlert("提示", "偿还日期选择错误，选择范围为\n"
                            + dateFormat.format(blz2Date)
                            + "到" + dateFormat.format(blz1Date)
                            + "之间。", GravityEnum.CENTER, false);
                }
            }
        } catch (ParseException e) {
            // A parse failure rejects the date without any alert, so the user gets no feedback.
            e.printStackTrace();
        }
        return result;
    }

    @Click({R.id.txt_date, R.id.txt_page})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            // The picker reports its choice to onDateSet.
            case R.id.txt_date:
                showDatePicker();
                break;
            case R.id.txt_page:
                ((MainActivity) activity).showFragment(new DisclaimerFragmentViews(), true);
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        // Only year, month and day are replaced, so the current time of day stays. The picker's
        // month is zero-based, as the +1 below shows.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        Date date = calendar.getTime();

        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DATE, 1);
        Date baseDate = calendar.getTime();

        // Set before the check, which reads selectedDate. A rejected date is taken back, so
        // selectedDate stays the accepted date that dateView shows.
        Date acceptedDate = selectedDate;
        selectedDate = date;
        if (checkRepayDate()) {
            StringBuilder builder = new StringBuilder();
            // Builds yyyyMMdd text, where a picker month of 0 and day 5 become "01" and "05".
            builder.append(year).append(twoDigitFormat.format(month + 1)).append(twoDigitFormat.format(day));
            dateView.setText(builder.toString());
            // The reload uses the text just shown, so the displayed date and the loaded loan info
            // stay in step.
            presenter.loadLoanInfo(App.getInstance().getLoginUser().getZjh(), dateView.getText().toString());
        } else {
            selectedDate = acceptedDate;
        }
    }

    @Override
    public void showMessage(String msg) {
        // A message replaces the whole form, so the scroll content is hidden.
        scrollView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
    }

    @Override
    public void showLoanInfo(List<View> infoViews) {
        // Clearing first keeps a reload for a new date from adding rows after the old ones.
        infoContainer.removeAllViews();
        for (View v : infoViews) {
            infoContainer.addView(v);
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Returns false for every back press and leaves it to the caller.
        return false;
    }

    @Override
    protected void initViews() {
        // Superclass setup runs first, then the title bar is set up as on any later return to this
        // screen.
        super.initViews();
        onShownAgain();
        amountLabel.setText("逾期还款金额：");
        dateView.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        hintText.setText(R.string.text_overdue_repayment_hint);

        Calendar calendar = Calendar.getInstance();
        // Tomorrow is the default because an accepted date must normally be after today.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        selectedDate=calendar.getTime();

        StringBuilder builder = new StringBuilder();
        builder.append(calendar.get(Calendar.YEAR))
                .append(twoDigitFormat.format(calendar.get(Calendar.MONTH) + 1))
                .append(twoDigitFormat.format(calendar.get(Calendar.DAY_OF_MONTH)));

        String str = builder.toString();
        dateView.setText(str);

        // First load, using the same yyyyMMdd text that dateView now shows.
        presenter.loadLoanInfo(App.getInstance().getLoginUser().getZjh(), str);
    }

    @Override
    public void showRepayAmount(String amount) {
        amountInput.setText(amount);
        // Puts the cursor after the filled-in amount.
        amountInput.setSelection(amountInput.length());
    }

    @Override
    public void onShownAgain() {
        TitleBarView titleBar = ((MainActivity) activity).getTitleBar();
        titleBar.setTitle("偿还逾期贷款");
        titleBar.setRightButtonVisibility(View.VISIBLE);
        // The title bar's left button is hidden on this screen, and its right button is shown.
        titleBar.setLeftButtonVisibility(View.GONE);
    }

    @Override
    protected void onLoadingCancel() {
        // Cancels the presenter's pending requests, then leaves this screen.
        presenter.initData();
        ((MainActivity) activity).popFragment(false);
    }

    @Override
    protected void submit() {
        // An empty amount, or a lone decimal point, stops here with a toast. Otherwise the date is
        // checked again, since loan info may have been reloaded.
        if (TextUtils.isEmpty(amountInput.getText()) || ".".equals(amountInput.getText().toString())) {
            showToast("请填入金额", Toast.LENGTH_SHORT);
        } else {
            if (checkRepayDate()) {
                ArrayList<InfoItem> items = new ArrayList<>();
                // Principal, interest and penalty come from the loaded loan info, which
                // checkRepayDate has just confirmed is non-null.
                items.add(new InfoItem(this, "逾期还款总金额：", FormatUtils.formatMoney(Double.parseDouble(amountInput.getText().toString())) + "元"));
                items.add(new InfoItem(this, "本金：", presenter.getLoanInfo().getYqbjStr() + "元"));
                items.add(new InfoItem(this, "利息：", presenter.getLoanInfo().getYqlxStr() + "元"));
                items.add(new InfoItem(this, "罚息：", presenter.getLoanInfo().getFxjeStr() + "元"));
                // Turns the yyyyMMdd text into yyyy-MM-dd for the summary.
                items.add(new InfoItem(this, "偿还日期：", FormatUtils.reformatDate(dateView.getText().toString(), "yyyyMMdd", "yyyy-MM-dd")));
                items.add(new InfoItem(this, "备注：", "本申请提交后即时生效不可修改。"));

                View infoView = presenter.createItemsView(items);
                // The positive button of this dialog submits the repayment through
                // RepaymentConfirmListener.
                showConfirmDialog(infoView, new RepaymentConfirmListener(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists only from onCreate on, and initViews and every callback depend on
        // it.
        presenter = new LoanInfoPresenter(activity, this);
    }
}
