/*
 * Lets the logged-in user change the password. Three fields are checked locally, then the old and
 * new passwords go to YwclPresenter with the user's account number and session, and
 * ChangePasswordCallback handles the reply. One TextWatcher, the fragment itself, enables the
 * submit button only when all three fields hold text. The presenter is built in onCreate, before
 * the view exists, so the click path can use it. A cancelled load or a failed login pops the
 * fragment from MainActivity.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * 修改密码fragment
 */
@EFragment(R.layout.fragment_change_password)
public class ChangePasswordFragment extends BackHandledFragment implements TextWatcher, FragmentView {

    @ViewById(R.id.oldPasswordInput)
    EditText oldPasswordInput;

    @ViewById(R.id.newPasswordInput)
    EditText newPasswordInput;

    @ViewById(R.id.confirmPasswordInput)
    EditText confirmPasswordInput;

    @ViewById(R.id.submitButton)
    Button submitButton;

    private YwclPresenter presenter;

    @Override
    protected void initViews() {
        // Sets up the title bar with the same code that runs when the fragment is shown again.
        onShownAgain();
        // The fragment watches all three fields, so any edit re-evaluates the button state.
        oldPasswordInput.addTextChangedListener(this);
        newPasswordInput.addTextChangedListener(this);
        confirmPasswordInput.addTextChangedListener(this);
    }

    @Click(R.id.submitButton)
    void onSubmitClick(View view) {
        // Checks run in order and stop at the first failure, so only one toast appears; for
        // example, empty old and new passwords report only the old one.
        if (TextUtils.isEmpty(oldPasswordInput.getText())) {
            showToast("请输入原密码", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(newPasswordInput.getText())) {
            showToast("请输入新密码", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(confirmPasswordInput.getText())) {
            showToast("请输入确认新密码", Toast.LENGTH_SHORT);
        } else if (!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
            showToast("新密码与确认密码必须一致", Toast.LENGTH_SHORT);
        } else {
            // The phone number argument is passed as an empty string, and the account number and
            // session come from the logged-in user.
            submitPassword(App.getInstance().getLoginUser().getGjjzh(), oldPasswordInput.getText().toString(),
                    newPasswordInput.getText().toString(), "", App.getInstance().getLoginUser().getCapinfo_session());
        }
    }

    public void submitPassword(String gjjzh, String ymm, String xmm, String sjhm, String sessionId) {
        // Without a connection no request is made and the no-network notice is shown instead.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            showNoNetwork();
        } else {
            presenter.loadYwclResult1(gjjzh, ymm, xmm, sjhm, sessionId, new ChangePasswordCallback(this));
        }
    }

    @Override
    public boolean handleBackPressed() {
        return false;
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
        // Checks all three fields, not just the one that changed, so the button is enabled only
        // when none is empty.
        if (TextUtils.isEmpty(newPasswordInput.getText())
                || TextUtils.isEmpty(oldPasswordInput.getText())
                || TextUtils.isEmpty(confirmPasswordInput.getText())) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    @Override
    protected void onLoadingCancel() {
        // presenter is null only if onCreate has not run; pending requests are cancelled before
        // the fragment is popped.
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
        presenter = new YwclPresenter(activity, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login is rechecked on every resume, not only on first display.
        checkLogin(false);
    }

    @Override
    public void onShownAgain() {
        MainActivity mainActivity = (MainActivity) activity;
        TitleBarView titleBarView = mainActivity.getTitleBar();
        titleBarView.setTitle("密码重置");
        titleBarView.setRightButtonVisibility(View.VISIBLE);
        titleBarView.setLeftButtonVisibility(View.GONE);
    }

}
