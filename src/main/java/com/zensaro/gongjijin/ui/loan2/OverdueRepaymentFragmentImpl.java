/*
 * Subclass of OverdueRepaymentFragment that provides the fm_loan_removepledge2 layout when the
 * superclass supplies none and fills seventeen view fields from it. The steps follow the fragment
 * life cycle. onCreate registers this object on a private notifier, and onCreateView keeps
 * rootView. onViewCreated fires the notifier. onViewChanged binds the fields, attaches three
 * listeners and calls initViews. findViewById searches only rootView, so binding must happen while
 * the view exists.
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
 * Binds OverdueRepaymentFragment's layout views and attaches the submit, date and home click
 * handlers once the view exists.
 */
public final class OverdueRepaymentFragmentImpl extends OverdueRepaymentFragment implements HasViews, OnViewChangedListener {
    private View rootView;
    /**
     * Private to this instance. It is made current only inside onCreate and is fired from
     * onViewCreated, so only this fragment's listener is called.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Registers on whichever notifier is current, so it must run while onCreate has this
     * fragment's notifier installed.
     */
    private void registerViewListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int i) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside that window
        // give null.
        return this.rootView == null ? null : this.rootView.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This fragment's notifier is installed during super.onCreate so the listener registers on
        // it. The previous notifier is then restored.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        registerViewListener(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflates fm_loan_removepledge2 only when the parent supplies no view.
        if (this.rootView == null) {
            // attachToRoot is false, so container is used only for layout parameters and the
            // fragment system attaches the returned view.
            this.rootView = layoutInflater.inflate(R.layout.fm_loan_removepledge2, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so findViewById returns null during teardown.
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through findViewById above, so it searches rootView. Casting the null
        // from a missing id still succeeds and leaves the field null.
        this.statusText = (TextView) hasViews.findViewById(R.id.txt_status);
        this.hintText = (TextView) hasViews.findViewById(R.id.txt_hint);
        this.noticeText = (TextView) hasViews.findViewById(R.id.txt_notice);
        this.dateView = (TextView) hasViews.findViewById(R.id.txt_date);
        this.contentContainer = (ViewGroup) hasViews.findViewById(R.id.ll_content);
        this.scrollView = (ScrollView) hasViews.findViewById(R.id.sv_content);
        this.agreeCheckBox = (CheckBox) hasViews.findViewById(R.id.cb_agree);
        // Field names and ids differ here too: homeLink holds R.id.txt_page and infoContainer
        // holds R.id.root_view. Edit the layout by id.
        this.homeLink = (TextView) hasViews.findViewById(R.id.txt_page);
        this.detailLink = (TextView) hasViews.findViewById(R.id.txt_detail);
        this.tipText = (TextView) hasViews.findViewById(R.id.txt_tips);
        this.amountInput = (EditText) hasViews.findViewById(R.id.et_amount);
        // withdrawButton is bound but gets no listener in this method.
        this.withdrawButton = (Button) hasViews.findViewById(R.id.btn_withdraw);
        this.submitButton = (Button) hasViews.findViewById(R.id.btn_submit);
        this.titleText = (TextView) hasViews.findViewById(R.id.txt_title);
        this.amountLabel = (TextView) hasViews.findViewById(R.id.txt_amount);
        this.infoContainer = (LinearLayout) hasViews.findViewById(R.id.root_view);
        this.messageView = (TextView) hasViews.findViewById(R.id.txt_message);
        // Listeners are attached only when the layout has that view. A missing id leaves the field
        // null.
        if (this.submitButton != null) {
            this.submitButton.setOnClickListener(new OverdueSubmitClickListener(this));
        }
        if (this.dateView != null) {
            // The date and home listeners both reach onButtonClick with their view. The submit
            // listener calls onSubmitClick without one.
            this.dateView.setOnClickListener(new OverdueDateClickListener(this));
        }
        if (this.homeLink != null) {
            this.homeLink.setOnClickListener(new OverdueHomeClickListener(this));
        }
        // Runs after all fields are bound, so initViews can use them.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires onViewChanged after super.onViewCreated, once rootView is set.
        this.viewNotifier.notifyViewChanged(this);
    }
}
