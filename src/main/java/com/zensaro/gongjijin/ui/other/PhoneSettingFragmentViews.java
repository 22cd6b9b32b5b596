/*
 * Connects PhoneSettingFragment to fragment_phone_setting at runtime. onCreate makes viewNotifier
 * current while this fragment registers with it. onCreateView keeps the root that findViewById
 * searches. onViewCreated fires viewNotifier, so onViewChanged assigns the eight fields, wires the
 * send-code and submit listeners and calls initViews. onDestroyView drops the root, and the next
 * view creation repeats the binding against the new hierarchy.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the phone-setting layout to the parent's fields and routes both buttons to its shared
 * click handler.
 */
public final class PhoneSettingFragmentViews extends PhoneSettingFragment implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier. Only listeners registered while it was current in onCreate receive
     * its notifyViewChanged.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Root of the current view, taken from the parent or inflated in onCreateView; it is the only
     * hierarchy findViewById searches.
     */
    private View rootView;

    /**
     * Registers with whichever notifier is installed, so onCreate installs viewNotifier around
     * this call.
     */
    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in our notifier for the registration, then restore the previous one so other
        // components are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        // super.onCreate runs while viewNotifier is still current, so any registration made during
        // it also lands on this fragment's notifier.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false; the fragment manager attaches the view.
            rootView = inflater.inflate(R.layout.fragment_phone_setting, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so lookups after the view is gone return null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every field is assigned before initViews, which hides sections and sets the
        // current-number label.
        sendCodeView = ((TextView) hasViews.findViewById(R.id.sendCodeView));
        currentPhoneLabel = ((TextView) hasViews.findViewById(R.id.currentPhoneLabel));
        phoneInput = ((EditText) hasViews.findViewById(R.id.phoneInput));
        submitButton = ((Button) hasViews.findViewById(R.id.submitButton));
        passwordInput = ((EditText) hasViews.findViewById(R.id.passwordInput));
        phoneSection = ((ViewGroup) hasViews.findViewById(R.id.phoneSection));
        codeSection = ((ViewGroup) hasViews.findViewById(R.id.codeSection));
        // codeInput, passwordInput and both sections get no listener here; only sendCodeView and
        // submitButton are wired to click handlers.
        codeInput = ((EditText) hasViews.findViewById(R.id.codeInput));
        // Views missing from the layout get no listener instead of failing.
        if (sendCodeView != null) {
            sendCodeView.setOnClickListener(new PhoneSettingSendCodeListener(this));
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new PhoneSettingSubmitListener(this));
        }
        // Both listeners call onButtonClick, which tells the two buttons apart by view id.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, so the parent has finished its own setup before the
        // fields are bound and initViews runs.
        viewNotifier.notifyViewChanged(this);
    }

}
