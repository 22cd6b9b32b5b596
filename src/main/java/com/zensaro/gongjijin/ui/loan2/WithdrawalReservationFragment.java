/*
 * Front-desk withdrawal reservation form. The area, bank and organ buttons open
 * OrganListViewFragment with request keys, and the choices return through onReceiveArguments under
 * "qy", "yh" and "Organ". The chosen codes are stored as view tags, and each level needs the one
 * before it. Picking a new area or bank clears the organ that was chosen. submit checks the tags
 * and the date text in a fixed order, then passes the login user's data and the choices to the
 * presenter.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.bean.OrganType;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.main.MainActivity;
import com.zensaro.gongjijin.ui.other.DisclaimerFragmentViews;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_reservation)
public class WithdrawalReservationFragment extends ReservationFormFragment implements ReservationView {
    /**
     * The class's simple name, "WithdrawalReservationFragment".
     */
    public static final String TAG = WithdrawalReservationFragment.class.getSimpleName();
    /**
     * Built in onCreate, and used by submit and onLoadingCancel.
     */
    private ReservationPresenter presenter;
    /**
     * The area most recently received under "qy". The bank request reads its flbh.
     */
    private OrganType selectedArea;
    /**
     * The bank most recently received under "yh".
     */
    private OrganType selectedBank;
    
    /**
     * Clears the organ's text, its code tag, the address and the phone. A new area or bank
     * therefore needs a new organ pick before submit will pass.
     */
    private void resetOrganFields() {
        organView.setText("");
        organView.setTag(R.id.code, null);
        addressView.setText("");
        phoneView.setText("");
    }
    
    @Override
    public void onReceiveArguments(Bundle args) {
        super.onReceiveArguments(args);
        // The keys are handled in order: area, then bank, then organ. If one bundle carries all
        // three, the organ fields are cleared and then set again from the organ.
        if (args.containsKey("qy")) {
            selectedArea = (OrganType) args.getSerializable("qy");
            areaView.setText(selectedArea.getFlmc());
            areaView.setTag(R.id.code, selectedArea.getFlbh());
            resetOrganFields();
        }
        if (args.containsKey("yh")) {
            selectedBank = (OrganType) args.getSerializable("yh");
            bankView.setText(selectedBank.getFlmc());
            bankView.setTag(R.id.code, selectedBank.getFlbh());
            resetOrganFields();
        }
        if (args.containsKey("Organ")) {
            Organ organ = (Organ) args.getSerializable("Organ");
            organView.setText(organ.getWdmc());
            // The tag holds the whole Organ, which submit casts back and passes on.
            organView.setTag(R.id.code, organ);
            addressView.setText(organ.getDz());
            phoneView.setText(organ.getWddh());
            // A non-empty tqwdbz is shown to the user as an alert.
            if (!TextUtils.isEmpty(organ.getTqwdbz())) {
                showAlert(null, organ.getTqwdbz(), GravityEnum.START, false);
            }
        }
    }
    
    @Click({R.id.areaButton, R.id.bankButton, R.id.organButton, R.id.dateButton, R.id.timeSlotButton,
            R.id.home, R.id.info_btn})
    void onButtonClick(View btn) {
        switch (btn.getId()) {
            case R.id.home:
                ((MainActivity) activity).showFragment(new DisclaimerFragmentViews(), true);
                break;
            case R.id.info_btn:
                showErrorDialog(R.string.warm_prompt_first_extraction);
                break;
            // The area list request uses ywlx "3" and yylx "tqyy", plus this class's simple name
            // under "StartFragmentName".
            case R.id.areaButton: {
                Bundle args = new Bundle();
                args.putString("ywlx", "3");
                args.putString("yylx", "tqyy");
                args.putString("StartFragmentName", getClass().getSimpleName());
                final OrganListFragment organListFragment = new OrganListViewFragment();
                organListFragment.setArguments(args);
                ((MainActivity) activity).showFragment(organListFragment, true);
                break;
            }
            case R.id.bankButton: {
                Bundle args = new Bundle();
                args.putString("ywlx", "4");
                args.putString("yylx", "tqyy");
                // No area code means no area has been received, so the code returns before
                // selectedArea is read.
                if (areaView.getTag(R.id.code) == null) {
                    showToast("请先选择网点区域", Toast.LENGTH_SHORT);
                    return;
                }
                args.putString("qy", selectedArea.getFlbh());
                args.putString("StartFragmentName", getClass().getSimpleName());
                final OrganListFragment bankListFragment = new OrganListViewFragment();
                bankListFragment.setArguments(args);
                ((MainActivity) activity).showFragment(bankListFragment, true);
                break;
            }
            // The organ list needs both the area code and the bank code, and both are read from
            // the view tags.
            case R.id.organButton: {
                Bundle args = new Bundle();
                args.putString("ywlx", "1");
                args.putString("yylx", "tqyy");
                if (areaView.getTag(R.id.code) == null) {
                    showToast("请选择网点区域", Toast.LENGTH_SHORT);
                    return;
                }
                if (bankView.getTag(R.id.code) == null) {
                    showToast("请选择受理银行", Toast.LENGTH_SHORT);
                    return;
                }
                args.putString("qy", (String) areaView.getTag(R.id.code));
                args.putString("yh", (String) bankView.getTag(R.id.code));
                args.putString("StartFragmentName", getClass().getSimpleName());
                final OrganListFragment organListFragment = new OrganListViewFragment();
                organListFragment.setArguments(args);
                ((MainActivity) activity).showFragment(organListFragment, true);
                break;
            }
            case R.id.dateButton:
                showDatePicker();
                break;
            case R.id.timeSlotButton:
                showTimeSlotDialog();
                break;
        }
    }
    
    /**
     * Fills the fixed fields from the login user. The account is passed through maskString with 4
     * and the name with 1, and both are disabled, as are the address and phone that the chosen
     * organ fills.
     */
    @Override
    protected void initViews() {
        onShownAgain();
        // Called from onLoginSuccess after each successful login check, so these values are
        // refreshed every time.
        accountView.setText(FormatUtils.maskString(App.getInstance().getLoginUser().getGjjzh(), 4));
        accountView.setEnabled(false);
        nameView.setText(FormatUtils.maskString(App.getInstance().getLoginUser().getXm(), 1));
        nameView.setEnabled(false);
        addressView.setEnabled(false);
        phoneView.setEnabled(false);
        areaLabel.setText("网点区域：");
        infoButton.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onShownAgain() {
        final TitleBarView titleBar = ((MainActivity) activity).getTitleBar();
        titleBar.setTitle("前台提取预约");
        titleBar.setRightButtonVisibility(View.VISIBLE);
        titleBar.setLeftButtonVisibility(View.GONE);
    }
    
    /**
     * Cancels pending requests through the presenter and leaves this screen.
     */
    @Override
    protected void onLoadingCancel() {
        presenter.initData();
        ((MainActivity) activity).popFragment(false);
    }
    
    /**
     * The fields are checked in order and only the first one missing shows a toast. For example,
     * with an area and a bank set but no organ, it shows "请选择网点". The date is checked by its text,
     * and every other field by its code tag.
     */
    @Override
    protected void submit() {
        if (areaView.getTag(R.id.code) == null) {
            showToast("请选择网点区域", Toast.LENGTH_SHORT);
        } else if (bankView.getTag(R.id.code) == null) {
            showToast("请选择受理银行", Toast.LENGTH_SHORT);
        } else if (organView.getTag(R.id.code) == null) {
            showToast("请选择网点", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(dateView.getText())) {
            showToast("请设置日期", Toast.LENGTH_SHORT);
        } else if (timeSlotView.getTag(R.id.code) == null) {
            showToast("请设置办理时间段", Toast.LENGTH_SHORT);
        } else {
            // The login user's gjjzh and xm are passed first. Then come the area code, the Organ
            // object, the date text such as "20240105", and the time slot code.
            presenter.submit(App.getInstance().getLoginUser().getGjjzh(), App.getInstance().getLoginUser().getXm(),
                    (String) areaView.getTag(R.id.code), (Organ) organView.getTag(R.id.code),
                    dateView.getText().toString(), (String) timeSlotView.getTag(R.id.code));
        }
    }
    
    @Override
    public boolean handleBackPressed() {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // submit and onLoadingCancel both rely on this presenter.
        presenter = new ReservationPresenter(activity, this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
}
