/*
 * Sets or changes the logged-in user's phone number in one of two modes, chosen by the
 * IsFirstSetPhone argument. In change mode the user requests an SMS code for the new number, where
 * SmsCodeCallback starts a 60-second countdown, and then submits the number with the code. In
 * first-set mode phoneSection and codeSection are hidden and no code is required. Both requests go
 * through the YwclPresenter built in onCreate, and PhoneSettingCallback handles the submission
 * reply. CountdownHandler updates sendCodeView from the messages of the countdown thread.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.NetworkUtils;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.presenter.YwclPresenter;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.base.FragmentView;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 手机设置fragment
 */
@EFragment(R.layout.fragment_phone_setting)
public class PhoneSettingFragment extends BackHandledFragment implements TextWatcher, FragmentView {

    @ViewById(R.id.phoneSection)
    ViewGroup phoneSection;

    @ViewById(R.id.currentPhoneLabel)
    TextView currentPhoneLabel;

    @ViewById(R.id.phoneInput)
    EditText phoneInput;

    @ViewById(R.id.codeSection)
    ViewGroup codeSection;

    @ViewById(R.id.passwordInput)
    EditText passwordInput;

    @ViewById(R.id.codeInput)
    EditText codeInput;

    @ViewById(R.id.sendCodeView)
    TextView sendCodeView;

    @ViewById(R.id.submitButton)
    Button submitButton;

    /**
     * Read from arguments in onCreate; false when no arguments are given. onCreate runs before the
     * view exists, so initViews and onShownAgain always see the final value.
     */
    boolean isFirstSetPhone;

    private YwclPresenter presenter;

    /**
     * Built in a field initializer, so it binds to the looper of the thread that constructs the
     * fragment, while CountdownRunnable posts to it from a background thread.
     */
    Handler countdownHandler = new CountdownHandler(this);

    @Override
    protected void initViews() {
        onShownAgain();
        // In first-set mode both sections are hidden and a long toast prompts for the number;
        // otherwise the label shows the stored number.
        if (isFirstSetPhone) {
            showToast("请先设置手机号码", Toast.LENGTH_LONG);
            phoneSection.setVisibility(View.GONE);
            codeSection.setVisibility(View.GONE);
        } else {
            currentPhoneLabel.setText(App.getInstance().getLoginUser().getSjhm());
        }
    }

    private void sendSmsCode(String gjjzh, String xsjhm) {
        if (!NetworkUtils.isNetworkConnected(activity)) {
            showNoNetwork();
        } else {
            presenter.loadYwclResult2(gjjzh, xsjhm, new SmsCodeCallback(this));
        }
    }

    private void submitPhoneChange(String gjjzh, String jym, String xsjhm, String ymm, String sessionId) {
        if (!NetworkUtils.isNetworkConnected(activity)) {
            showNoNetwork();
        } else {
            // The second argument is the constant "0", and the caller passes an empty string as
            // ymm.
            presenter.loadYwclResult1(gjjzh, "0", jym, xsjhm, ymm, sessionId, new PhoneSettingCallback(this));
        }
    }

    @Click({R.id.sendCodeView, R.id.submitButton})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.sendCodeView:
                // The code field is cleared first, so any earlier code must be entered again after
                // a new request.
                codeInput.setText("");
                // The same three checks guard both buttons and run in order, stopping at the first
                // failure.
                if (TextUtils.isEmpty(phoneInput.getText())) {
                    if (isFirstSetPhone) {
                        showToast("请输手机号码", Toast.LENGTH_SHORT);
                    } else {
                        showToast("请输入新手机号码", Toast.LENGTH_SHORT);
                    }
                } else if (!isValidPhone(phoneInput.getText().toString())) {
                    showToast("请输入有效的手机号码！", Toast.LENGTH_SHORT);
                } else if (!isFirstSetPhone && phoneInput.getText().toString().equals(App.getInstance().getLoginUser().getSjhm())) {
                    showToast("新手机号码不能与原手机号码一致", Toast.LENGTH_SHORT);
                } else {
                    sendSmsCode(App.getInstance().getLoginUser().getGjjzh(), phoneInput.getText().toString());
                }
                break;
            case R.id.submitButton:
                if (TextUtils.isEmpty(phoneInput.getText())) {
                    if (isFirstSetPhone) {
                        showToast("请输手机号码", Toast.LENGTH_SHORT);
                    } else {
                        showToast("请输入新手机号码", Toast.LENGTH_SHORT);
                    }
                } else if (!isValidPhone(phoneInput.getText().toString())) {
                    showToast("请输入有效的手机号码！", Toast.LENGTH_SHORT);
                } else if (!isFirstSetPhone && phoneInput.getText().toString().equals(App.getInstance().getLoginUser().getSjhm())) {
                    showToast("新手机号码不能与原手机号码一致", Toast.LENGTH_SHORT);
                } else {
                    // The code is required only in change mode, and in first-set mode an empty
                    // code is submitted as an empty string.
                    if (!isFirstSetPhone && TextUtils.isEmpty(codeInput.getText())) {
                        showToast("请获取短信验证码并输入", Toast.LENGTH_SHORT);
                    } else {
                        submitPhoneChange(App.getInstance().getLoginUser().getGjjzh(), codeInput.getText().toString(),
                                phoneInput.getText().toString(), "", App.getInstance().getLoginUser().getCapinfo_session());
                    }
                }
                break;
        }
    }

    /**
     * Accepts exactly 11 characters that start with "1": "13812345678" passes, "23812345678" fails
     * on its first character and "1381234567" fails on length.
     */
    private boolean isValidPhone(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)
                && "1".equals(String.valueOf(phoneNum.charAt(0)))
                && phoneNum.length() == 11) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Returns isFirstSetPhone, so back handling differs between the two modes.
        return isFirstSetPhone;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enables the button from the length of the text that changed only, not from all the
        // fields.
        if (s.length() > 0) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    @Override
    protected void onLoadingCancel() {
        // Pending requests are cancelled and the fragment is popped with false, while a failed
        // login pops with true.
        if (presenter != null) {
            presenter.cancelRequests();
        }
        ((MainActivity) activity).popFragment(false);
    }

    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        ((MainActivity) activity).popFragment(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isFirstSetPhone = arguments.getBoolean("IsFirstSetPhone", false);
        }
        presenter = new YwclPresenter(activity, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login is rechecked on every resume.
        checkLogin(false);
    }

    @Override
    public void onShownAgain() {
        MainActivity mainActivity = (MainActivity) activity;
        TitleBarView titleBarView = mainActivity.getTitleBar();
        titleBarView.setTitle("手机号码设置");
        // The right title button is hidden in first-set mode and shown otherwise, and the left one
        // is always hidden.
        if (isFirstSetPhone) {
            titleBarView.setRightButtonVisibility(View.GONE);
        } else {
            titleBarView.setRightButtonVisibility(View.VISIBLE);
        }
        titleBarView.setLeftButtonVisibility(View.GONE);
    }

}
