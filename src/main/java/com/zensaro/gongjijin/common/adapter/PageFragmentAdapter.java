/*
 * Serves a fixed list of BaseFragment instances as pages to FragmentPagerAdapter, by position.
 * setFragmentArgs passes a Bundle straight to one page's fragment.
 */
package com.zensaro.gongjijin.common.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zensaro.gongjijin.ui.base.BaseFragment;

import java.util.List;

public class PageFragmentAdapter extends FragmentPagerAdapter {
	private List<BaseFragment> fragments;
	
	public PageFragmentAdapter(FragmentManager fm,List<BaseFragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}
	
	@Override
	public Fragment getItem(int position) {
		// Returns the same instance each time; FragmentPagerAdapter calls this only for positions
		// with no fragment in the manager yet.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	/**
	 * Passes the arguments to the fragment at the given position.
	 */
    public void setFragmentArgs(Bundle bundle, int position) {
        // A null or empty list is skipped, but position must still be inside the list, or get
        // throws.
        if (fragments != null && fragments.size() > 0) {
            fragments.get(position).onReceiveArguments(bundle);
        }
    }
}
