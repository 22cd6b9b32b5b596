/*
 * Shows organisation sites, each with name, address and phone, from a list that setOrgans replaces
 * and appendOrgans extends, refreshing the whole list each time. getOrgan lets a click receiver
 * fetch the site behind a reported position. Clicks reach the adapter's listener through
 * OrganClickListener only when a listener was set at bind time.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.Organ;

import java.util.List;

/**
 * 公积金组织机构信息列表适配器
 * 
 */
public class OrganAdapter extends BaseRecyclerAdapter {
	private Context context;
	private List<Organ> organs;
	
	public OrganAdapter(Context context) {
		this.context = context;
	}
	
	public void bindItem(OrganHolder holder, int position) {
		// All three fields read the same element at position.
		holder.nameView.setText(organs.get(position).getWdmc());
		holder.addressView.setText(organs.get(position).getDz());
		holder.phoneView.setText(organs.get(position).getWddh());
		
		if (listener != null) {
			// The position is fixed at bind time, and getOrgan maps it back to the site.
			holder.itemView.setOnClickListener(new OrganClickListener(this, holder, position));
		}
	}
	
	public void setOrgans(List<Organ> organs) {
		this.organs = organs;
		notifyDataSetChanged();
	}
	
	/**
	 * As with setOrgans, the first call adopts the given list; later calls add into the list
	 * already held.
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
	 * Returns null only when no list has been set; an out-of-range position throws
	 * IndexOutOfBoundsException.
	 */
	public Organ getOrgan(int position) {
		return organs == null ? null : organs.get(position);
	}
	
	public OrganHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_organ, parent, false);
		return new OrganHolder(itemView);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((OrganHolder)holder, position);
	}

	@Override
	public int getItemCount() {
		return organs == null ? 0 : organs.size();
	}
}
