/*
 * Adds hand-written view binding to BusinessGridFragment. onCreate installs this instance's
 * notifier while init_ registers the listener and loads the business_menu titles. onCreateView
 * keeps the root view, inflating fragment_service_grid when the parent returns none. onViewCreated
 * then fires onViewChanged, which binds gridView and calls initViews. findViewById searches only
 * the kept root, which onDestroyView clears, so binding repeats for every newly created view.
 */
package com.zensaro.gongjijin.ui.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.zensaro.gongjijin.R;

/**
 * Subclass that binds gridView and titles for BusinessGridFragment and runs initViews once the
 * view exists.
 */
public final class BusinessGridFragmentViews extends BusinessGridFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Root of the current view and the only place findViewById looks; it is set in onCreateView
     * and cleared in onDestroyView.
     */
    private View contentView_;

    /**
     * Owned by this instance and holds this fragment as its listener after onCreate, so
     * notifyViewChanged reaches onViewChanged here only.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in so that init_ registers the listener with it. The
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the view to the container
            // itself.
            contentView_ = inflater.inflate(R.layout.fragment_service_grid, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so lookups made during teardown already get null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = getActivity().getResources();
        // Loaded before super.onCreate, so titles is already set when initViews passes it to the
        // adapter.
        titles = resources_.getStringArray(R.array.business_menu);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // initViews uses gridView, so the lookup must come first.
        gridView = ((RecyclerView) hasViews.findViewById(R.id.recycler_view));
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after super.onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
