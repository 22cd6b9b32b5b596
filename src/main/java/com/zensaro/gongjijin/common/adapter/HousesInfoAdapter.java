/*
 * Lists HousesInfo entries, each with a developer name, a project name and a price in 元. setData
 * replaces the list and appendData adds to it. Each calls notifyDataSetChanged, so every row is
 * bound again.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.HousesInfo;

import java.util.List;

public class HousesInfoAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<HousesInfo> items;
    
    public HousesInfoAdapter(Context context) {
        this.context = context;
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HousesInfoViewHolder)holder, position);
    }
    
    public void bindHolder(HousesInfoViewHolder holder, int position) {
        // The last row hides its end divider, and the others restore it, since holders are reused.
        if (position == getItemCount() - 1) {
            ((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        } else {
            ((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_END);
        }
        HousesInfo data = items.get(position);
        holder.developerView.setText(data.getKfsmc());
        holder.projectView.setText(data.getLpmc());
        // The price is the item's ready-made string with the 元 unit appended.
        holder.priceView.setText(data.getJjStr() + "元");
    }
    
    public void setData(List<HousesInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    /**
     * Appends in place into the list last given to setData, so that list must be modifiable. data
     * must not be null, because addAll throws on null. With no list yet, data itself is adopted.
     */
    public void appendData(List<HousesInfo> data) {
        if (items == null) {
            this.setData(data);
        } else {
            items.addAll(data);
            this.notifyDataSetChanged();
        }
    }
    
    public HousesInfoViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fdcxx_list_item, parent, false);
        return new HousesInfoViewHolder(view);
    }
}
