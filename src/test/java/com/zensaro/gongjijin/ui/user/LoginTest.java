/*
 * Drives the login activity the way the user centre launches it. The tab's login button starts
 * LoginActivity_ for a result, and the test builds that activity from the recorded intent. The
 * captcha is read from the activity's private captchaCode field so that a submit can pass it.
 * After a success, returnToMain delivers RESULT_OK with the saved request before the user centre's
 * button is read.
 */
package com.zensaro.gongjijin.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.AppHost;
import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The login screen, opened from the user centre (我的设置) as a user does, against the server
 * replacement; and the logout of the user centre.
 */
public class LoginTest extends AppHost {

    /**
     * The intent from the latest openLoginFromUserCentre call, which is needed to hand the result
     * back to the main activity.
     */
    private Intent loginRequest;

    @Test
    public void logsInFromTheUserCentreAndLogsOutAgain() throws Exception {
        LoginActivity login = openLoginFromUserCentre();
        assertEquals("登录", ((TextView) login.findViewById(R.id.title)).getText().toString());
        assertEquals("住房公积金账号", account(login).getHint().toString());

        submit(login, "100200300401", "123456");
        // A successful login finishes the activity with RESULT_OK and stores a user whose login
        // type is "1".
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        User user = App.getInstance().getLoginUser();
        assertEquals("张伟", user.getXm());
        assertEquals("1", user.getDllx());
        // The session is kept so a request made with it after logout can be checked. The server
        // then answers with code 0009.
        String session = user.getCapinfo_session();

        returnToMain();
        assertEquals("安全退出", logoutButton().getText().toString());

        logoutButton().performClick();
        settle();
        assertEquals("已经安全退出", ShadowToast.getTextOfLatestToast());
        assertEquals("登录", logoutButton().getText().toString());
        assertNull(App.getInstance().getLoginUser());
        assertEquals("0009", codeFor(session));
    }

    @Test
    public void missingOrWrongFieldsStopTheLoginAtTheFirstOne() throws Exception {
        LoginActivity login = openLoginFromUserCentre();
        EditText password = login.findViewById(R.id.activity_login_password_et);
        EditText captcha = login.findViewById(R.id.activity_login_captcha_et);
        Button button = login.findViewById(R.id.activity_login_login_bt);

        // Each press reports only the first problem, as an error on that field, in the order
        // account, password, captcha.
        button.performClick();
        assertEquals("请输入住房公积金账号", account(login).getError().toString());
        account(login).setText("100200300401");
        button.performClick();
        assertEquals("请输入密码", password.getError().toString());
        password.setText("123456");
        button.performClick();
        assertEquals("请输入校验码", captcha.getError().toString());
        String shown = captchaOf(login);
        // Any value other than the shown captcha is wrong. Choosing between two fixed values
        // guarantees a mismatch.
        captcha.setText(shown.equals("2345") ? "6789" : "2345");
        button.performClick();
        assertEquals("校验码输入错误", captcha.getError().toString());
        settle();
        assertFalse(login.isFinishing());
        assertNull(App.getInstance().getLoginUser());

        // Tapping the image draws a new captcha.
        login.findViewById(R.id.activity_login_captcha_iv).performClick();
        assertNotEquals(shown, captchaOf(login));
    }

    @Test
    public void refusedLoginsShowTheReasonAndKeepTheScreen() throws Exception {
        LoginActivity login = openLoginFromUserCentre();
        submit(login, "100200300401", "654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        submit(login, "100200300404", "111111");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("账户状态为"));
        assertFalse(login.isFinishing());
        assertNull(App.getInstance().getLoginUser());

        String shown = captchaOf(login);
        // With the server stopped the login fails and the captcha is renewed, while the activity
        // stays open.
        server.stop();
        submit(login, "100200300401", "123456");
        assertNotEquals(shown, captchaOf(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aPhoneLoginIsRememberedOnlyWhenAsked() throws Exception {
        LoginActivity login = openLoginFromUserCentre();
        ((ToggleButton) login.findViewById(R.id.toggle_button_phone)).setChecked(true);
        assertEquals("手机号码", account(login).getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, account(login).getInputType());
        ((CheckBox) login.findViewById(R.id.activity_login_remember_cb)).setChecked(true);
        submit(login, "13900139002", "654321");
        assertEquals("李娜", App.getInstance().getLoginUser().getXm());
        assertEquals("3", App.getInstance().getLoginUser().getDllx());
        returnToMain();
        logoutButton().performClick();
        settle();

        // With remember checked, phone mode and the number are restored on the next visit.
        // Unchecking the box before logging in makes the screen return in fund mode, empty and
        // unchecked.
        login = openLoginFromUserCentre();
        assertTrue(((ToggleButton) login.findViewById(R.id.toggle_button_phone)).isChecked());
        assertEquals("13900139002", account(login).getText().toString());
        ((CheckBox) login.findViewById(R.id.activity_login_remember_cb)).setChecked(false);
        submit(login, "13900139002", "654321");
        returnToMain();
        logoutButton().performClick();
        settle();

        login = openLoginFromUserCentre();
        assertTrue(((ToggleButton) login.findViewById(R.id.toggle_button_fund)).isChecked());
        assertEquals("", account(login).getText().toString());
        assertFalse(((CheckBox) login.findViewById(R.id.activity_login_remember_cb)).isChecked());
    }

    /** The 我的设置 tab's login button while nobody is logged in. */
    private LoginActivity openLoginFromUserCentre() throws Exception {
        tapTab(3);
        assertEquals("登录", logoutButton().getText().toString());
        logoutButton().performClick();
        // The request must target LoginActivity_. The activity is then built from that intent and
        // run through setup so its views exist.
        loginRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity_.class.getName(), loginRequest.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity_.class, loginRequest).setup().get();
        settle();
        return login;
    }

    private void submit(LoginActivity login, String accountText, String password) throws Exception {
        account(login).setText(accountText);
        ((EditText) login.findViewById(R.id.activity_login_password_et)).setText(password);
        ((EditText) login.findViewById(R.id.activity_login_captcha_et)).setText(captchaOf(login));
        login.findViewById(R.id.activity_login_login_bt).performClick();
        settle();
    }

    /** Hands the login screen's result back to the main screen, as Android does when it closes. */
    private void returnToMain() throws Exception {
        shadowOf(main).receiveResult(loginRequest, Activity.RESULT_OK, null);
        settle();
    }

    private static EditText account(LoginActivity login) {
        return login.findViewById(R.id.activity_login_account_et);
    }

    /** What the captcha image shows, read as the user reads it. */
    private static String captchaOf(LoginActivity login) throws Exception {
        // Reads the private field by reflection, so renaming captchaCode breaks every test here.
        Field field = LoginActivity.class.getDeclaredField("captchaCode");
        field.setAccessible(true);
        return (String) field.get(login);
    }

    private Button logoutButton() {
        return main.findViewById(R.id.btn_logout);
    }

    /** The server's answer code for a request made with this session. */
    private String codeFor(String session) throws Exception {
        // The one-element array lets the anonymous callback store the code. settle() must run
        // before it is read, or the result is still null.
        final String[] code = new String[1];
        ApiClient.getInstance().getAppointment(main, session, new SimpleResponseCallback<String>() {
            @Override
            public void onSuccess(String text) {
                code[0] = com.alibaba.fastjson.JSON.parseObject(text).getJSONObject("respState").getString("code");
            }
        });
        settle();
        return code[0];
    }
}
