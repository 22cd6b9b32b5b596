/*
 * Passes a click on a news row to the adapter's listener, first storing the bound NewsItem as the
 * row view's tag under R.id.timetag so the receiver can read it back with getTag(R.id.timetag).
 */
package com.zensaro.gongjijin.common.adapter;

import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.NewsItem;

/**
 * 公积金资讯列表点击事件监听器
 * 
 */
class NewsClickListener implements View.OnClickListener {
	final NewsAdapter adapter;
	final NewsHolder holder;
	final NewsItem item;
	final int position;
	
	NewsClickListener(NewsAdapter adapter, NewsHolder holder, NewsItem item, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		holder.itemView.setTag(R.id.timetag, item);
		adapter.listener.onItemClick(holder.itemView, position);
	}
}
