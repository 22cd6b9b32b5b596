/*
 * Gives MoreFragment its view lookups and binding at runtime. During onCreate this fragment's own
 * notifier is made current so the fragment can register itself. onCreateView stores the root,
 * taken from the parent or inflated from fragment_settings_menu. onViewCreated fires the notifier,
 * which binds container and calls initViews. onDestroyView clears the root, so lookups stop until
 * the next view is created.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.zensaro.gongjijin.R;

/**
 * Subclass of MoreFragment that binds container and runs initViews once the view exists.
 */
public final class MoreFragmentViews extends MoreFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Current root view; findViewById searches only here.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public View findViewById(int id) {
        // Returns null outside the span from onCreateView to onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that init_ registers with it. The previous notifier
        // is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Not attached to container; the fragment manager adds the returned view itself.
            contentView_ = inflater.inflate(R.layout.fragment_settings_menu, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent's teardown, so later lookups return null rather than views
        // from the destroyed hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    /**
     * Registers with the notifier that is current at call time, which onCreate arranges to be
     * onViewChangedNotifier_.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // initViews needs container, so it is bound first.
        container = ((ViewGroup) hasViews.findViewById(R.id.content_container));
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged fires only after super.onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
