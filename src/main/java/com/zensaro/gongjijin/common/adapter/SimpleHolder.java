/*
 * Holds the single TextView of a simple list row, found once by R.id.title_view in item_simple so
 * each bind only sets text.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

/**
 * 简单列表项ViewHolder，用于填充简单的单行TextView
 * 
 * @see SimpleListAdapter
 */
public class SimpleHolder extends RecyclerView.ViewHolder {
	TextView textView;
	
	public SimpleHolder(View itemView) {
		super(itemView);
		textView = (TextView) itemView.findViewById(R.id.title_view);
	}
}
