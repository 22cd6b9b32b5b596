/*
 * Opens the page behind a user-menu grid entry. navigate shows a dedicated fragment, with true as
 * showFragment's second argument, for three positions, and forwards every other position with its
 * title to MainActivity.startFragment; the hosting activity must be a MainActivity.
 */
package com.zensaro.gongjijin.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.ui.base.FragmentPresenter;
import com.zensaro.gongjijin.ui.loan.CreditInfoFragmentImpl;
import com.zensaro.gongjijin.ui.loan.LoanProgressFragmentImpl;
import com.zensaro.gongjijin.ui.loan.RecordTabFragment;
import com.zensaro.gongjijin.ui.loan.RepaymentQueryFragment;

public class MenuNavigationPresenter extends FragmentPresenter {

    private Fragment fragment;

    public MenuNavigationPresenter(FragmentActivity activity, Fragment view) {
        // No view is handed to the superclass; the fragment is kept in this class's own field
        // instead.
        super(activity, null);
        fragment = view;
    }

    @Override
    protected void initData() {

    }

    // positions 3, 8 and 5 open their own pages, the rest go through the activity
    public void navigate(String title, int position) {
        if (position == 3) {
            RepaymentQueryFragment fragment = new RecordTabFragment();
            Bundle bundle = new Bundle();
            // Of the three dedicated pages, only the record tab receives the title, under
            // QueryMenuText.
            bundle.putString("QueryMenuText", title);
            fragment.setArguments(bundle);
            ((MainActivity)activity).showFragment(fragment, true);
        }
        else if (position == 8) {
            CreditInfoFragmentImpl fragment = new CreditInfoFragmentImpl();
            ((MainActivity)activity).showFragment(fragment, true);
        }
        else if (position == 5) {
            LoanProgressFragmentImpl fragment = new LoanProgressFragmentImpl();
            ((MainActivity)activity).showFragment(fragment, true);
        }

        else {
            ((MainActivity) activity).startFragment(title, position, null);
        }
    }
}
