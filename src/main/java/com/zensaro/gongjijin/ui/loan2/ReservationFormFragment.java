/*
 * Abstract base for reservation forms. It binds the form views, runs the date picker and the
 * time-slot dialog, and passes the agree button on to the subclass's submit only when the
 * agreement box is checked. Each resume runs a login check. Success fills the form through
 * initViews, and failure pops the screen. The date and the time slot are kept in the views
 * themselves, as the date text and the index and code tags on timeSlotView, for the subclass to
 * read when it submits.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.fourmob.datetimepicker.date.DatePickerDialog.OnDateSetListener;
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
public abstract class ReservationFormFragment extends BackHandledFragment implements OnDateSetListener {
    @ViewById(R.id.nameInput)
    TextView nameView;
    @ViewById(R.id.accountInput)
    TextView accountView;
    @ViewById(R.id.area_label)
    TextView areaLabel;
    @ViewById(R.id.areaButton)
    TextView areaView;
    @ViewById(R.id.bankButton)
    TextView bankView;
    @ViewById(R.id.periodInput)
    TextView periodView;
    @ViewById(R.id.organButton)
    TextView organView;
    @ViewById(R.id.contactNameInput)
    TextView contactNameView;
    @ViewById(R.id.address)
    TextView addressView;
    @ViewById(R.id.contactNameLabel)
    TextView contactLabel;
    @ViewById(R.id.phoneInput)
    TextView phoneView;
    @ViewById(R.id.dateButton)
    TextView dateView;
    @ViewById(R.id.timeSlotButton)
    TextView timeSlotView;
    @ViewById(R.id.agreeButton)
    Button agreeButton;
    @ViewById(R.id.agreeCheckBox)
    CheckBox agreeCheckBox;
    @ViewById(R.id.info_btn)
    TextView infoButton;
    /**
     * The last date accepted by onDateSet. It is null until one is picked and then reopens the
     * picker on that day.
     */
    private Date selectedDate;
    /**
     * Pads month and day to two digits, so 5 becomes "05".
     */
    private DecimalFormat twoDigitFormat = new DecimalFormat("00");
    
    /**
     * Shows a warm-prompt dialog with the given string resource as its content and a single
     * confirm button.
     */
    protected void showErrorDialog(int messageId) {
        new MaterialDialog.Builder(activity)
                .title(R.string.warm_prompt)
                .content(messageId)
                .positiveText("确认")
                .build()
                .show();
    }
    
    /**
     * The calendar keeps the current time of day, so the chosen day is compared with the same
     * moment today, and today itself is accepted. Months are zero-based: month 0, day 5 gives the
     * year followed by "0105".
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        final Calendar calendar = Calendar.getInstance();
        final Date today = calendar.getTime();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        final Date date = calendar.getTime();
        if (date.before(today)) {
            showToast("请选择当日起的日期", Toast.LENGTH_LONG);
        } else {
            selectedDate = date;
            dateView.setText(year + twoDigitFormat.format(month + 1) + twoDigitFormat.format(day));
        }
    }
    
    /**
     * Refills the form with the login user's data once login succeeds.
     */
    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        initViews();
    }
    
    /**
     * Leaves the form when login fails, passing true to popFragment.
     */
    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        ((MainActivity) activity).popFragment(true);
    }
    
    /**
     * onAgreeClick calls this only when the agreement box is checked.
     */
    protected abstract void submit();
    
    protected void showTimeSlotDialog() {
        // The stored index preselects the previous choice. With no tag yet, item 0 is preselected.
        final int which = timeSlotView.getTag(R.id.index) == null ? 0 : (Integer) timeSlotView.getTag(R.id.index);
        new MaterialDialog.Builder(activity)
                .items(R.array.time_slots)
                .itemsCallbackSingleChoice(which, new TimeSlotSelectListener(this))
                .positiveText("确认")
                .build()
                .show();
    }
    
    protected void showDatePicker() {
        // Opens on the last accepted date, or on today when none has been picked.
        final Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) calendar.setTime(selectedDate);
        DatePickerDialog dialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), false);
        // This year and the next, whatever year the picker opens on.
        final int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        dialog.setYearRange(thisYear, thisYear + 1);
        dialog.show(this.getChildFragmentManager(), "DateDialog");
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Login is checked on every resume. onLoginSuccess then fills the user fields through
        // initViews.
        checkLogin(false);
    }
    
    /**
     * An unchecked box only shows an alert and submits nothing.
     */
    @Click(R.id.agreeButton)
    protected void onAgreeClick() {
        if (agreeCheckBox.isChecked()) {
            submit();
        } else {
            showAlert("提示", "请先同意免责协议，才可以办理相关业务！", GravityEnum.START, false);
        }
    }
}
