/*
 * Concrete subclass that wires up view binding for OrganListFragment. onCreate registers it on its
 * own notifier, and onCreateView inflates the list layout when the parent returns no view.
 * onViewCreated then fires the notifier, so onViewChanged binds the two fields and calls
 * initViews. Between onCreateView and onDestroyView, _contentView serves findViewById.
 */
package com.zensaro.gongjijin.ui.loan2;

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
 * Binds the two views by id and then runs initViews, which needs refreshLayout and recyclerView
 * to be set.
 */
public final class OrganListViewFragment extends OrganListFragment
        implements HasViews, OnViewChangedListener {
    private View _contentView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrganListViewFragment() {
    }


    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return (_contentView == null) ? null : _contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the static registration below land on
        // onViewChangedNotifier_. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerListeners(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerListeners(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        _contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view is used if it returns one; otherwise layout_recycler_view is inflated
        // without attaching it to container.
        if (_contentView == null) {
            _contentView = inflater.inflate(R.layout.layout_recycler_view, container, false);
        }
        return _contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so findViewById returns null once the view is gone.
        _contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        refreshLayout = ((SwipyRefreshLayout) hasViews.findViewById(R.id.refresh_layout));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.refresh_view));
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every recreation of the view rebinds the fields and reruns initViews, which sends a new
        // request.
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
