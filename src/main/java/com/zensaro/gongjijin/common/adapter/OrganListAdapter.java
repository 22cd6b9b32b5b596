/*
 * Shows either organisation categories or organisation sites in one RecyclerView, chosen by the
 * type code fixed in the constructor. "3" or "4" selects the category list from setOrganTypes; any
 * other value, null included, selects the site list from setOrgans and appendOrgans. getItemCount,
 * onCreateViewHolder and onBindViewHolder each repeat the same test, so they agree on which list
 * and which holder type apply. Each bound row carries its data object as a tag under R.id.timetag,
 * and clicks go through OrganListClickListener to onItemClick.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.bean.OrganType;

import java.util.List;

/**
 * 组织机构列表适配器，列表分为2种
 * <p>1.机构分类列表</p>
 * <p>2.机构列表</p>
 * 使用一个适配器同时适配上面两种列表，以灵活切换
 * 
 */
public class OrganListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
	private Context context;
	/**
	 * Only "3" and "4" select category mode, and the code cannot change after construction.
	 */
	private String organTypeCode = null;
	
	private List<Organ> organs;
	private List<OrganType> organTypes;
	
	public OrganListAdapter(String organTypeCode, Context context) {
		this.organTypeCode = organTypeCode;
		this.context = context;
	}

	/**
	 * The listener is checked at click time, so rows bound before a listener was set still report
	 * clicks once one is.
	 */
	void onItemClick(View view, int position) {
		if (listener != null)
			listener.onItemClick(view, position);
	}
	
	@Override
	public int getItemCount() {
		int count = 0;
		// The list the current mode does not use is ignored, so filling it changes nothing on
		// screen.
		if ("3".equals(organTypeCode) || "4".equals(organTypeCode)) {
			count = organTypes != null ? organTypes.size() : 0;
		} else {
			count = organs != null ? organs.size() : 0;
		}
		return count;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		if ("3".equals(organTypeCode) || "4".equals(organTypeCode)) {
			View itemView = LayoutInflater.from(context).inflate(R.layout.item_type, parent, false);
			holder = new OrganTypeHolder(itemView);
		} else {
			View itemView = LayoutInflater.from(context).inflate(R.layout.item_organ_list, parent, false);
			holder = new OrganItemHolder(itemView);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// 设置分割线
		if (position == getItemCount() - 1) {
			((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
		} else {
			((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_END);
		}
		// 为children view绑定数据
		if ("3".equals(organTypeCode) || "4".equals(organTypeCode)) {
			// Binding happens only when the count is above 0, which requires this list to be
			// non-null.
			OrganType organType = organTypes.get(position);
			// The tag lets a click receiver get the OrganType with getTag(R.id.timetag).
			holder.itemView.setTag(R.id.timetag, organType);
			((OrganTypeHolder)holder).typeView.setText(organType.getFlmc());
		} else {
			Organ organ = organs.get(position);
			holder.itemView.setTag(R.id.timetag, organ);
			((OrganItemHolder)holder).nameView.setText(organ.getWdmc());
			((OrganItemHolder)holder).addressView.setText(organ.getDz());
			((OrganItemHolder)holder).phoneView.setText(organ.getWddh());
		}
		// A click listener is attached on every bind, because onItemClick performs the null check.
		holder.itemView.setOnClickListener(new OrganListClickListener(this, position));
	}
	
	public void setOrgans(List<Organ> organs) {
		this.organs = organs;
		notifyDataSetChanged();
	}
	
	/**
	 * The first call adopts the given list; later calls add into the list already held.
	 */
	public void appendOrgans(List<Organ> organs) {
		if (this.organs == null) {
			this.setOrgans(organs);
		} else {
			this.organs.addAll(organs);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Category data can only be replaced, never appended.
	 */
	public void setOrganTypes(List<OrganType> organTypes) {
		this.organTypes = organTypes;
		notifyDataSetChanged();
	}
}
