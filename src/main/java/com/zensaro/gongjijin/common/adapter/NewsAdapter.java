/*
 * Lists news entries, each showing a title and a date, from a list that setItems replaces and
 * appendItems extends; both refresh the whole list. Binding hides the divider under the last row
 * and shows it under every other row. When a listener is set, clicks go through NewsClickListener,
 * which tags the row with its NewsItem first.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.NewsItem;

import java.util.List;

/**
 * 首页公积金资讯列表数据适配器
 * 
 */
public class NewsAdapter extends BaseRecyclerAdapter {
	private Context context;
	
	private List<NewsItem> items;
	
	public NewsAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * The item root must be a LinearLayout, or the casts throw. The divider state is reset on
	 * every bind because holders are recycled; for example, with 5 items only position 4 gets no
	 * divider.
	 */
	public void bindItem(NewsHolder holder, int position) {
		// 最后一项不显示分割线
		if (position == getItemCount() - 1) {
			((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
		} else {
			((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_END);
		}
		
		// 设置标题和日期
		NewsItem item = items.get(position);
		// Title and date come from the same element, which is also the one handed to the click
		// listener.
		holder.titleView.setText(item.getZxbt());
		holder.dateView.setText(item.getFbsj());
		
		// 绑定点击事件监听
		if (listener != null) {
			// The position is fixed at bind time and passed on unchanged when the row is clicked.
			holder.itemView.setOnClickListener(new NewsClickListener(this, holder, item, position));
		}
	}

	public void setItems(List<NewsItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}
	
	/**
	 * The first append, with no list held, adopts the given list itself. Later appends add into
	 * that held list, so the list object first passed in is the one modified.
	 */
	public void appendItems(List<NewsItem> items) {
		if (this.items == null) {
			setItems(items);
		} else {
			this.items.addAll(items);
			notifyDataSetChanged();
		}
	}
	
	public NewsHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
		return new NewsHolder(itemView);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((NewsHolder)holder, position);
	}

	@Override
	public int getItemCount() {
		// With no list set, the count is 0 and nothing is bound.
		return items == null ? 0 : items.size();
	}
}
