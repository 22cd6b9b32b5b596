/*
 * Gives AboutFragment its view binding in a fixed order. onCreate registers this instance with its
 * own notifier, and onCreateView keeps the root. onViewCreated then fires onViewChanged, which
 * binds updateButton and versionView, attaches an UpdateClickListener to the button and calls
 * initViews. findViewById searches only that root, so every lookup depends on the view currently
 * existing.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Adds view lookup and binding on top of AboutFragment; views are bound in onViewChanged, once the
 * fragment's view exists.
 */
public final class AboutFragmentViews
    extends AboutFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root returned by onCreateView; null before it and after onDestroyView.
     */
    private View rootView;
    /**
     * Per-instance notifier; after onCreate it holds this fragment, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    private void registerListeners(Bundle bundle){
        // Static registration joins the notifier installed at call time, so it only reaches this
        // instance's notifier inside onCreate's swap.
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
        // Makes this instance's notifier the current one so the registration below lands in it,
        // then restores the previous one so other fragments keep their own.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        registerListeners(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle){
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Falls back to fragment_login when the superclass gives no view; attachToRoot is false
        // because the fragment manager attaches it.
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_login, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView(){
        // Cleared before super so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasviews){
        // Either lookup may return null, so the listener is attached only if the button exists;
        // initViews runs last so it sees the bound views.
        updateButton = (TextView)hasviews.findViewById(R.id.btn_fragment_about_statement);
        versionView = (TextView)hasviews.findViewById(R.id.tv_fragment_about_version);
        if(updateButton != null)
            updateButton.setOnClickListener(new UpdateClickListener(this));
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle){
        super.onViewCreated(view, bundle);
        // Sent after super.onViewCreated, so onViewChanged and initViews follow the parent's own
        // setup each time a view is created.
        notifier.notifyViewChanged(this);
    }

}
