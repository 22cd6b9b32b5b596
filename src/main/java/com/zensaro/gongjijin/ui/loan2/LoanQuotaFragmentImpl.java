/*
 * Subclass of LoanQuotaFragment that supplies its layout and fills its view fields. The fragment
 * life cycle drives it. onCreate registers this object on its own OnViewChangedNotifier, and
 * onCreateView keeps the root view. onViewCreated fires the notifier, and onViewChanged then looks
 * up the id field and the agree checkbox, attaches two click listeners and calls initViews.
 * findViewById searches only rootView, which is set between onCreateView and onDestroyView, so
 * binding works only inside that span.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass of {@link LoanQuotaFragment} that binds its views and
 * click listeners.
 * 
 * @see LoanQuotaFragment
 */
public final class LoanQuotaFragmentImpl
        extends
        LoanQuotaFragment
        implements HasViews,
        OnViewChangedListener {

    /**
     * There is one notifier per instance. It is the current notifier only during onCreate and is
     * fired later from onViewCreated.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private View rootView;

    /**
     * This must run while viewNotifier is installed, so registration lands on this fragment's
     * notifier.
     */
    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier for the duration of super.onCreate, then restores the
        // previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the superclass returned no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated with attachToRoot false, so the returned view is handed back for the
            // fragment system to attach rather than being added to container here.
            rootView = inflater.inflate(R.layout.fragment_apply, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so lookups during teardown already return null.
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Fields are bound first, then initViews runs, because it may use them.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup of an id that the layout lacks gives null, and casting null succeeds, so these
        // fields can be null when initViews runs.
        idNumberInput = (EditText) hasViews.findViewById(R.id.edittext_id_number);
        agreeCheckBox = (CheckBox) hasViews.findViewById(R.id.checkbox_agree);
        // Only the click listener needs this view, so it is not kept in a field.
        View view_button_ok = hasViews.findViewById(R.id.confirmBtn);
        if (view_button_ok != null) {
            // A new listener is built each time onViewChanged runs, once per created view, so a
            // recreated view gets fresh listeners rather than keeping old ones.
            view_button_ok.setOnClickListener(new ApplyClickListener(this));
        }
        View view_text_action_records = hasViews.findViewById(R.id.home_btn);
        // The submit button and the records link both reach handleClick and are told apart by the
        // view.
        if (view_text_action_records != null) {
            view_text_action_records.setOnClickListener(new RecordClickListener(this));
        }
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once each time a view is created.
        viewNotifier.notifyViewChanged(this);
    }

}
