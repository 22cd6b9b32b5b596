/*
 * Shows the about page with a fixed version string and an update button. The button starts a
 * forced update check through UmengUpdateAgent, which reports to an AppUpdateListener bound to
 * this fragment. That listener is registered on each click and cleared in onDestroy. The title bar
 * setup runs from initViews and again whenever the fragment is shown again.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_about)
public class AboutFragment extends BackHandledFragment {


    @ViewById(R.id.version_view)
    TextView versionView;
    @ViewById(R.id.update_button)
    TextView updateButton;


    @Click(R.id.update_button)
    void onUpdateClick(View view) {
        // The AppUpdateListener call comes before the call taking the activity.
        com.umeng.update.UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this));
        com.umeng.update.UmengUpdateAgent.forceUpdate(activity);
    }


    @Override
    public boolean handleBackPressed() {
        // Returns false, so this fragment never consumes a back press itself.
        return false;
    }

    @Override
    protected void onLoadingCancel() {
    }

    @Override
    protected void initViews() {
        // Reuses the title bar setup so the first display and later re-displays look the same.
        onShownAgain();

        versionView.setText("版本号：1.0");
    }


    @Override
    public void onShownAgain() {
        TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
        titleBarView.setTitle("关于");
        titleBarView.setRightButtonVisibility(View.VISIBLE);
        titleBarView.setLeftButtonVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        // Clears the listener registered in onUpdateClick so the agent no longer refers to this
        // fragment once it is destroyed.
        com.umeng.update.UmengUpdateAgent.setUpdateListener((com.umeng.update.UmengUpdateListener) null);
        super.onDestroy();
    }
}
