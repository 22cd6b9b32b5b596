/*
 * Sends a click on a row of the combined organisation list to the adapter's onItemClick, with the
 * clicked view and the position fixed at bind time.
 */
package com.zensaro.gongjijin.common.adapter;

import android.view.View;

class OrganListClickListener implements View.OnClickListener {
	final OrganListAdapter adapter;
	
	final int position;
	
	OrganListClickListener(OrganListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.onItemClick(v, position);
	}
}
