/*
 * Turns a tapped grid position into a screen: navigateTo builds a new fragment for positions 0 to
 * 8, attaches a Bundle of arguments for the news, guide and outlet screens, and hands it to the
 * hosting activity's showFragment with false as the second argument, where MenuNavigationPresenter
 * passes true. The activity given to the constructor must be a MainActivity, since every branch
 * casts to it. initData does no work, so the presenter keeps no data between taps and each tap
 * creates a fresh fragment.
 */
package com.zensaro.gongjijin.ui.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.ui.base.FragmentPresenter;
import com.zensaro.gongjijin.ui.other.GuideCategoryFragment;
import com.zensaro.gongjijin.ui.other.GuideCategoryFragmentViews;
import com.zensaro.gongjijin.ui.other.InterestRateFragmentViews;
import com.zensaro.gongjijin.ui.other.LoanCalcFragmentViews;
import com.zensaro.gongjijin.ui.other.MoreFragmentViews;
import com.zensaro.gongjijin.ui.other.NewsListFragment;
import com.zensaro.gongjijin.ui.other.NewsListFragmentViews;
import com.zensaro.gongjijin.ui.other.OrganTypeFragment;
import com.zensaro.gongjijin.ui.other.OrganTypeFragmentViews;
import com.zensaro.gongjijin.ui.other.PagedOrganFragment;
import com.zensaro.gongjijin.ui.other.PagedOrganFragmentViews;

public class MainNavigationPresenter extends FragmentPresenter<MainNavigationView> {

    public MainNavigationPresenter(FragmentActivity activity, MainNavigationView view) {
        super(activity, view);
    }

    @Override
    protected void initData() {

    }

    // position is the index of the tapped grid item
    public void navigateTo(int position) {
        // Positions 0 and 1 both open NewsListFragmentViews, 4 and 5 both open
        // OrganTypeFragmentViews, and only the string values in their bundles differ; any other
        // position, such as -1 or 9, falls to the default and shows nothing.
        switch (position) {
            case 0:
                // Declared as the NewsListFragment base type; the Views subclass is what gets
                // shown.
                NewsListFragment newsFragment = new NewsListFragmentViews();
                Bundle newsBundle = new Bundle();
                newsBundle.putString("", "0");
                newsBundle.putString("", "0-0");
                newsBundle.putString("zxName", "");
                newsFragment.setArguments(newsBundle);
                ((MainActivity) activity).showFragment(newsFragment, false);
                break;
            case 1:
                NewsListFragment policyFragment = new NewsListFragmentViews();
                Bundle policyBundle = new Bundle();
                policyBundle.putString("", "1");
                policyBundle.putString("", "1");
                policyBundle.putString("zxName", "");
                policyFragment.setArguments(policyBundle);
                ((MainActivity) activity).showFragment(policyFragment, false);
                break;
            case 2:
                GuideCategoryFragment guideFragment = new GuideCategoryFragmentViews();
                Bundle guideBundle = new Bundle();
                // The guide screen takes an int rather than a string: position 2 gives NewsType =
                // 2.
                guideBundle.putInt("NewsType", 2);
                guideFragment.setArguments(guideBundle);
                ((MainActivity) activity).showFragment(guideFragment, false);
                break;
            case 3:
                // Position 3 uses the paged outlet list, unlike 4 and 5, which open the outlet
                // type screen.
                PagedOrganFragment centerOutletFragment = new PagedOrganFragmentViews();
                Bundle centerOutletBundle = new Bundle();
                centerOutletBundle.putString("", "2");
                centerOutletFragment.setArguments(centerOutletBundle);
                ((MainActivity) activity).showFragment(centerOutletFragment, false);
                break;

            case 4:
                OrganTypeFragment collectionOutletFragment = new OrganTypeFragmentViews();
                Bundle collectionOutletBundle = new Bundle();
                collectionOutletBundle.putString("", "1");
                // Besides the type string, each outlet type bundle carries an OrganTypeName entry.
                collectionOutletBundle.putString("OrganTypeName", "");
                collectionOutletFragment.setArguments(collectionOutletBundle);
                ((MainActivity) activity).showFragment(collectionOutletFragment, false);
                break;
            case 5:
                OrganTypeFragment loanOutletFragment = new OrganTypeFragmentViews();
                Bundle loanOutletBundle = new Bundle();
                loanOutletBundle.putString("", "0");
                loanOutletBundle.putString("OrganTypeName", "");
                loanOutletFragment.setArguments(loanOutletBundle);
                ((MainActivity) activity).showFragment(loanOutletFragment, false);
                break;
            case 6:
                // Positions 6 to 8 set no arguments on their fragments.
                InterestRateFragmentViews rateFragment = new InterestRateFragmentViews();
                ((MainActivity) activity).showFragment(rateFragment, false);
                break;
            case 7:
                LoanCalcFragmentViews loanCalcFragment = new LoanCalcFragmentViews();
                ((MainActivity) activity).showFragment(loanCalcFragment, false);
                break;
            case 8:
                MoreFragmentViews moreFragment = new MoreFragmentViews();
                ((MainActivity) activity).showFragment(moreFragment, false);
                break;
            // Unknown positions are ignored rather than reported.
            default:
                break;
        }
    }
}
