/*
 * Loan-quota calculation screen that requires a logged-in user, checked on every resume. It shows
 * the user's ID number masked and read-only. On confirm it sends the unmasked ID number to
 * LoanQuotaPresenter, but only when the disclaimer checkbox is ticked. A successful login reruns
 * initViews so the field reflects the current user; a failed login pops the fragment.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.GravityEnum;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;
import com.zensaro.gongjijin.ui.other.DisclaimerFragmentViews;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 可贷额度计算FRAGMENT
 */
@EFragment(R.layout.fragment_loan_quota)
public class LoanQuotaFragment extends BackHandledFragment implements ProgressView{


    private LoanQuotaPresenter presenter;

    /**
     * Display only: filled from the login user and disabled in initViews.
     */
    @ViewById(R.id.edittext_id_number)
    EditText idNumberInput;

    @ViewById(R.id.agree_checkBox)
    CheckBox agreeCheckBox;

    @Click({R.id.confirmBtn,R.id.home_btn})
    void handleClick(View v){
        switch (v.getId()){
            case R.id.confirmBtn:
                // Without agreement an alert is shown and no request is sent.
                if(agreeCheckBox.isChecked()){
                    User user = App.getInstance().getLoginUser();
                    // Uses getZjh from the login user, not the masked text in idNumberInput.
                    presenter.loadLoanInfo(user.getZjh());
                }else {
                    showAlert("提示","请先同意免责协议，才可以办理相关业务！", GravityEnum.START,false);
                }
                break;
            case R.id.home_btn:
                ((MainActivity)activity).showFragment(new DisclaimerFragmentViews(),true);
                break;
        }

    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    protected void initViews() {
        // Resets the title bar before filling the ID number.
        onShownAgain();
        User user = App.getInstance().getLoginUser();
        idNumberInput.setText(FormatUtils.maskString(user.getZjh(), 4));
        idNumberInput.setEnabled(false);
    }

    @Override
    public void onShownAgain() {
        TitleBarView titleBar = ((MainActivity) activity).getTitleBar();
        titleBar.setTitle("可贷额度计算");
        titleBar.setRightButtonVisibility(View.VISIBLE);
        titleBar.setLeftButtonVisibility(View.GONE);
    }

    @Override
    protected void onLoadingCancel() {
        // Leaves this screen; a failed login (onLoginFailed) returns to the tab page.
        presenter.initData();
        ((MainActivity)activity).popFragment(false);

    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // initViews reads getLoginUser, so it must run again once login has succeeded.
        initViews();
    }

    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        ((MainActivity)activity).popFragment(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it exists before any click or loading cancel uses it.
        presenter = new LoanQuotaPresenter(activity,this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only on first display.
        checkLogin(false);
    }
}
