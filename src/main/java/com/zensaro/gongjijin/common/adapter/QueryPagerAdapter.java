/*
 * Pages through a fixed list of prebuilt views in a ViewPager. Each page is added to the container
 * when it is instantiated and removed when it is destroyed. The view itself is returned as the
 * page key, so isViewFromObject is an identity check. The first two pages have fixed titles.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 放款进度查询界面ViewPager适配器
 * 
 */
public class QueryPagerAdapter extends PagerAdapter {
	private ArrayList<View> views;
	
	public QueryPagerAdapter(ArrayList<View> views) {
		this.views = views;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// The view must not already have a parent, or addView throws IllegalStateException.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views == null ? 0 : views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Works because instantiateItem returns the page view itself as the key.
		return view == object;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		CharSequence title = null;
		switch (position) {
		case 0:
			title = "贷款进度查询";
			break;
		case 1:
			title = "变更历史记录查询";
			break;
		default:
			// Pages beyond the second fall back to the superclass title, which is null.
			title = super.getPageTitle(position);
			break;
		}
		return title;
	}
}
