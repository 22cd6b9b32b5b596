/*
 * Tests the entries of the user centre tab against the server. Most tests log in with logIn, reach
 * a screen through tapUserCentre and read it through the current fragment. Messages are checked
 * through Robolectric's latest toast or latest dialog, so each check sees what the last action
 * produced.
 */
package com.zensaro.gongjijin.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.AppHost;
import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.ui.user.LoginActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The screens of the 我的设置 tab (user centre): QR code, phone binding, password change, about.
 */
public class UserSettingsTest extends AppHost {

    @Test
    public void personalInfoShowsTheFundAccountAsQrCode() throws Exception {
        logIn("100200300401", "123456");
        tapUserCentre(R.id.tv_name);
        assertEquals("二维码", title());
        Bitmap qr = ((BitmapDrawable) ((ImageView) view(R.id.qr_image)).getDrawable()).getBitmap();
        // The QR image must decode to the fund account number used to log in.
        assertEquals("100200300401", decode(qr));
    }

    @Test
    public void aTapWhileLoggedOutOpensTheScreenOnlyAfterALogin() throws Exception {
        // While logged out, the tap starts LoginActivity_ for a result instead of the screen. A
        // cancelled result leaves the tab unchanged with nothing stacked. An OK result after a
        // real login opens the screen that was tapped.
        tapUserCentre(R.id.tv_id);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity_.class.getName(), request.getComponent().getClassName());
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("我的设置", title());
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        tapUserCentre(R.id.tv_id);
        request = shadowOf(main).getNextStartedActivityForResult().intent;
        logIn("100200300401", "123456");
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        settle();
        assertEquals("密码重置", title());
    }

    @Test
    public void aboutShowsTheVersionAndChecksForUpdates() throws Exception {
        tapUserCentre(R.id.tv_setting);
        assertEquals("关于", title());
        assertEquals("版本号：1.0", text(R.id.tv_fragment_about_version));
        view(R.id.btn_fragment_about_statement).performClick();
        settle();
        assertEquals("当前版本已是最新版本！", ShadowToast.getTextOfLatestToast());

        // A temporary file with a higher versionCode is named through the update.data property.
        // The finally block clears the property and deletes the file, so later tests see no update
        // even if the click throws.
        File newer = File.createTempFile("update", ".json");
        Files.write(newer.toPath(), "{\"versionCode\": 2, \"version\": \"1.1\", \"updateLog\": \"\"}"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("update.data", newer.getPath());
        try {
            view(R.id.btn_fragment_about_statement).performClick();
            settle();
        } finally {
            System.clearProperty("update.data");
            newer.delete();
        }
        // The newer version's name appears in a plain AlertDialog.
        assertEquals("最新版本：1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() throws Exception {
        logIn("100200300401", "123456");
        tapUserCentre(R.id.tv_id);
        assertEquals("密码重置", title());
        // Submit is disabled on the empty form and enabled once the three fields are filled.
        assertFalse(view(R.id.submitButton).isEnabled());
        fillPasswords("123456", "abc12345", "abc12345");
        assertTrue(view(R.id.submitButton).isEnabled());
        view(R.id.submitButton).performClick();
        settle();
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change pops the screen off the back stack.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        // The stored user is cleared and both passwords are tried. logIn returns null on a refused
        // login, so only the new password works.
        AppPref.setUser("");
        assertNull(logIn("100200300401", "123456"));
        assertNotNull(logIn("100200300401", "abc12345"));
    }

    @Test
    public void aPasswordChangeIsRefusedWithItsReason() throws Exception {
        logIn("100200300401", "123456");
        tapUserCentre(R.id.tv_id);
        // A mismatched confirmation is reported as a toast. A wrong old password and a too short
        // new one come back as dialog text, and the screen stays open.
        fillPasswords("123456", "abc12345", "abc12346");
        view(R.id.submitButton).performClick();
        settle();
        assertEquals("新密码与确认密码必须一致", ShadowToast.getTextOfLatestToast());

        fillPasswords("111111", "abc12345", "abc12345");
        view(R.id.submitButton).performClick();
        settle();
        assertEquals("原密码错误", alertText());

        fillPasswords("123456", "abc", "abc");
        view(R.id.submitButton).performClick();
        settle();
        assertEquals("新密码长度应为6至16位", alertText());
        assertEquals("密码重置", title());
    }

    @Test
    public void aNewPhoneIsBoundWithTheSmsCode() throws Exception {
        logIn("100200300401", "123456");
        tapUserCentre(R.id.tv_mobile);
        assertEquals("手机号码设置", title());
        assertEquals("13800138001", text(R.id.currentPhoneLabel));

        ((EditText) view(R.id.phoneInput)).setText("13800138009");
        // Sending a code disables the button and turns its text into a countdown ending in 秒.
        view(R.id.sendCodeView).performClick();
        settle();
        assertEquals("请求成功，你即将会收到短信验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(view(R.id.sendCodeView).isEnabled());
        assertTrue(text(R.id.sendCodeView).endsWith("秒"));

        ((EditText) view(R.id.codeInput)).setText(server.getSmsCode("13800138009"));
        view(R.id.submitButton).performClick();
        settle();
        assertEquals("手机号码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("13800138009", App.getInstance().getLoginUser().getSjhm());
    }

    @Test
    public void aPhoneNumberIsCheckedBeforeAndByTheServer() throws Exception {
        logIn("100200300401", "123456");
        tapUserCentre(R.id.tv_mobile);
        // The first two numbers are rejected by the send button and the next two by submit. The
        // last is refused by the server, after which the send button is enabled again.
        assertEquals("请输入新手机号码", phoneAnswer("", R.id.sendCodeView));
        assertEquals("请输入有效的手机号码！", phoneAnswer("2380013800", R.id.sendCodeView));
        assertEquals("新手机号码不能与原手机号码一致", phoneAnswer("13800138001", R.id.submitButton));
        assertEquals("请获取短信验证码并输入", phoneAnswer("13800138009", R.id.submitButton));
        assertEquals("该手机号码已绑定其他账户，请稍后尝试", phoneAnswer("13900139002", R.id.sendCodeView));
        assertTrue(view(R.id.sendCodeView).isEnabled());

        ((EditText) view(R.id.phoneInput)).setText("13800138009");
        ((EditText) view(R.id.codeInput)).setText("000000");
        view(R.id.submitButton).performClick();
        settle();
        assertEquals("验证码错误或已失效，请重新获取", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138001", App.getInstance().getLoginUser().getSjhm());
    }

    @Test
    public void aMemberWithoutPhoneMustSetOneFirst() throws Exception {
        // This account has no phone, so the name row leads to phone setup instead. That screen has
        // no code section and no right button, and back does not leave it.
        logIn("100200300403", "888888");
        tapUserCentre(R.id.tv_name);
        assertEquals("手机号码设置", title());
        assertEquals("请先设置手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.codeSection).getVisibility());
        assertEquals(View.GONE, main.getTitleBar().getRightButton().getVisibility());
        main.onBackPressed();
        settle();
        assertEquals("手机号码设置", title());

        ((EditText) view(R.id.phoneInput)).setText("13600136003");
        view(R.id.submitButton).performClick();
        settle();
        assertEquals("手机号码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13600136003", App.getInstance().getLoginUser().getSjhm());
        tapUserCentre(R.id.tv_name);
        assertEquals("二维码", title());
    }

    private void tapUserCentre(int id) throws Exception {
        // The rows are looked up among the main activity's views, so tab 3 is selected first.
        tapTab(3);
        main.findViewById(id).performClick();
        settle();
    }

    private Fragment current() {
        return main.getCurrentFragment();
    }

    private View view(int id) {
        return current().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void fillPasswords(String old, String fresh, String confirm) {
        ((EditText) view(R.id.oldPasswordInput)).setText(old);
        ((EditText) view(R.id.newPasswordInput)).setText(fresh);
        ((EditText) view(R.id.confirmPasswordInput)).setText(confirm);
    }

    /** Enters the number, taps the button and returns the toast shown. */
    private String phoneAnswer(String phone, int button) throws Exception {
        // Resetting first stops a toast from an earlier call from being returned when this tap
        // shows none.
        ShadowToast.reset();
        ((EditText) view(R.id.phoneInput)).setText(phone);
        view(button).performClick();
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String alertText() {
        // Fails unless the latest dialog is showing, and dismisses it so the next check reads a
        // fresh one.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String content = dialog.getContentView().getText().toString();
        dialog.dismiss();
        return content;
    }

    /** Reads the QR code as a scanner does, on a white background. */
    private static String decode(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // RGBLuminanceSource ignores alpha, so fully transparent pixels are made opaque white;
        // otherwise they would be read by their RGB value alone.
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] >>> 24) == 0) {
                pixels[i] = 0xffffffff;
            }
        }
        // HybridBinarizer turns the luminance into black and white for QRCodeReader. decode throws
        // if no code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }
}
