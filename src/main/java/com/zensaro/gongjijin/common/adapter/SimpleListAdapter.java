/*
 * Shows a list of string arrays, displaying element 1 of each as a one-line row. The list is given
 * once in the constructor, and no setter replaces it. Clicks reach the listener through
 * SimpleClickListener when a listener is set at bind time.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;

import java.util.List;

/**
 * 简单的以String数组作为列表数据的适配器
 * 
 */
public class SimpleListAdapter extends BaseRecyclerAdapter {
	private Context context;
	/**
	 * Each array needs at least two elements; only index 1 is displayed.
	 */
	private List<String[]> items;

	public SimpleListAdapter(Context context, List<String[]> items) {
		this.context = context;
		this.items = items;
	}
	
	public void bindItem(SimpleHolder holder, int position) {
		// Throws ArrayIndexOutOfBoundsException if the array at position has fewer than two
		// elements.
		holder.textView.setText(items.get(position)[1]);
		if (listener != null) {
			holder.itemView.setOnClickListener(new SimpleClickListener(this, holder, position));
		}
	}
	
	public SimpleHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_simple, parent, false);
		return new SimpleHolder(itemView);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((SimpleHolder)holder, position);
	}

	@Override
	public int getItemCount() {
		// A null list gives an empty list, with no rows bound.
		return items == null ? 0 : items.size();
	}
}
