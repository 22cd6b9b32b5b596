/*
 * Drives the reservation jobs of the grid tab. Tests log in either by storing a session or by
 * answering the login screen that a logged-out tap opens. They then choose outlets from list
 * screens, dates from the picker and a time slot from a dialog, and check the result screen. All
 * helpers act on the fragment now in R.id.container, re-read after every settle(). List choices go
 * through the RecyclerView with id refresh_view on the list screen that replaces the form until an
 * entry is tapped.
 */
package com.zensaro.gongjijin.ui.loan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.zensaro.gongjijin.AppHost;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.ui.user.LoginActivity;
import com.zensaro.gongjijin.ui.user.LoginActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The reservation jobs of the 业务办理 grid: 账号合并 (an appointment at one of the centre's
 * outlets) and 首次提取预约 (an extraction appointment at a bank outlet, in a time slot).
 */
public class ReservationScreensTest extends AppHost {

    /**
     * Positions passed to tapMenuItem for the two reservation items.
     */
    private static final int ACCOUNT_MERGE = 0, EXTRACTION_RESERVATION = 1;
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Test
    public void accountMergeBooksACentreOutletAfterTheLogin() throws Exception {
        tapTab(2);
        tapMenuItem(ACCOUNT_MERGE);
        // No member is logged in, so the tap starts the login screen for a result; answering it
        // brings back the booking screen with the member's masked name and account.
        logInOnTheLoginScreen("100200300401", "123456");
        assertEquals("账户合并预约", title());
        assertEquals("张*", text(R.id.nameView));
        assertEquals("1002****0401", text(R.id.accountView));

        // Choosing an outlet also fills in its address.
        choose(R.id.areaView, "广州住房公积金管理中心天河管理部");
        assertEquals("广州住房公积金管理中心天河管理部", text(R.id.areaView));
        assertEquals("广州市天河区天河北路233号", text(R.id.addressView));
        LocalDate day = pickDate(R.id.dataView, 3);
        assertEquals(day.format(YMD), text(R.id.dataView));
        agreeAndClick(R.id.agree_checkBox, R.id.confirmBtn);

        assertEquals("账户合并预约受理结果", title());
        assertEquals("预约成功", text(R.id.the_status));
        // The appointment number starts with YY followed by the booked day in compact form.
        assertTrue(valueOf("预约号").startsWith("YY" + day.format(YMD)));
        assertEquals("广州住房公积金管理中心天河管理部", valueOf("办理网点"));
        assertEquals("预约成功，请于" + day + "携带身份证到广州住房公积金管理中心天河管理部办理", text(R.id.the_desc));
    }

    @Test
    public void accountMergeWantsTheAgreementAnOutletAndADateFromTomorrowOn() throws Exception {
        storeUser("100200300401", "123456");
        open(ACCOUNT_MERGE);
        // The checks come in a fixed order: agreement first, then the outlet, then the date.
        click(R.id.confirmBtn);
        assertEquals("请先同意免责协议，才可以办理相关业务！", dialogText());
        agreeAndClick(R.id.agree_checkBox, R.id.confirmBtn);
        assertEquals("请设置网点区域", ShadowToast.getTextOfLatestToast());
        choose(R.id.areaView, "广州住房公积金管理中心越秀管理部");
        click(R.id.confirmBtn);
        assertEquals("请设置日期", ShadowToast.getTextOfLatestToast());
        // Yesterday is refused by the screen itself, and the field stays empty.
        pickDate(R.id.dataView, -1);
        assertEquals("请选择当日起的日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.dataView));
        assertEquals("账户合并预约", title());

        // the server takes appointments up to 30 days ahead: the result screen shows its refusal
        pickDate(R.id.dataView, 40);
        click(R.id.confirmBtn);
        assertEquals("账户合并预约受理结果", title());
        // A refused booking hides the status view and leaves the server's reason in the
        // description.
        assertEquals(View.GONE, screen().findViewById(R.id.the_status).getVisibility());
        assertEquals("只能预约明天起30天内的日期", text(R.id.the_desc));
    }

    @Test
    public void extractionReservationBooksABankOutletInATimeSlot() throws Exception {
        storeUser("100200300401", "123456");
        open(EXTRACTION_RESERVATION);
        assertEquals("前台提取预约", title());
        assertEquals("1002****0401", text(R.id.accountInput));

        // Area, bank and outlet must be chosen in this order; the outlet fills in address and
        // phone.
        choose(R.id.areaButton, "天河区");
        choose(R.id.bankButton, "中国工商银行");
        choose(R.id.organButton, "中国工商银行天河支行");
        assertEquals("广州市天河区天河路208号", text(R.id.address));
        assertEquals("020-38880004", text(R.id.phoneInput));
        LocalDate day = pickDate(R.id.dateButton, 2);
        click(R.id.timeSlotButton);
        MaterialDialog slots = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The slot dialog's rows must be laid out before they can be looked up.
        layOut(slots.getWindow().getDecorView());
        RecyclerView items = slots.getRecyclerView();
        // Position 1 is the afternoon slot, which the button then shows and the result text
        // repeats after the date.
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        slots.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        assertEquals("下午", text(R.id.timeSlotButton));
        agreeAndClick(R.id.agreeCheckBox, R.id.agreeButton);

        assertEquals("前台提取预约受理结果", title());
        assertEquals("预约成功", text(R.id.the_status));
        assertEquals("中国工商银行天河支行", valueOf("办理网点"));
        assertEquals("预约成功，请于" + day + " 下午携带身份证到中国工商银行天河支行办理", text(R.id.the_desc));
    }

    @Test
    public void extractionReservationChoosesAreaThenBankThenOutlet() throws Exception {
        storeUser("100200300401", "123456");
        open(EXTRACTION_RESERVATION);
        // The bank and outlet buttons each check first for what is missing, each with its own
        // toast.
        click(R.id.bankButton);
        assertEquals("请先选择网点区域", ShadowToast.getTextOfLatestToast());
        click(R.id.organButton);
        assertEquals("请选择网点区域", ShadowToast.getTextOfLatestToast());
        choose(R.id.areaButton, "天河区");
        click(R.id.organButton);
        assertEquals("请选择受理银行", ShadowToast.getTextOfLatestToast());
        assertEquals("前台提取预约", title());

        // only the banks with an outlet in the area are offered; an outlet's notice shows at once
        click(R.id.bankButton);
        // Read from the list screen that the bank button opened, before a bank is tapped.
        assertEquals("[中国工商银行, 中国建设银行]", listTexts().toString());
        chooseInList("中国建设银行");
        choose(R.id.organButton, "中国建设银行天河支行");
        // The notice dialog shows as soon as the outlet is chosen, before any submission.
        assertEquals("本网点周六不办理提取业务", dialogText());

        // another area clears the outlet, which then has to be chosen again
        choose(R.id.areaButton, "越秀区");
        assertEquals("越秀区", text(R.id.areaButton));
        assertEquals("", text(R.id.organButton));
        assertEquals("", text(R.id.address));
        agreeAndClick(R.id.agreeCheckBox, R.id.agreeButton);
        // The submit check finds the outlet cleared even though a bank was chosen.
        assertEquals("请选择网点", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the login screen that a tap without a logged-in member opened, as the member would. */
    private void logInOnTheLoginScreen(String account, String password) throws Exception {
        // The request main started for a result; the assert checks that it targets LoginActivity_.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity_.class.getName(), request.intent.getComponent().getClassName());
        // Built with the request's own intent so the login screen gets what main passed it.
        Activity login = Robolectric.buildActivity(LoginActivity_.class, request.intent).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_account_et)).setText(account);
        ((EditText) login.findViewById(R.id.activity_login_password_et)).setText(password);
        // the code the captcha image shows
        Field captcha = LoginActivity.class.getDeclaredField("captchaCode");
        // captchaCode is private, so access must be opened before it can be read.
        captcha.setAccessible(true);
        ((EditText) login.findViewById(R.id.activity_login_captcha_et)).setText((String) captcha.get(login));
        login.findViewById(R.id.activity_login_login_bt).performClick();
        settle();
        // A successful login finishes the activity; its result code and intent are then handed
        // back to main as the system would return them.
        assertTrue(login.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        settle();
    }

    /** Stores the member as the login screen does, with a session of the server replacement. */
    private void storeUser(String account, String password) throws Exception {
        assertNotNull(logIn(account, password));
    }

    private void open(int item) throws InterruptedException {
        tapTab(2);
        tapMenuItem(item);
    }

    private View screen() {
        // Re-read on every call because list screens and result screens replace the fragment in
        // the container.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    private void click(int id) throws InterruptedException {
        screen().findViewById(id).performClick();
        // Runs posted work and server answers to the end before the next read.
        settle();
    }

    private void agreeAndClick(int checkBox, int button) throws InterruptedException {
        ((CheckBox) screen().findViewById(checkBox)).setChecked(true);
        click(button);
    }

    /** Opens the list behind {@code button} and taps the entry named {@code name}. */
    private void choose(int button, String name) throws InterruptedException {
        // The list screen takes the container, so chooseInList finds it through screen().
        click(button);
        chooseInList(name);
    }

    private void chooseInList(String name) throws InterruptedException {
        RecyclerView list = screen().findViewById(R.id.refresh_view);
        // Only rows the RecyclerView has attached are searched, and each row's first child holds
        // its name; a missing name fails with the names that are there.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError(name + " not in " + listTexts());
    }

    private List<String> listTexts() {
        RecyclerView list = screen().findViewById(R.id.refresh_view);
        List<String> names = new ArrayList<String>();
        // Same row reading as chooseInList, in display order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return names;
    }

    /** Taps the date field, taps the day {@code days} from today in the picker and its done button. */
    private LocalDate pickDate(int field, int days) throws InterruptedException {
        click(field);
        LocalDate day = LocalDate.now().plusDays(days);
        // The picker is a child fragment of the current screen, found by its DateDialog tag.
        DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentByTag("DateDialog");
        // The picker takes months counted from zero, so getMonthValue() is lowered by one; the
        // done button then applies the day.
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getView().findViewById(R.id.done).performClick();
        settle();
        return day;
    }

    private String dialogText() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Fails if the latest dialog has already been dismissed, so a stale dialog is never read.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.md_content)).getText().toString();
    }

    /** The value next to the row titled {@code label} on the screen. */
    private String valueOf(String label) {
        return valueOf(screen(), label);
    }

    private static String valueOf(View view, String label) {
        // A match is a view with id title whose text equals label exactly; its value is the
        // content view under the same parent.
        if (view.getId() == R.id.title && label.equals(((TextView) view).getText().toString())) {
            return ((TextView) ((View) view.getParent()).findViewById(R.id.content)).getText().toString();
        }
        // Searches depth first, so the first match in layout order wins; null when nothing
        // matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String value = valueOf(((ViewGroup) view).getChildAt(i), label);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static void layOut(View root) {
        // The dialog's rows aren't bound until its window is measured and laid out, at exactly 480
        // wide and up to 800 tall; without this, findViewHolderForAdapterPosition has no row to
        // return.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight());
    }
}
