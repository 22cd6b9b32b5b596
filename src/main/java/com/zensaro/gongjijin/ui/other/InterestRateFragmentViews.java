/*
 * Gives InterestRateFragment its view binding. onCreate registers this instance with viewNotifier,
 * and onCreateView keeps the root or inflates fragment_interest_rates. onViewCreated fires
 * onViewChanged, which fills contentView, recyclerView and rateLabel and then runs initViews.
 * findViewById reads only the kept root, and onDestroyView clears it, so the fields are rebound
 * each time the view is recreated.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds this fragment's views and hands them to the parent's initViews once the view exists.
 */
public final class InterestRateFragmentViews extends InterestRateFragment implements HasViews, OnViewChangedListener {
    /**
     * Owned by this instance; after onCreate it holds this fragment, so notifyViewChanged reaches
     * only its onViewChanged.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Root of the current view, set in onCreateView; the only place lookups search.
     */
    private View rootView;

    /**
     * The static call registers with whichever notifier is installed at that moment, which is why
     * onCreate swaps viewNotifier in first.
     */
    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install our notifier, register, run super, then restore the previous one so other
        // components register with their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        // super.onCreate runs while viewNotifier is installed, so any registration made during it
        // also lands there.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the view to the container
            // itself.
            rootView = inflater.inflate(R.layout.fragment_interest_rates, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // contentView is kept as a plain View, with no cast applied.
        contentView = hasViews.findViewById(R.id.content_view);
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recycler_view));
        // The primary_text view is bound as rateLabel, cast to TextView.
        rateLabel = ((TextView) hasViews.findViewById(R.id.primary_text));
        // Fields must be assigned before initViews, which reads them.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after super has finished with the view.
        viewNotifier.notifyViewChanged(this);
    }

}
