/*
 * Gives DisclaimerFragment its view lifecycle. onCreate registers this instance with its own
 * notifier, and onCreateView keeps the parent's view or inflates fragment_disclaimer.
 * onViewCreated then triggers onViewChanged, whose only work is initViews. findViewById searches
 * only the kept root, which onDestroyView clears.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds DisclaimerFragment to fragment_disclaimer; it has no view fields, so binding only runs
 * initViews.
 */
public final class DisclaimerFragmentViews
    extends DisclaimerFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root of the current view; set in onCreateView, null otherwise.
     */
    private View rootView;
    /**
     * Owned by this instance, so its notification reaches only this fragment's onViewChanged.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    private void registerListeners(Bundle bundle){
        // Joins the notifier installed at call time, which onCreate has set to this instance's.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int i){
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle){
        // Registration must go into this instance's notifier, so the swap comes before
        // registerListeners and is undone after super.onCreate.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        registerListeners(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle){
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_disclaimer, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView(){
        // Afterwards findViewById returns null until a new view is created.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasviews){
        // Runs each time a view is created, so the title is set again on every return.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle){
        super.onViewCreated(view, bundle);
        // Fires after super.onViewCreated, so initViews runs once the parent has finished with the
        // view.
        notifier.notifyViewChanged(this);
    }
}
