/*
 * Gives ChangePasswordFragment its views in a set order. onCreate registers this instance with
 * viewNotifier, and onCreateView keeps the root view. onViewCreated fires onViewChanged, which
 * fills the three password inputs and the submit button and then runs initViews. findViewById
 * reads only that kept root, so every lookup follows the view's lifecycle and binding restarts
 * when the view is recreated.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the change-password layout to the parent's fields and routes the submit button to its
 * validation.
 */
public final class ChangePasswordFragmentViews extends ChangePasswordFragment implements HasViews, OnViewChangedListener {
    /**
     * Receives the view callback once the layout is inflated.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Root of the current view, set in onCreateView; the only view findViewById searches.
     */
    private View rootView;

    /**
     * Registers with whichever notifier is installed at that moment, so onCreate must install
     * viewNotifier first.
     */
    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        // Null for any id whenever no view exists.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in our notifier for the registration, then restore the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        // super.onCreate still runs under viewNotifier, so any registration made during it also
        // lands in this instance's notifier.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false; the fragment manager attaches the view itself.
            rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // After this findViewById returns null until a new view is created.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the id is absent from the layout; the inputs are assigned
        // as found.
        oldPasswordInput = ((EditText) hasViews.findViewById(R.id.oldPasswordInput));
        newPasswordInput = ((EditText) hasViews.findViewById(R.id.newPasswordInput));
        confirmPasswordInput = ((EditText) hasViews.findViewById(R.id.confirmPasswordInput));
        submitButton = ((Button) hasViews.findViewById(R.id.submitButton));
        // A missing button in the layout is skipped instead of failing.
        if (submitButton != null) {
            // Clicks reach the parent's onSubmitClick through this listener.
            submitButton.setOnClickListener(new ChangePasswordClickListener(this));
        }
        // All four fields must be set first, since initViews adds watchers to the inputs.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, so the parent's own view setup is done before the
        // fields are bound.
        viewNotifier.notifyViewChanged(this);
    }

}
