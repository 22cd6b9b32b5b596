/*
 * Pages over a fixed list of ready-made Views, titled from a parallel array; the View itself is
 * the key object the pager tracks. The page count comes from titles, so views needs at least as
 * many entries.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	private String[] titles;
	private List<View> views;
	
	public ViewPagerAdapter(String[] titles,List<View> views) {
		this.titles = titles;
		this.views = views;
	}
	
	@Override
	public int getCount() {
		return titles.length;
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view ==object;
	}
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The same View is added and returned, so isViewFromObject matches them by identity. A
		// View that already has a parent cannot be added here.
		container.addView(views.get(position));
		return views.get(position);
	}
	  
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes by position rather than through object; both refer to the same View.
		container.removeView(views.get(position));
	}

	public List<View> getViews() {
		return views;
	}
}
