/*
 * Holds the title TextView of a menu cell, found once by id when the cell is inflated; the adapter
 * also draws the icon on this same TextView.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

/**
 * 主界面菜单栏列表项ViewHolder
 * 
 * @see GridMenuAdapter
 */
public class GridMenuHolder extends RecyclerView.ViewHolder {
	TextView titleView;
	
	public GridMenuHolder(View itemView) {
		super(itemView);
		titleView = (TextView)itemView.findViewById(R.id.title_view);
	}
}
