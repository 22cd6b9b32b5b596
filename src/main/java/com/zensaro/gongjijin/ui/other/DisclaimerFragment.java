/*
 * Shows a fixed layout under a title bar, which is set on first display and set again each time
 * the fragment is shown again. Back presses are not consumed, and cancelling loading does nothing.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_disclaimer)
public class DisclaimerFragment
    extends BackHandledFragment
{

    @Override
    protected void onLoadingCancel(){
    }

    @Override
    public boolean handleBackPressed(){
        return false;
    }

    @Override
    protected void initViews(){
        onShownAgain();
    }

    @Override
    public void onShownAgain(){
        // Assumes the host activity is a MainActivity; the cast throws otherwise.
        TitleBarView titleBarView = ((MainActivity)activity).getTitleBar();
        titleBarView.setTitle("\u514D\u8D23\u534F\u8BAE");
        titleBarView.setRightButtonVisibility(View.VISIBLE);
        titleBarView.setLeftButtonVisibility(View.GONE);
    }
}
