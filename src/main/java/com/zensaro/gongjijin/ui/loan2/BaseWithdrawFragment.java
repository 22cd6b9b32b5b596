/*
 * Shared base for withdraw-style form fragments. It declares the view fields a subclass binds. It
 * keeps the submit and withdraw buttons enabled only while the amount input has text, and lets
 * submit run only when the agreement box is checked. Each resume re-checks login: success reruns
 * initViews and failure pops the fragment through MainActivity. Helpers show a message dialog, a
 * confirm dialog with a custom view, and a date picker that opens on selectedDate when it is set.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment
public abstract class BaseWithdrawFragment extends BackHandledFragment implements TextWatcher,
        com.fourmob.datetimepicker.date.DatePickerDialog.OnDateSetListener {

    /**
     * Shows a one-button dialog with the default title and the given string resource as its
     * content.
     */
    protected void showMessageDialog(int message) {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(activity).title(R.string.title_dialog_default).content(message)
                .positiveText("确认").build().show();
    }

    /**
     * The caller supplies the custom view, and the callback receives the positive and negative
     * button presses.
     */
    protected void showConfirmDialog(View customView, com.afollestad.materialdialogs.MaterialDialog.ButtonCallback callback) {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(activity)
                .customView(customView, true)
                .positiveText("确定")
                .negativeText("取消")
                .callback(callback)
                .show();
    }

    /**
     * The subclass's binding fills in the view fields below; a field stays null when the layout
     * lacks its id.
     */
    @ViewById(R.id.text_header)
    TextView dateView;

    @ViewById(R.id.button_submit)
    Button submitButton;

    @ViewById(R.id.text_action_detail)
    TextView detailLink;

    @ViewById(R.id.text_action_records)
    TextView homeLink;

    @ViewById(R.id.text_label_amount)
    TextView amountLabel;

    @ViewById(R.id.edittext_number)
    EditText amountInput;

    @ViewById(R.id.checkbox_agree)
    CheckBox agreeCheckBox;

    @ViewById(R.id.text_action_agree)
    TextView noticeText;

    @ViewById(R.id.text_hint)
    TextView hintText;

    @ViewById(R.id.container_withdraw)
    ViewGroup contentContainer;

    @ViewById(R.id.container_withdraw_info)
    LinearLayout infoContainer;

    @ViewById(R.id.button_withdraw)
    Button withdrawButton;

    @ViewById(R.id.text_message)
    TextView messageView;

    @ViewById(R.id.scrollview_content)
    ScrollView scrollView;

    @ViewById(R.id.text_status)
    TextView statusText;

    @ViewById(R.id.text_title)
    TextView titleText;

    @ViewById(R.id.text_tip)
    TextView tipText;

    /**
     * Pads to at least two digits, e.g. 5 formats as "05" and 12 as "12".
     */
    protected DecimalFormat twoDigitFormat = new DecimalFormat("00");
    /**
     * When non-null, the date picker opens on this date instead of today.
     */
    protected Date selectedDate;

    @Override
    public void onDateSet(com.fourmob.datetimepicker.date.DatePickerDialog dialog, int year, int month, int day) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only emptiness is checked here, and submit decides whether the text is a valid amount.
        // Both buttons must be bound, since each is called without a null check.
        if (s.length() > 0) {
            withdrawButton.setEnabled(true);
            submitButton.setEnabled(true);
        } else {
            withdrawButton.setEnabled(false);
            submitButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    protected abstract void submit();

    @Override
    protected void initViews() {
        // Registers this fragment as the amount input's watcher, which drives the button enabling
        // in onTextChanged.
        amountInput.addTextChangedListener(this);
        contentContainer.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // Reruns view setup once login succeeds.
        initViews();
    }

    /**
     * Tabs are turned back on here, because WithdrawFragment disabled them in
     * onLoadingCancel.
     */
    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        ((MainActivity) activity).popFragment(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks login on every resume; the result arrives through onLoginSuccess or
        // onLoginFailed.
        checkLogin(false);
    }

    @Click(R.id.button_submit)
    protected void onSubmitClick() {
        // When the agreement box is unchecked, an alert is shown instead of calling submit.
        if (agreeCheckBox.isChecked()) {
            submit();
        } else {
            showAlert("提示", "请先同意免责协议，才可以办理相关业务！", GravityEnum.START, false);
        }
    }

    protected void showDatePicker() {
        // Calendar months are zero-based, and the picker is given the month exactly as Calendar
        // returns it.
        Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }
        com.fourmob.datetimepicker.date.DatePickerDialog datePickerDialog = com.fourmob.datetimepicker.date.DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), false);
        // 可选年份为今年和明年
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        datePickerDialog.setYearRange(thisYear, thisYear + 1);
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        datePickerDialog.show(getChildFragmentManager(), "DateDialog");
    }

}
