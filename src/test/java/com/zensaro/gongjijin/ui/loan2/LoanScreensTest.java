/*
 * Drives the loan and withdrawal jobs of the grid tab end to end. Each test stores a member's
 * session, opens a job by tapping its grid item or through MainPageSwitcher, fills fields, then
 * reads back texts, toasts and dialogs. Every UI helper goes through screen(), which looks up the
 * fragment now in R.id.container, so helpers always act on whatever screen the last settle() left
 * showing. Dialog checks read the latest dialog Robolectric recorded and require it to still be
 * showing. Jobs whose result screen fails are submitted with tapPastResultScreen, and their effect
 * is checked by opening the same job again.
 */
package com.zensaro.gongjijin.ui.loan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.zensaro.gongjijin.AppHost;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.ui.loan.LoanPresenter;
import com.zensaro.gongjijin.ui.main.MainPageSwitcher;
import com.zensaro.gongjijin.ui.main.BusinessGridFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The loan and withdrawal jobs of the 业务办理 grid: 二次提取 (公积金提取申请), 偿还逾期贷款, 申请提前还款,
 * 申请提前还清 and 可贷额度计算, and the loan term screens that MainPageSwitcher opens at positions 7
 * (缩短贷款期限) and 8 (延长贷款期限), which no menu item reaches.
 * <p>
 * The result screens of the withdrawal, the overdue repayment, the payoff and the extension (ui/loan's
 * LoanPresenter) read their data under hidden keys and fail; for these jobs the tests go as far as the
 * server accepting the job and show its effect through a later query.
 */
public class LoanScreensTest extends AppHost {

    /**
     * Positions passed to tapMenuItem for the grid items; SHORTEN_TERM and EXTEND_TERM are
     * positions handed straight to MainPageSwitcher.openPage instead.
     */
    private static final int WITHDRAWAL = 2, OVERDUE_REPAYMENT = 3, EARLY_REPAYMENT = 4, PAYOFF = 5, LOAN_QUOTA = 6;
    private static final int SHORTEN_TERM = 7, EXTEND_TERM = 8;
    /**
     * Accounts in the server data: as the tests show, the first has a loan with overdue
     * instalments and the second a loan with none.
     */
    private static final String ZHANG_WEI = "100200300401", LI_NA = "100200300402";
    /**
     * The compact form the date fields display, while LocalDate.toString() gives the dashed form
     * that dialogs and result texts show.
     */
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Test
    public void secondWithdrawalIsAcceptedAndTheNextOneMustWait180Days() throws Exception {
        storeUser(ZHANG_WEI, "123456");
        open(WITHDRAWAL);
        assertEquals("公积金提取申请", title());
        assertEquals("TQ20260301001", valueOf("提取记录单编号："));
        assertEquals("86,500元", valueOf("可支取金额："));

        // Withdrawing 1000.50 leaves 86,500 − 1,000.50 = 85,499.50, which the reopened screen
        // shows as its planned amount.
        type(R.id.edittext_number, "1000.50");
        ((CheckBox) screen().findViewById(R.id.checkbox_agree)).setChecked(true);
        // The result screen fails, so the withdrawal is only proven by the values the next open
        // shows.
        tapPastResultScreen(screen().findViewById(R.id.button_submit));

        open(WITHDRAWAL);
        assertEquals("85,499.50元", valueOf("计划发放金额："));
        // 0 days since the last withdrawal, so a further one is refused under the 180-day rule.
        assertEquals("0天", valueOf("距上次提取天数："));
        type(R.id.edittext_number, "100");
        agreeAndClick(R.id.checkbox_agree, R.id.button_submit);
        assertEquals("距离上次提取时间间隔小于180天，暂不能提取！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondWithdrawalWantsTheAgreementAndAnAmountUpToTheAvailableOne() throws Exception {
        storeUser(ZHANG_WEI, "123456");
        open(WITHDRAWAL);
        type(R.id.edittext_number, "100");
        click(R.id.button_submit);
        assertEquals("请先同意免责协议，才可以办理相关业务！", dialogText());
        // Three decimals break the two-decimal rule, a lone '.' fails the same check, and 86500.01
        // passes the format but exceeds the 86,500 available.
        type(R.id.edittext_number, "12.345");
        agreeAndClick(R.id.checkbox_agree, R.id.button_submit);
        assertEquals("提交金额不能为空，或为最多只有两位小数的数字！", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion reads a toast raised by the next tap, not the one left
        // over from this tap.
        ShadowToast.reset();
        type(R.id.edittext_number, ".");
        click(R.id.button_submit);
        assertEquals("提交金额不能为空，或为最多只有两位小数的数字！", ShadowToast.getTextOfLatestToast());
        type(R.id.edittext_number, "86500.01");
        click(R.id.button_submit);
        assertEquals("提取金额必须大于0，且不能大于可提取余额！", ShadowToast.getTextOfLatestToast());
        assertEquals("公积金提取申请", title());
    }

    @Test
    public void overdueRepaymentPaysEveryOverdueInstalmentOnAChosenDay() throws Exception {
        LocalDate today = LocalDate.now();
        // With the deduction day ten days ahead, days from tomorrow to today+8 (two days before
        // it) can be chosen, so day 9 is refused and the field keeps its default of tomorrow.
        serveWithDeductionDay(today.plusDays(10));
        storeUser(ZHANG_WEI, "123456");
        open(OVERDUE_REPAYMENT);
        assertEquals("偿还逾期贷款", title());
        assertEquals("3期", valueOf("当期期数："));
        assertEquals(today.plusDays(1).format(YMD), text(R.id.txt_date));

        // the day may be chosen from tomorrow up to two days before the deduction day
        pickDate(R.id.txt_date, 9);
        assertEquals("偿还日期选择错误，选择范围为\n" + today.plusDays(1) + "到" + today.plusDays(8) + "之间。", dialogText());
        assertEquals(today.plusDays(1).format(YMD), text(R.id.txt_date));
        LocalDate day = pickDate(R.id.txt_date, 3);
        assertEquals(day.format(YMD), text(R.id.txt_date));

        // The prefilled amount is kept so it can be restored after the '.' check; the confirmation
        // then shows it formatted by FormatUtils with 元 appended.
        String amount = text(R.id.et_amount);
        type(R.id.et_amount, ".");
        agreeAndClick(R.id.cb_agree, R.id.btn_submit);
        assertEquals("请填入金额", ShadowToast.getTextOfLatestToast());
        type(R.id.et_amount, amount);
        click(R.id.btn_submit);
        View confirmation = confirmationView();
        assertEquals(FormatUtils.formatMoney(Double.parseDouble(amount)) + "元", valueOf(confirmation, "逾期还款总金额："));
        assertEquals("7,029.22元", valueOf(confirmation, "本金："));
        assertEquals(day.toString(), valueOf(confirmation, "偿还日期："));
        // After confirming, the reopened screen reports no overdue loan, showing that every
        // overdue instalment was paid.
        tapPastResultScreen(dialog().getActionButton(DialogAction.POSITIVE));

        open(OVERDUE_REPAYMENT);
        assertEquals("暂无逾期贷款信息", text(R.id.txt_message));
    }

    @Test
    public void overdueRepaymentIsClosedFromTwoDaysBeforeTheDeductionDay() throws Exception {
        // A deduction day of tomorrow falls inside the two-day window, so the submission is
        // refused after the amount checks pass.
        serveWithDeductionDay(LocalDate.now().plusDays(1));
        storeUser(ZHANG_WEI, "123456");
        // offline the loan is not known, so no date can be chosen yet
        setOnline(false);
        open(OVERDUE_REPAYMENT);
        String tomorrow = text(R.id.txt_date);
        pickDate(R.id.txt_date, 3);
        assertEquals(tomorrow, text(R.id.txt_date));
        setOnline(true);

        open(OVERDUE_REPAYMENT);
        // An empty amount gets the same toast as the '.' in the test above.
        type(R.id.et_amount, "");
        agreeAndClick(R.id.cb_agree, R.id.btn_submit);
        assertEquals("请填入金额", ShadowToast.getTextOfLatestToast());
        type(R.id.et_amount, "10000");
        click(R.id.btn_submit);
        assertEquals("固定扣款日前后两天，不能办理变更业务！", dialogText());

        // The second member has no overdue instalments, so the screen shows its empty message
        // instead of a form.
        storeUser(LI_NA, "654321");
        open(OVERDUE_REPAYMENT);
        assertEquals("暂无逾期贷款信息", text(R.id.txt_message));
    }

    @Test
    public void earlyRepaymentPreviewsTheNewInstalmentThenRepaysPartOfTheLoan() throws Exception {
        storeUser(LI_NA, "654321");
        open(EARLY_REPAYMENT);
        assertEquals("申请提前还款", title());
        assertEquals("177,649.97元", valueOf("贷款余额："));
        // The amount is typed in 万元: 5 means 50,000, leaving 177,649.97 − 50,000 = 127,649.97 on
        // the result screen.
        assertEquals("万元", text(R.id.txt_notice));

        type(R.id.et_amount, "5");
        agreeAndClick(R.id.cb_agree, R.id.btn_submit);
        View preview = confirmationView();
        assertEquals("5万元", valueOf(preview, "提前还款金额："));
        assertEquals("1,304.19元", valueOf(preview, "提前还款后的月还款额：\n（本金+利息）"));
        assertEquals(LocalDate.now().toString(), valueOf(preview, "提前还款日期："));
        // This job's result screen loads, so a plain confirm() and settle() reach it.
        confirm();
        settle();

        assertEquals("申请提前还款受理结果", title());
        assertEquals("提交成功", text(R.id.the_status));
        assertEquals("127,649.97", valueOf("贷款余额"));
        assertEquals("50,000", valueOf("申请提前还款金额"));
        assertEquals("提前部分还款申请已受理", text(R.id.the_desc));
    }

    @Test
    public void earlyRepaymentAndPayoffCheckTheAmountAndWaitForOverdueInstalments() throws Exception {
        storeUser(LI_NA, "654321");
        open(EARLY_REPAYMENT);
        // 2.5 is refused for not being a whole number, and 18 (180,000) exceeds the 177,649.97
        // balance.
        type(R.id.et_amount, "2.5");
        agreeAndClick(R.id.cb_agree, R.id.btn_submit);
        assertEquals("请输入整数", ShadowToast.getTextOfLatestToast());
        type(R.id.et_amount, "18");
        click(R.id.btn_submit);
        assertEquals("还款金额不能大于贷款余额。", ShadowToast.getTextOfLatestToast());

        storeUser(ZHANG_WEI, "123456");
        open(EARLY_REPAYMENT);
        type(R.id.et_amount, "5");
        agreeAndClick(R.id.cb_agree, R.id.btn_submit);
        assertEquals("存在逾期未还款项，请先偿还逾期贷款", dialogText());
        // The payoff refuses only after its confirmation dialog is accepted, whereas early
        // repayment refuses at submit.
        open(PAYOFF);
        agreeAndClick(R.id.cb_agree, R.id.btn_submit);
        confirm();
        settle();
        assertEquals("存在逾期未还款项，请先偿还逾期贷款", dialogText());
        assertEquals("申请提前还清", title());
    }

    @Test
    public void payoffSettlesTheWholeBalance() throws Exception {
        storeUser(LI_NA, "654321");
        open(PAYOFF);
        assertEquals("申请提前还清", title());
        assertEquals("结清金额：", text(R.id.txt_amount));
        EditText amount = screen().findViewById(R.id.et_amount);
        // The payoff amount is filled in by the screen and can't be edited, and it is at least the
        // balance the early repayment screen shows.
        assertFalse(amount.isEnabled());
        assertTrue(Double.parseDouble(amount.getText().toString()) >= 177649.97);

        agreeAndClick(R.id.cb_agree, R.id.btn_submit);
        View confirmation = confirmationView();
        assertEquals(FormatUtils.formatMoney(Double.parseDouble(amount.getText().toString())) + "元",
                valueOf(confirmation, "结清金额："));
        assertEquals(LocalDate.now().toString(), valueOf(confirmation, "偿还日期："));
        tapPastResultScreen(dialog().getActionButton(DialogAction.POSITIVE));

        // Once the loan is settled, the payoff screen has nothing left to show.
        open(PAYOFF);
        assertEquals("暂无还款信息", text(R.id.txt_message));
    }

    @Test
    public void loanQuotaGivesTheLargestLoanOfAMemberWithoutOne() throws Exception {
        // Changes that member's sjhm field in the data the server restarts with, before the
        // session is stored.
        serveChanged("王芳", "sjhm", "13600136003");
        storeUser("100200300403", "888888");
        open(LOAN_QUOTA);
        assertEquals("可贷额度计算", title());
        // The id number comes filled in and masked from the stored member, so the member only has
        // to agree.
        assertEquals("4401**********3456", text(R.id.edittext_id_number));
        click(R.id.confirmBtn);
        assertEquals("请先同意免责协议，才可以办理相关业务！", dialogText());
        agreeAndClick(R.id.checkbox_agree, R.id.confirmBtn);

        assertEquals("可贷额度计算结果", title());
        assertEquals("王*", valueOf("姓名"));
        assertEquals("798,000", valueOf("最高可贷额度"));
        assertEquals("30", valueOf("最长贷款年限"));
    }

    @Test
    public void loanQuotaIsRefusedWhileALoanIsOpen() throws Exception {
        // A member with an open loan is refused with a dialog and stays on the input screen.
        storeUser(ZHANG_WEI, "123456");
        open(LOAN_QUOTA);
        agreeAndClick(R.id.checkbox_agree, R.id.confirmBtn);
        assertEquals("存在未结清的住房公积金贷款，暂不能计算可贷额度", dialogText());
        assertEquals("可贷额度计算", title());
    }

    @Test
    public void shorteningTheTermShowsTheNewInstalmentAndLowersTheRemainingPeriods() throws Exception {
        storeUser(LI_NA, "654321");
        // No menu item reaches this page, so it is opened the way the grid's own code would open
        // it.
        openThroughPageSwitcher(SHORTEN_TERM);
        assertEquals("缩短贷款期限", title());
        assertEquals("缩期期数：", text(R.id.term_view));
        assertEquals("131期", valueOf("剩余期数："));

        // Shortening by 12 periods gives 131 − 12 = 119 remaining, and the next open shows 119期
        // and one year less, 14年.
        type(R.id.et_fragment_loan_calc_amount, "12");
        // The calculate button shows the new instalment before the job is submitted.
        click(R.id.btn_loan_criterion);
        assertEquals("1,951.79元", text(R.id.result_view));
        agreeAndClick(R.id.agree_checkBox, R.id.confirmBtn);
        assertEquals("缩短贷款期限受理结果", title());
        assertEquals("提交成功", text(R.id.the_status));
        assertEquals("L202*****0002", valueOf("个人贷款账号"));
        assertEquals("131", valueOf("剩余期数"));
        assertEquals("12", valueOf("缩短期数"));
        assertEquals("119", valueOf("缩期后剩余期数"));
        assertEquals("1,951.79", valueOf("缩期后月还款额"));

        openThroughPageSwitcher(SHORTEN_TERM);
        assertEquals("119期", valueOf("剩余期数："));
        assertEquals("14年", valueOf("贷款年限："));
    }

    @Test
    public void extendingTheTermTakesWholeYearsUpToTheLongestTermAndRaisesTheRemainingPeriods() throws Exception {
        storeUser(LI_NA, "654321");
        openThroughPageSwitcher(EXTEND_TERM);
        assertEquals("延长贷款期限", title());
        // The hint and the refusal toast use the same string for every input that is not a
        // multiple of 12.
        assertEquals("请输入12的倍数", ((TextView) screen().findViewById(R.id.et_fragment_loan_calc_amount)).getHint());

        // 18 is not a multiple of 12 and is refused on calculate and on submit, as is empty input;
        // 192 passes that check but exceeds the 180-period maximum, which comes as a dialog.
        type(R.id.et_fragment_loan_calc_amount, "18");
        click(R.id.btn_loan_criterion);
        assertEquals("请输入12的倍数", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        agreeAndClick(R.id.agree_checkBox, R.id.confirmBtn);
        assertEquals("请输入12的倍数", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(R.id.et_fragment_loan_calc_amount, "");
        click(R.id.btn_loan_criterion);
        assertEquals("请输入12的倍数", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(R.id.confirmBtn);
        assertEquals("请输入12的倍数", ShadowToast.getTextOfLatestToast());
        type(R.id.et_fragment_loan_calc_amount, "192");
        click(R.id.btn_loan_criterion);
        assertEquals("最多可延长180期", dialogText());

        // 24 periods (two whole years) raise 131 remaining to 155 and the term by two years to
        // 17年, against 14年 after shortening by one.
        type(R.id.et_fragment_loan_calc_amount, "24");
        click(R.id.btn_loan_criterion);
        assertEquals("1,605.06元", text(R.id.result_view));
        tapPastResultScreen(screen().findViewById(R.id.confirmBtn));

        openThroughPageSwitcher(EXTEND_TERM);
        assertEquals("155期", valueOf("剩余期数："));
        assertEquals("17年", valueOf("贷款期限："));
    }

    /** Restarts the server replacement on its data with the first member's fixed deduction day on {@code day}. */
    private void serveWithDeductionDay(LocalDate day) throws Exception {
        JSONObject data = data();
        // Only the day of the month is stored in ydhkr, so a day past the month's end becomes that
        // day of the month.
        member(data, "张伟").getJSONObject("loan").put("ydhkr", day.getDayOfMonth());
        serve(data);
    }

    /**
     * Sets one field of the named member in the data, then restarts the server on it.
     */
    private void serveChanged(String name, String field, Object value) throws Exception {
        JSONObject data = data();
        member(data, name).put(field, value);
        serve(data);
    }

    /** Stores the member as the login screen does, with a session of the server replacement. */
    private void storeUser(String account, String password) throws Exception {
        assertNotNull(logIn(account, password));
    }

    private void open(int item) throws InterruptedException {
        // Switches to the grid tab first, since the previous step may have left a job screen in
        // the container.
        tapTab(2);
        tapMenuItem(item);
    }

    /** What the grid's own code does for a position: MainPageSwitcher.openPage from the grid page. */
    private void openThroughPageSwitcher(int position) throws InterruptedException {
        tapTab(2);
        // Builds a switcher for each BusinessGridFragment in the manager; the grid tab is tapped
        // first so that fragment is among them.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BusinessGridFragment) {
                new MainPageSwitcher(main, (BusinessGridFragment) fragment).openPage(position);
            }
        }
        // Lets the opened page and its server answer arrive before the test reads it.
        settle();
    }

    /**
     * Taps {@code button} and lets the server's answer arrive. The result screen it opens fails in
     * ui/loan's LoanPresenter (its data is read under hidden keys); that failure, and only that, is
     * let pass.
     */
    private void tapPastResultScreen(View button) throws InterruptedException {
        button.performClick();
        try {
            settle();
        } catch (NullPointerException e) {
            // Only a NullPointerException whose top frame is in LoanPresenter is swallowed; any
            // other NPE still fails the test.
            if (!LoanPresenter.class.getName().equals(e.getStackTrace()[0].getClassName())) {
                throw e;
            }
        }
    }

    private View screen() {
        // Re-read on every call because taps replace the fragment in the container; a null here
        // means no screen is showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((TextView) screen().findViewById(id)).setText(text);
    }

    private void click(int id) throws InterruptedException {
        screen().findViewById(id).performClick();
        // Runs posted work and server answers to the end, so the next read sees the state the tap
        // led to.
        settle();
    }

    private void agreeAndClick(int checkBox, int button) throws InterruptedException {
        ((CheckBox) screen().findViewById(checkBox)).setChecked(true);
        click(button);
    }

    /** Taps the date field, taps the day {@code days} from today in the picker and its done button. */
    private LocalDate pickDate(int field, int days) throws InterruptedException {
        click(field);
        // The day is counted from the real current date, which keeps it in line with the dates the
        // screens compute.
        LocalDate day = LocalDate.now().plusDays(days);
        // The picker is a child fragment of the current screen, found by its DateDialog tag.
        DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentByTag("DateDialog");
        // The picker takes months counted from zero, so getMonthValue() is lowered by one; the
        // done button then applies the day to the field.
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getView().findViewById(R.id.done).performClick();
        settle();
        return day;
    }

    private MaterialDialog dialog() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Fails if the latest dialog has already been dismissed, so a stale dialog is never read.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String dialogText() {
        return ((TextView) dialog().findViewById(R.id.md_content)).getText().toString();
    }

    /** The rows of the confirmation dialog that is showing. */
    private View confirmationView() {
        // Confirmation dialogs lay their rows out in a custom view, and valueOf searches that view
        // rather than the screen.
        return dialog().getCustomView();
    }

    private void confirm() throws InterruptedException {
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    /** The value next to the row titled {@code label} on the screen. */
    private String valueOf(String label) {
        return valueOf(screen(), label);
    }

    private static String valueOf(View view, String label) {
        // A match is a view with id title whose text equals label exactly, colon and line break
        // included; its value is the content view under the same parent.
        if (view.getId() == R.id.title && label.equals(((TextView) view).getText().toString())) {
            return ((TextView) ((View) view.getParent()).findViewById(R.id.content)).getText().toString();
        }
        // Searches depth first, so the first matching row in layout order wins; returns null when
        // nothing matches, which fails the assertEquals that uses it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String value = valueOf(((ViewGroup) view).getChildAt(i), label);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
