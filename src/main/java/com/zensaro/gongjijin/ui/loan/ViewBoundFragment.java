/*
 * Binds LoanFragment's view fields once its layout exists. During onCreate, a private
 * OnViewChangedNotifier is swapped in so this fragment registers with it. onViewCreated later
 * triggers onViewChanged, which looks up four views and calls initViews. findViewById searches the
 * root view kept by onCreateView and returns null before that view exists or after onDestroyView.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewBoundFragment extends LoanFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    private void initViewChangedListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int i) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The previous notifier is saved and restored after super.onCreate, so registration lands
        // only on this fragment's notifier and the outer notifier is unchanged.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initViewChangedListener(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass supplies no view, layout_error_page is inflated instead, so rootView
        // is non-null afterwards.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_error_page, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing rootView makes findViewById return null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        errorView = (ViewGroup) hasViews.findViewById(R.id.errorView);
        refreshLayout = (SwipyRefreshLayout) hasViews.findViewById(R.id.swipeRefreshLayout);
        container = (LinearLayout) hasViews.findViewById(R.id.layoutContainer);
        errorText = (TextView) hasViews.findViewById(R.id.errorText);
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Notifying after super.onViewCreated means the fields are bound, and initViews runs,
        // only once the view exists.
        viewChangedNotifier.notifyViewChanged(this);
    }
}
