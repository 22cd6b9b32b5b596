/*
 * Concrete AccountMergeFragment that follows the AndroidAnnotations HasViews/OnViewChangedListener
 * pattern to bind its widgets. onCreate installs its own notifier while the parent's onCreate
 * runs. onCreateView inflates fragment_account_merge_reservation when the parent returns no view.
 * onViewCreated fires the notifier, and onViewChanged then looks up every widget into the
 * inherited fields, attaches click listeners and calls initViews. onDestroyView clears rootView,
 * so later lookups return null.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountMergeViewsFragment extends AccountMergeFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Registers with whichever notifier is current; onCreate calls this only while viewNotifier is
     * installed.
     */
    private void registerViewListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view tree, so every lookup yields
        // null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. Registration must happen while viewNotifier is current, and the previous
        // notifier is restored afterwards so later registrations do not land on this fragment's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only as a fallback. attachToRoot is false because the fragment's container
        // receives the returned view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_account_merge_reservation, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so findViewById stops returning views from a destroyed tree.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup may be null if the layout lacks that id; the parent's methods use these
        // fields directly. Note that R.id.dataView is bound to dateView.
        agreeCheckBox = (CheckBox) hasViews.findViewById(R.id.agree_checkBox);
        agreeButton = (Button) hasViews.findViewById(R.id.confirmBtn);
        timeSlotView = (TextView) hasViews.findViewById(R.id.timeSlotView);
        areaLabel = (TextView) hasViews.findViewById(R.id.areaLabel);
        addressView = (TextView) hasViews.findViewById(R.id.addressView);
        accountView = (TextView) hasViews.findViewById(R.id.accountView);
        organView = (TextView) hasViews.findViewById(R.id.organView);
        bankView = (TextView) hasViews.findViewById(R.id.bankView);
        dateView = (TextView) hasViews.findViewById(R.id.dataView);
        contactLabel = (TextView) hasViews.findViewById(R.id.contactLabel);
        infoButton = (TextView) hasViews.findViewById(R.id.tv_read_agreement);
        periodView = (TextView) hasViews.findViewById(R.id.periodView);
        areaView = (TextView) hasViews.findViewById(R.id.areaView);
        contactNameView = (TextView) hasViews.findViewById(R.id.contactNameView);
        phoneView = (TextView) hasViews.findViewById(R.id.phoneView);
        nameView = (TextView) hasViews.findViewById(R.id.nameView);
        // Listeners are attached only to views that were found. Confirm routes to onAgreeClick;
        // the other views get listener classes holding this fragment.
        if (agreeButton != null) {
            agreeButton.setOnClickListener(new ConfirmClickListener(this));
        }
        if (areaView != null) {
            areaView.setOnClickListener(new AccountAreaClickListener(this));
        }
        if (dateView != null) {
            dateView.setOnClickListener(new AccountDateClickListener(this));
        }
        View view = hasViews.findViewById(R.id.home_btn);
        if (view != null) {
            view.setOnClickListener(new AccountHomeClickListener(this));
        }
        if (infoButton != null) {
            infoButton.setOnClickListener(new AccountInfoClickListener(this));
        }
        // Runs last because initViews writes to nameView, accountView, contactNameView,
        // addressView and infoButton assigned above.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies after super, so the parent has already hidden the unused rows before
        // onViewChanged and initViews run.
        viewNotifier.notifyViewChanged(this);
    }
}
