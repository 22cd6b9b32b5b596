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

/**
 * Shows the current user's gjjzh as a QR code. This screen sends no network request.
 */
@EFragment(R.layout.fragment_qr_code)
public class QrCodeFragment extends BackHandledFragment {

	@ViewById(R.id.qr_image)
	ImageView qrImage;

	@Override
	public boolean showNoNetwork2() {
		return false;
	}

	@Override
	protected void setupViews() {
		setupToolbar();

		// With no user the image stays empty.
		if (App.getInstance().getLoginUser() != null) {
			try {
				Bitmap qrCode = QrCodeUtils.createQrCode(App.getInstance().getLoginUser().getGjjzh(), DisplayUtils.dp2px(activity, 300f));
				qrImage.setImageBitmap(qrCode);
			} catch (WriterException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setupToolbar() {
		TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
		titleBarView.setTitle("二维码");
		titleBarView.setRightButtonVisibility(View.VISIBLE);
		titleBarView.setLeftButtonVisibility(View.GONE);
	}

	@Override
	protected void cancelRequest() {}

	@Override
	public void onEnterPage() {
		// The bottom bar is shown on every entry to this page.
		super.onEnterPage();
		((MainActivity)activity).setBottomBarVisible(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Back stays disabled here. It is reapplied on each resume so later changes don't persist.
		setBackEnabled(false);
	}
}
