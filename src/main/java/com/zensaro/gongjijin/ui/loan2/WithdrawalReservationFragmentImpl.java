/*
 * Subclass of WithdrawalReservationFragment that supplies fragment_reservation when the superclass
 * builds no view, fills sixteen view fields and attaches eight click listeners. onCreate registers
 * this object on a private notifier, and onCreateView stores rootView. onViewCreated fires the
 * notifier, which runs onViewChanged. That method binds fields through findViewById, which
 * searches only rootView, then sets listeners and finally calls initViews. The order matters
 * because initViews and every lookup need rootView set.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.zensaro.gongjijin.R;

/**
 * Binds the form's views and click listeners once the view exists, then fills in the user fields.
 */
public final class WithdrawalReservationFragmentImpl
    extends WithdrawalReservationFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * There is one notifier per instance. It is installed only inside onCreate, and
     * notifyViewChanged on it reaches only listeners registered there.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Non-null only between onCreateView and onDestroyView. findViewById relies on this.
     */
    private View rootView;

    /**
     * Adds this object to the notifier current at the call, so it must run between the two
     * replaceNotifier calls in onCreate.
     */
    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, so lookups outside the view's
     * lifetime find nothing.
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
        // Registration goes to this fragment's own notifier. The previous notifier is restored
        // afterwards so other fragments keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass layout if it builds one, otherwise inflates this fragment's own
        // layout.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false: container supplies layout parameters and the fragment system
            // adds the returned view.
            rootView = inflater.inflate(R.layout.fragment_reservation, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so any lookup made during teardown already gets
        // null.
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Each view may be null if the layout lacks it, hence the checks. Area, bank, outlet, date,
     * time slot, home and info clicks all go to onButtonClick.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Sixteen fields are filled. All are TextView except agreeCheckBox (CheckBox) and
        // agreeButton (Button). A cast throws ClassCastException if the layout puts another widget
        // type under one of these ids.
        areaLabel = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.area_label));
        timeSlotView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.timeSlotButton));
        areaView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.areaButton));
        dateView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.dateButton));
        nameView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.nameInput));
        periodView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.periodInput));
        contactNameView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.contactNameInput));
        agreeCheckBox = ((CheckBox) hasViews.findViewById(com.zensaro.gongjijin.R.id.agreeCheckBox));
        phoneView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.phoneInput));
        contactLabel = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.contactNameLabel));
        infoButton = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.info_btn));
        bankView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.bankButton));
        organView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.organButton));
        agreeButton = ((Button) hasViews.findViewById(com.zensaro.gongjijin.R.id.agreeButton));
        addressView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.address));
        accountView = ((TextView) hasViews.findViewById(com.zensaro.gongjijin.R.id.accountInput));
        if (agreeButton!= null) {
            // Each listener is its own class built with this fragment. A fresh set is created
            // every time onViewChanged runs, once per created view.
            agreeButton.setOnClickListener(new AgreeClickListener(this));
        }
        if (areaView!= null) {
            areaView.setOnClickListener(new AreaClickListener(this));
        }
        if (bankView!= null) {
            bankView.setOnClickListener(new BankClickListener(this));
        }
        if (organView!= null) {
            organView.setOnClickListener(new OrganClickListener(this));
        }
        if (dateView!= null) {
            dateView.setOnClickListener(new DateClickListener(this));
        }
        if (timeSlotView!= null) {
            timeSlotView.setOnClickListener(new TimeSlotClickListener(this));
        }
        // The home view is looked up only to attach its listener. It is kept in no field.
        View view_home = hasViews.findViewById(com.zensaro.gongjijin.R.id.home);
        if (view_home!= null) {
            view_home.setOnClickListener(new HomeClickListener(this));
        }
        if (infoButton!= null) {
            infoButton.setOnClickListener(new InfoClickListener(this));
        }
        // Runs last because it writes to the views bound above.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so fields are bound only after the view is created.
        viewChangedNotifier.notifyViewChanged(this);
    }

}
