/*
 * Gives PagedOrganFragment its view lookups and binds recyclerView and refreshLayout at runtime.
 * onCreate makes this fragment's own notifier current while init registers the fragment.
 * onCreateView keeps the root for findViewById. onViewCreated fires the notifier, so onViewChanged
 * binds the views and runs initViews, which sends the request for the current pageNumber. A
 * recreated view goes through the same steps.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * PagedOrganFragment with its views bound by hand from fragment_list.
 */
public final class PagedOrganFragmentViews extends PagedOrganFragment implements HasViews, OnViewChangedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; findViewById searches nothing else.
     */
    private View contentView;
    /**
     * Private to this instance, so only this fragment's listener hears its notifications.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Joins the notifier that is current at call time; onCreate makes that onViewChangedNotifier
     * before calling this.
     */
    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        // Lookups return null before onCreateView and after onDestroyView.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current only during onCreate, so the listener registered in init
        // attaches here. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // Falls back to inflating fragment_list when the parent returns no view.
            contentView = inflater.inflate(R.layout.fragment_list, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent's teardown, so lookups return null once the view is gone.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views must be bound before initViews, which configures the refresh layout and the
        // list.
        recyclerView = (RecyclerView) hasViews.findViewById(R.id.recyclerview);
        refreshLayout = (SwipyRefreshLayout) hasViews.findViewById(R.id.refresh_layout);
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged once per created view.
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
