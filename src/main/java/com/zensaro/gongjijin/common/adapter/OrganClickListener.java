/*
 * Passes a click on an organisation row to the adapter's listener, with the row view and the
 * position captured when the row was bound.
 */
package com.zensaro.gongjijin.common.adapter;

import android.view.View;

/**
 * 公积金组织机构点击事件监听器
 * 
 */
class OrganClickListener implements View.OnClickListener {
	final OrganAdapter adapter;
	final OrganHolder holder;
	final int position;
	
	OrganClickListener(OrganAdapter adapter, OrganHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.listener.onItemClick(holder.itemView, position);
	}
}
