/*
 * Fills a grid-shaped RecyclerView with menu cells, each a title with an icon drawn above it,
 * taken from two parallel arrays given to setData. The RecyclerView must use a GridLayoutManager,
 * because the padding step reads its span count. Only the first column gets a left inset and only
 * the first row a top inset, while every cell gets right and bottom insets, so neighbouring cells
 * share a single gap that looks like a border. Clicks reach the adapter's listener through
 * GridMenuClickListener.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.DisplayUtils;

/**
 * 首页菜单栏数据适配器
 * 
 */
public class GridMenuAdapter extends BaseRecyclerAdapter {
	private Context context;
	private RecyclerView recyclerView;
	
	private String[] names;
	private int[] icons;
	
	private int padding; // 格子之间填充的间距，默认为0.5dp，首行的顶边也为0.5dp
	
	public GridMenuAdapter(Context context, RecyclerView recyclerView) {
		this.context = context;
		this.recyclerView = recyclerView;
		// Converts 0.5dp to pixels once, so each bind reuses the same value.
		padding = DisplayUtils.dpToPx(context, 0.5f);
	}
	
	/**
	 * Example with 4 columns: position 0 gets padding on all four sides, position 4 gets left,
	 * right and bottom, and position 5 gets only right and bottom.
	 */
	private void applyItemPadding(GridMenuHolder holder, int position) {
		View itemView = holder.itemView;
		// The cast throws ClassCastException if the layout manager is not a GridLayoutManager.
		int columns = ((GridLayoutManager)recyclerView.getLayoutManager()).getSpanCount(); // 总列数
		
		int paddingLeft = position % columns == 0 ? padding : 0; // 左边填充
		int paddingTop = position < columns ? padding : 0; // 顶部填充
		int paddingRight = padding;
		int paddingBottom = padding;
		itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}
	
	/**
	 * Applies padding, attaches the click listener, then sets the title and icon, so names and
	 * icons must each hold at least position+1 entries.
	 */
	public void bindItem(GridMenuHolder holder, int position) {
		applyItemPadding(holder, position); // 调整间距，产生边框效果
		
		// 绑定点击事件监听器
		if (listener != null) {
			// The listener is checked only at bind time, so a listener set later takes effect as
			// cells are rebound.
			holder.itemView.setOnClickListener(new GridMenuClickListener(this, holder));
		}
		
		holder.titleView.setText(names[position]); // 绑定标题
		
		// 根据传入的icon数据，使用代码动态设置图标
		Drawable icon = context.getResources().getDrawable(icons[position]);
		// Compound drawables need explicit bounds to be drawn, so they are set here to the
		// drawable's minimum size.
		icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
		// Only the top slot is filled, which places the icon above the title text.
		holder.titleView.setCompoundDrawables(null, icon, null, null);
	}
	
	/**
	 * icons[i] is the drawable resource for names[i], and the item count follows names.length.
	 */
	public void setData(String[] names, int[] icons) {
		this.names = names;
		this.icons = icons;
		notifyItemRangeChanged(0, this.names.length - 1);
	}
	
	public GridMenuHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_grid_menu, parent, false);
		return new GridMenuHolder(itemView);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((GridMenuHolder)holder, position);
	}

	@Override
	public int getItemCount() {
		// Before setData is called, the grid is empty.
		return names == null ? 0 : names.length;
	}
}
