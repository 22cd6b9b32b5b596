/*
 * Holds the title and date TextViews of a news row, looked up once by id when the row is inflated
 * so each bind can set text directly.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

/**
 * 主界面资讯列表项ViewHolder
 * 
 * @see NewsAdapter
 */
public class NewsHolder extends RecyclerView.ViewHolder {
	TextView titleView;
	TextView dateView;
	
	public NewsHolder(View itemView) {
		super(itemView);
		titleView = (TextView) itemView.findViewById(R.id.title_view);
		dateView = (TextView) itemView.findViewById(R.id.date_view);
	}
}
