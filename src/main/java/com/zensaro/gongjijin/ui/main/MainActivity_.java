/*
 * Binds MainActivity to its layout: onCreate loads the tab titles from the main_page_title array,
 * runs the parent onCreate, then sets activity_main as content. Every setContentView variant tells
 * this activity's notifier that views changed, which calls onViewChanged to look up the tab host,
 * view pager and container before initViews runs, so initViews sees bound fields.
 */
package com.zensaro.gongjijin.ui.main;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_
    extends MainActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    private void initFromBundle(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        tabTitles = getResources().getStringArray(R.array.main_page_title);
    }

    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed while the parent onCreate runs, so the
        // registration in initFromBundle attaches this activity to it; the earlier notifier is put
        // back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_main);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5 the first back key press is routed to onBackPressed; the event
        // still reaches super.onKeyDown.
        if ((SdkVersionHelper.getSdkInt()<(5))&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewChanged(HasViews hasViews) {
        tabHost = ((FragmentTabHost) hasViews.findViewById(android.R.id.tabhost));
        viewPager = ((ViewPager) hasViews.findViewById(R.id.view_pager));
        container = ((ViewGroup) hasViews.findViewById(R.id.container));
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires onViewChanged after inflation, so the lookups find the new views.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
