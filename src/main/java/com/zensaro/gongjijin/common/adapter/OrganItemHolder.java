/*
 * Holds the name, address and phone TextViews of a site row in the combined organisation list,
 * using the organ_-prefixed ids in item_organ_list. OrganListAdapter creates this holder whenever
 * its type code is neither "3" nor "4".
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

/**
 * 机构列表子项列表Holder
 * 
 * @see OrganListAdapter
 * @see OrganTypeHolder
 */
public class OrganItemHolder extends RecyclerView.ViewHolder {
	TextView nameView;
	TextView addressView;
	TextView phoneView;
	
	public OrganItemHolder(View itemView) {
		super(itemView);
		nameView = (TextView) itemView.findViewById(R.id.organ_name_view);
		addressView = (TextView) itemView.findViewById(R.id.organ_address_view);
		phoneView = (TextView) itemView.findViewById(R.id.organ_phone_view);
	}
}
