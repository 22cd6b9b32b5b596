/*
 * Forwards a click on a grid menu cell to the adapter's listener, with the position read from the
 * holder at click time rather than at bind time.
 */
package com.zensaro.gongjijin.common.adapter;

import android.view.View;

/**
 * 首页菜单栏点击事件监听器
 * 
 */
class GridMenuClickListener implements View.OnClickListener {
	final GridMenuAdapter adapter;
	final GridMenuHolder holder;
	
	GridMenuClickListener(GridMenuAdapter adapter, GridMenuHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v) {
		// getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is removed or
		// its position is pending an update.
		int position = holder.getAdapterPosition();
		adapter.listener.onItemClick(holder.itemView, position);
	}
}
