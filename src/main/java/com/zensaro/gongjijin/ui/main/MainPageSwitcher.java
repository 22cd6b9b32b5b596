/*
 * Maps a menu position to a new fragment and asks MainActivity to show it. openPage builds an
 * argument Bundle for every position. Positions 4 and 5 share ExtractionPageFragment, and
 * positions 7 and 8 share LoanTermFragmentImpl; an int argument tells each pair apart. A position
 * outside 0 to 8 leaves no fragment, so nothing is shown. The activity held by the base class must
 * be a MainActivity, because openPage casts it.
 */
package com.zensaro.gongjijin.ui.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.ui.base.BaseFragment;
import com.zensaro.gongjijin.ui.base.FragmentPresenter;
import com.zensaro.gongjijin.ui.base.FragmentView;
import com.zensaro.gongjijin.ui.loan2.AccountMergeViewsFragment;
import com.zensaro.gongjijin.ui.loan2.ExtractionPageFragment;
import com.zensaro.gongjijin.ui.loan2.LoanQuotaFragmentImpl;
import com.zensaro.gongjijin.ui.loan2.LoanTermFragmentImpl;
import com.zensaro.gongjijin.ui.loan2.OverdueRepaymentFragmentImpl;
import com.zensaro.gongjijin.ui.loan2.WithdrawFragmentImpl;
import com.zensaro.gongjijin.ui.loan2.WithdrawalReservationFragmentImpl;

public class MainPageSwitcher extends FragmentPresenter {


    public MainPageSwitcher(FragmentActivity activity, FragmentView fragmentView) {
        super(activity, fragmentView);
    }

    @Override
    protected void initData() {
    }


    /**
     * Creates a fresh fragment on every call, so no state carries over between openings of the
     * same page.
     */
    public void openPage(int position) {
        BaseFragment newFragment = null;
        Bundle arguments = new Bundle();

        // For example, position 5 gives an ExtractionPageFragment with WhichExtraction set to 1,
        // and position 7 gives a LoanTermFragmentImpl with WhichLoanOperate set to 0.
        switch (position) {

            case 0:
                newFragment = new AccountMergeViewsFragment();
                break;
            case 1:
                newFragment = new WithdrawalReservationFragmentImpl();
                break;
            case 2:
                newFragment = new WithdrawFragmentImpl();
                break;
            case 3:
                newFragment = new OverdueRepaymentFragmentImpl();
                break;
            case 4:
                newFragment = new ExtractionPageFragment();
                arguments.putInt("WhichExtraction", 0);
                break;
            case 5:
                newFragment = new ExtractionPageFragment();
                arguments.putInt("WhichExtraction", 1);
                break;
            case 6:
                newFragment = new LoanQuotaFragmentImpl();
                break;
            case 7:
                newFragment = new LoanTermFragmentImpl();
                arguments.putInt("WhichLoanOperate", 0);
                break;
            case 8:
                newFragment = new LoanTermFragmentImpl();
                arguments.putInt("WhichLoanOperate", 1);
                break;


        }


        // Any unmatched position falls through the switch with newFragment still null, and this
        // check makes the call a no-op.
        if (newFragment != null) {
            newFragment.setArguments(arguments);
            ((MainActivity) activity).showFragment(newFragment, false);
        }
    }
}
