/*
 * Holds the category title TextView, found by R.id.title_view in item_type, for rows of the
 * combined organisation list in type-code "3" or "4" mode.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

/**
 * 机构列表类型项ViewHolder
 * 
 * @see OrganListAdapter
 * @see OrganItemHolder
 */
public class OrganTypeHolder extends RecyclerView.ViewHolder {
	TextView typeView;
	
	public OrganTypeHolder(View itemView) {
		super(itemView);
		typeView = (TextView) itemView.findViewById(R.id.title_view);
	}
}
