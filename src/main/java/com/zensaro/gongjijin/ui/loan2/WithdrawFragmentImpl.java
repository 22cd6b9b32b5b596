/*
 * Binds WithdrawFragment's view fields and click listeners once its view exists, then runs
 * initViews. onCreate installs this fragment's own notifier only while registering itself as its
 * listener. onViewCreated fires that notifier, which calls onViewChanged to look up every field by
 * id and attach listeners. findViewById reads from the stored content view, which exists only from
 * onCreateView until onDestroyView.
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
 * Generated subclass of {@link WithdrawFragment} that binds its views and
 * click listeners.
 * 
 * @see WithdrawFragment
 */
public final class WithdrawFragmentImpl
        extends
        WithdrawFragment
        implements HasViews,
        OnViewChangedListener {

    /**
     * Per-fragment notifier that holds this fragment as its listener and is fired in
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view returned by onCreateView; it is null outside the view's lifetime, and then
     * findViewById returns null.
     */
    private View contentView_;

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static replaceNotifier swaps the current notifier, so the registration below lands
        // on this fragment's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so the swap lasts only for this call.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass supplies no view, fragment_withdraw2 is inflated without attaching
        // it to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_withdraw2, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so lookups from this point on return null.
        contentView_ = null;
        super.onDestroyView();
    }

    /**
     * All fields are bound before initViews runs, because it uses amountInput, contentContainer
     * and the labels.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        dateView = (TextView) hasViews.findViewById(R.id.text_header);
        submitButton = (Button) hasViews.findViewById(R.id.button_submit);
        detailLink = (TextView) hasViews.findViewById(R.id.text_action_detail);
        homeLink = (TextView) hasViews.findViewById(R.id.text_action_records);
        amountLabel = (TextView) hasViews.findViewById(R.id.text_label_amount);
        amountInput = (EditText) hasViews.findViewById(R.id.edittext_number);
        agreeCheckBox = (CheckBox) hasViews.findViewById(R.id.checkbox_agree);
        noticeText = (TextView) hasViews.findViewById(R.id.text_action_agree);
        hintText = (TextView) hasViews.findViewById(R.id.text_hint);
        contentContainer = (ViewGroup) hasViews.findViewById(R.id.container_withdraw);
        infoContainer = (LinearLayout) hasViews.findViewById(R.id.container_withdraw_info);
        withdrawButton = (Button) hasViews.findViewById(R.id.button_withdraw);
        messageView = (TextView) hasViews.findViewById(R.id.text_message);
        scrollView = (ScrollView) hasViews.findViewById(R.id.scrollview_content);
        statusText = (TextView) hasViews.findViewById(R.id.text_status);
        titleText = (TextView) hasViews.findViewById(R.id.text_title);
        tipText = (TextView) hasViews.findViewById(R.id.text_tip);
        // Listeners are attached only for views the layout contains; a missing id leaves the field
        // null and skips its listener.
        if (submitButton != null) {
            submitButton.setOnClickListener(new WithdrawSubmitClickListener(this));
        }
        if (homeLink != null) {
            homeLink.setOnClickListener(new WithdrawRecordsClickListener(this));
        }
        if (detailLink != null) {
            detailLink.setOnClickListener(new WithdrawDetailClickListener(this));
        }
        // Setup runs every time a view is created, including when a destroyed view is rebuilt.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the notifier after super.onViewCreated, which triggers onViewChanged with this
        // fragment as the view source, so every lookup goes through findViewById above.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
