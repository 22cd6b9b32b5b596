/*
 * Shows the logged-in user's gjjzh value as a QR code image. initViews sets the title bar and,
 * only when a login user exists, draws a code sized from 300dp into qrImage. The login is checked
 * on each resume, and a failed login pops this page from MainActivity.
 */
package com.zensaro.gongjijin.ui.other;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.DisplayUtils;
import com.zensaro.gongjijin.common.QrCodeUtils;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_qr_code)
public class QrCodeFragment extends BackHandledFragment {

	@ViewById(R.id.qr_image)
	ImageView qrImage;

	@Override
	public boolean handleBackPressed() {
		return false;
	}

	@Override
	protected void initViews() {
		onShownAgain();

		// With no login user the image stays empty; only initViews draws it, so it is not redrawn
		// later.
		if (App.getInstance().getLoginUser() != null) {
			try {
				// dpToPx turns 300dp into pixels for the screen density, so the code keeps the
				// same physical size on any device.
				Bitmap qrCode = QrCodeUtils.createQrCode(App.getInstance().getLoginUser().getGjjzh(), DisplayUtils.dpToPx(activity, 300f));
				qrImage.setImageBitmap(qrCode);
			} catch (WriterException e) {
				// A failed encoding is only logged, and the image is left blank.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onShownAgain() {
		TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
		titleBarView.setTitle("二维码");
		titleBarView.setRightButtonVisibility(View.VISIBLE);
		titleBarView.setLeftButtonVisibility(View.GONE);
	}

	@Override
	protected void onLoadingCancel() {}

	@Override
	public void onLoginFailed() {
		// A failed login leaves this page for the tab page.
		super.onLoginFailed();
		((MainActivity)activity).popFragment(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The login is checked again on each resume.
		checkLogin(false);
	}
}
