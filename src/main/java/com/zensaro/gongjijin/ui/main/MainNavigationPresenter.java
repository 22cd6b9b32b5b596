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
        switch (position) {
            case 0:
                NewsListFragment zcflFrag = new NewsListFragmentViews();
                Bundle zcflBundle = new Bundle();
                zcflBundle.putString("", "0");
                zcflBundle.putString("", "0-0");
                zcflBundle.putString("zxName", "");
                zcflFrag.setArguments(zcflBundle);
                ((MainActivity) activity).showFragment(zcflFrag, false);
                break;
            case 1:
                NewsListFragment businessFrag = new NewsListFragmentViews();
                Bundle businessBundle = new Bundle();
                businessBundle.putString("", "1");
                businessBundle.putString("", "1");
                businessBundle.putString("zxName", "");
                businessFrag.setArguments(businessBundle);
                ((MainActivity) activity).showFragment(businessFrag, false);
                break;
            case 2:
                GuideCategoryFragment policyFrag = new GuideCategoryFragmentViews();
                Bundle policyBundle = new Bundle();
                policyBundle.putInt("NewsType", 2);
                policyFrag.setArguments(policyBundle);
                ((MainActivity) activity).showFragment(policyFrag, false);
                break;
            case 3:
                PagedOrganFragment busiFrag = new PagedOrganFragmentViews();
                Bundle busiBundle = new Bundle();
                busiBundle.putString("", "2");
                busiFrag.setArguments(busiBundle);
                ((MainActivity) activity).showFragment(busiFrag, false);
                break;

            case 4:
                OrganTypeFragment onlineFrag = new OrganTypeFragmentViews();
                Bundle onlineBundle = new Bundle();
                onlineBundle.putString("", "1");
                onlineBundle.putString("OrganTypeName", "");
                onlineFrag.setArguments(onlineBundle);
                ((MainActivity) activity).showFragment(onlineFrag, false);
                break;
            case 5:
                OrganTypeFragment bankFrag = new OrganTypeFragmentViews();
                Bundle bankBundle = new Bundle();
                bankBundle.putString("", "0");
                bankBundle.putString("OrganTypeName", "");
                bankFrag.setArguments(bankBundle);
                ((MainActivity) activity).showFragment(bankFrag, false);
                break;
            case 6:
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
            default:
                break;
        }
    }
}
