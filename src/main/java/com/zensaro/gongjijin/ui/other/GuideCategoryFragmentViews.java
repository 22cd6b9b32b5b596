/*
 * Gives GuideCategoryFragment its view binding. onCreate registers this instance with its own
 * notifier, and onCreateView keeps the root. onViewCreated fires onViewChanged, which binds
 * recyclerView and calls initViews. Because findViewById reads only that root and onDestroyView
 * clears it, the binding is redone on every new view.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Fragment whose views are bound by hand from fragment_list. initViews runs only after the view
 * exists and recyclerView has been looked up.
 */
public final class GuideCategoryFragmentViews extends GuideCategoryFragment implements HasViews, OnViewChangedListener {

    /**
     * Root from onCreateView; null outside the view's lifetime.
     */
    private View contentView;
    /**
     * Per-instance notifier; after onCreate it holds this fragment as its listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    private void init(Bundle savedInstanceState) {
        // Registers with the notifier current at call time, which onCreate has set to this
        // instance's.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        // View lookups go through this fragment's own content view. They return null before
        // onCreateView and after onDestroyView.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current only during onCreate, so the listener registered in init
        // attaches to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // Inflates fragment_list only when the parent supplied no view.
            contentView = inflater.inflate(R.layout.fragment_list, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so lookups made during teardown already get null.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The id here is recyclerview, not recycler_view as in the other grids. The field is
        // assigned before initViews, so the parent sees the bound view.
        recyclerView = (RecyclerView) hasViews.findViewById(R.id.recyclerview);
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once per created view, after the parent's own setup.
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
