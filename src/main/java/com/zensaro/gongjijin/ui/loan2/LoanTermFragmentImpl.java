/*
 * Fills LoanTermFragment's view fields from fragment_loan_shorten, or from whatever view the
 * superclass creates, and routes the submit, action and home clicks back into the fragment. The
 * fragment life cycle sets the order. onCreate registers this object on a private notifier, and
 * onCreateView stores rootView. onViewCreated fires that notifier. onViewChanged then binds
 * seventeen fields, sets three listeners and finally calls initViews. Because findViewById reads
 * rootView alone, every lookup depends on onCreateView having run.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the fragment_loan_shorten views into LoanTermFragment's fields and wires their clicks.
 */
@Deprecated
public final class LoanTermFragmentImpl extends LoanTermFragment implements HasViews, OnViewChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. findViewById reads nothing else.
     */
    private View rootView;
    /**
     * Each instance has its own notifier, so only this fragment's listener is triggered by its own
     * views.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Adds this object to whichever notifier is current at the call, so it has to be called
     * between the two replaceNotifier calls in onCreate.
     */
    private void registerViewListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root, so lookups return null
        // instead of throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The own notifier is active only around super.onCreate and the registration, then the
        // previous one is restored. Registering outside that window would attach this listener to
        // another notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass wins. fragment_loan_shorten is inflated only when it
        // returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false: the view is returned for the fragment system to attach, not
            // added to container here.
            rootView = inflater.inflate(R.layout.fragment_loan_shorten, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the layout leaves its field null, which is why listeners below are
        // set only after null checks.
        dateView = (TextView) hasViews.findViewById(R.id.primary_text);
        scrollView = (ScrollView) hasViews.findViewById(R.id.scroll_view);
        homeLink = (TextView) hasViews.findViewById(R.id.home_btn);
        agreeCheckBox = (CheckBox) hasViews.findViewById(R.id.agree_checkBox);
        detailLink = (TextView) hasViews.findViewById(R.id.amount_view);
        // Field names and view ids do not match: amountLabel holds R.id.term_view, detailLink
        // holds R.id.amount_view, titleText holds R.id.month_view and withdrawButton holds
        // R.id.btn_loan_criterion. When changing the layout, go by the id, not the field name.
        amountLabel = (TextView) hasViews.findViewById(R.id.term_view);
        infoContainer = (LinearLayout) hasViews.findViewById(R.id.content_container);
        amountInput = (EditText) hasViews.findViewById(R.id.et_fragment_loan_calc_amount);
        noticeText = (TextView) hasViews.findViewById(R.id.tv_read_agreement);
        submitButton = (Button) hasViews.findViewById(R.id.confirmBtn);
        tipText = (TextView) hasViews.findViewById(R.id.result_view);
        contentContainer = (ViewGroup) hasViews.findViewById(R.id.result_layout);
        withdrawButton = (Button) hasViews.findViewById(R.id.btn_loan_criterion);
        statusText = (TextView) hasViews.findViewById(R.id.status_text);
        messageView = (TextView) hasViews.findViewById(R.id.message_view);
        hintText = (TextView) hasViews.findViewById(R.id.hint_view);
        titleText = (TextView) hasViews.findViewById(R.id.month_view);
        if (submitButton != null) {
            // The submit listener drops the clicked view and calls onSubmitClick, unlike the
            // action and home listeners.
            submitButton.setOnClickListener(new LoanTermSubmitClickListener(this));
        }
        if (withdrawButton != null) {
            // The action button and home button both go to onButtonClick with the clicked view, so
            // that method tells them apart by the view.
            withdrawButton.setOnClickListener(new LoanTermActionClickListener(this));
        }
        if (homeLink != null) {
            // homeLink is the TextView bound to R.id.home_btn. Its listener passes the view on
            // like the action button's does.
            homeLink.setOnClickListener(new LoanTermHomeClickListener(this));
        }
        // Called last, after every field above is assigned.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs after super.onViewCreated, so rootView is already set when onViewChanged
        // looks views up.
        viewNotifier.notifyViewChanged(this);
    }
}
