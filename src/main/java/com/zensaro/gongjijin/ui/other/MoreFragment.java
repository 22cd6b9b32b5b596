/*
 * Shows the "more" screen. It sets the title bar, then adds two tappable rows to a container: one
 * for loan properties and one for a consultation phone line. Each row's listener is built from
 * this fragment. showCallDialog asks for confirmation through a callback that is also built from
 * this fragment. callPhone dials the fixed number.
 */
package com.zensaro.gongjijin.ui.other;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_settings)
public class MoreFragment extends BackHandledFragment {

  @ViewById(R.id.fragment_settings_container) ViewGroup container;

  @Override public boolean handleBackPressed() {
    return false;
  }

  @Override protected void onLoadingCancel() {
  }

  @Override protected void initViews() {
    // The title setup lives in onShownAgain so it can be reused here, before the rows are added.
    onShownAgain();
    LayoutInflater inflater = LayoutInflater.from(activity);
    {
      // The row is inflated with a null parent, so its root layout params are ignored and addView
      // gives it the container's defaults. Each braced block builds one row the same way.
      View itemLayout = inflater.inflate(R.layout.item_button, null);
      itemLayout.setOnClickListener(new HousesOpenListener(this));
      TextView textView = (TextView) itemLayout.findViewById(R.id.item_button_bt_tv);
      textView.setText("贷款楼盘");
      container.addView(itemLayout);
    }
    {
      View itemLayout = inflater.inflate(R.layout.item_button, null);
      itemLayout.setOnClickListener(new CallClickListener(this));
      TextView textView = (TextView) itemLayout.findViewById(R.id.item_button_bt_tv);
      textView.setText("咨询电话");
      container.addView(itemLayout);
    }
  }

  @Override public void onShownAgain() {
    TitleBarView titleBar = ((MainActivity) activity).getTitleBar();
    titleBar.setTitle("更多");
    titleBar.setRightButtonVisibility(View.VISIBLE);
    titleBar.setLeftButtonVisibility(View.GONE);
  }

  final void showCallDialog() {
    new MaterialDialog.Builder(activity).title("确认要拨打电话")
        .content("020-12329")
        .positiveText("确认").negativeText("取消")
        .callback(new CallDialogCallback(this))
        .show();
  }

  final void callPhone() {
    Intent intent = new Intent();
    // ACTION_CALL places the call directly instead of opening the dialer, and Android requires the
    // CALL_PHONE permission for it.
    intent.setAction(Intent.ACTION_CALL);
    intent.setData(Uri.parse("tel:020-12329"));
    startActivity(intent);
  }
}
