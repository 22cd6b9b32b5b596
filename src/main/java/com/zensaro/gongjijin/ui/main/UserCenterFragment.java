/*
 * Runs the user center screen: the name, mobile and id rows open the QR code, phone setting and
 * password pages, the settings row opens About, and the bottom button either logs out or starts
 * login. updateLoginButton switches that button's colour and text by whether App holds a login
 * user, and runs on each resume and after login. Rows that need an account pass checkLogin and
 * checkPhoneBound first; a click that fails is parked in pendingView and replayed by
 * onLoginSuccess or onVisible.
 */
package com.zensaro.gongjijin.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.ui.base.BaseFragment;
import com.zensaro.gongjijin.ui.other.AboutFragmentViews;
import com.zensaro.gongjijin.ui.other.ChangePasswordFragmentViews;
import com.zensaro.gongjijin.ui.other.PhoneSettingFragmentViews;
import com.zensaro.gongjijin.ui.other.QrCodeFragmentViews;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_user_center)
public class UserCenterFragment extends BaseFragment implements UserCenterView {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    @ViewById(R.id.tv_name)
    TextView nameView;
    @ViewById(R.id.tv_mobile)
    TextView phoneView;
    @ViewById(R.id.tv_id)
    TextView idView;
    @ViewById(R.id.btn_logout)
    Button logoutButton;
    private UserCenterPresenter presenter;
    // click that waits for login before it is handled
    private View pendingView;

    private void updateLoginButton() {
        // A null login user means logged out: orange background with the login label; otherwise
        // red with the logout label.
        if (App.getInstance().getLoginUser() == null) {

            logoutButton.setBackgroundResource(R.drawable.orange_big_btn_bg);
            logoutButton.setText(getResources().getString(R.string.btn_login));
        } else {
            logoutButton.setBackgroundResource(R.drawable.red_big_btn_bg);
            logoutButton.setText(getResources().getString(R.string.btn_safe_logout));
        }
    }

    @Click({R.id.tv_name, R.id.tv_mobile, R.id.tv_id, R.id.tv_setting, R.id.btn_logout})
    void onViewClick(View view) {
        if (view.getId() == R.id.btn_logout) {
            if (App.getInstance().getLoginUser() != null) {
                // The logout request carries the user's getGjjzh and getDllx values; the stored
                // user, toast and button are updated right away, without waiting for the response.
                presenter.logout(App.getInstance().getLoginUser().getGjjzh(),
                        App.getInstance().getLoginUser().getDllx());
                AppPref.setUser("");
                showToast("已经安全退出", Toast.LENGTH_LONG);
                updateLoginButton();
            } else {
                // No pendingView is saved here, so a login started from the button replays no
                // click afterwards.
                checkLogin(false);
            }
        } else if (view.getId() == R.id.tv_setting) {
            ((MainActivity) activity).showFragment(new AboutFragmentViews(), false);
        } else if (checkLogin(false) && checkPhoneBound()) {
            switch (view.getId()) {
                case R.id.tv_name:
                    ((MainActivity) activity).showFragment(new QrCodeFragmentViews(), false);
                    break;
                case R.id.tv_mobile:
                    ((MainActivity) activity).showFragment(new PhoneSettingFragmentViews(), false);
                    break;
                case R.id.tv_id:
                    ((MainActivity) activity).showFragment(new ChangePasswordFragmentViews(), false);
                    break;
            }
        } else {
            // Reached when either check fails, including a logged-in user without a bound phone.
            pendingView = view;
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onShownAgain() {
    }

    @Override
    protected void onLoadingCancel() {
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        updateLoginButton();
        if (checkPhoneBound() && pendingView != null && pendingView.getId() != R.id.btn_logout) {
            // onViewClick repeats both checks itself before opening the page.
            onViewClick(pendingView);
            pendingView = null;
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Unlike onLoginSuccess, no phone check is made here; onViewClick still performs it.
        if (pendingView != null && pendingView.getId() != R.id.btn_logout) {
            onViewClick(pendingView);
            pendingView = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserCenterPresenter(activity, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up login state changed while another screen was in front.
        updateLoginButton();
    }
}
