/*
 * Passes a click on a simple list row to the adapter's listener, with the row view and the
 * position fixed when the row was bound.
 */
package com.zensaro.gongjijin.common.adapter;

import android.view.View;

/**
 * 简单列表项点击监听器
 * 
 */
class SimpleClickListener implements View.OnClickListener {
	final SimpleListAdapter adapter;
	final SimpleHolder holder;

	final int position;

	SimpleClickListener(SimpleListAdapter adapter, SimpleHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.listener.onItemClick(holder.itemView, position);
	}
}
