/*
 * Holds the name, address and phone TextViews of an organisation row from item_organ, found once
 * by id so binding can fill them without searching the view tree.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

/**
 * 公积金组织机构站点ViewHolder
 * 
 * @see OrganAdapter
 */
public class OrganHolder extends RecyclerView.ViewHolder {
	TextView nameView;
	TextView addressView;
	TextView phoneView;
	
	public OrganHolder(View itemView) {
		super(itemView);
		nameView = (TextView) itemView.findViewById(R.id.name_view);
		addressView = (TextView) itemView.findViewById(R.id.address_view);
		phoneView = (TextView) itemView.findViewById(R.id.phone_view);
	}
}
