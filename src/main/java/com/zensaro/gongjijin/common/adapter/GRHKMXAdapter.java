/*
 * Shows GRHKMX records, each with a type, a date and four amounts, and shows a footer only under
 * the last row. Data arrives through setData and grows through appendData. Both call
 * notifyDataSetChanged, so every row, footer included, is bound again.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.GRHKMX;
import com.zensaro.gongjijin.common.FormatUtils;

import java.util.List;

public class GRHKMXAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<GRHKMX> items;
    
    public GRHKMXAdapter(Context context) {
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
        bindHolder((GRHKMXViewHolder)holder, position);
    }
    
    public void bindHolder(GRHKMXViewHolder holder, int position) {
        // Bind runs only when the count is positive, so items is not null here. Visibility is set
        // both ways because a recycled holder may come from the former last row.
        if (position == items.size() - 1) {
            holder.footer.setVisibility(View.VISIBLE);
        } else {
            holder.footer.setVisibility(View.GONE);
        }
        GRHKMX grhkmx = items.get(position);
        holder.typeView.setText(grhkmx.getYwlxms());
        // yyyyMMdd text becomes yyyy-MM-dd. Text that does not parse is shown as given, and a null
        // or empty date leaves the view blank.
        holder.dateView.setText(FormatUtils.reformatDate(grhkmx.getJzrq(), "yyyyMMdd", "yyyy-MM-dd"));
        // Each amount is the item's ready-made string with the 元 unit appended.
        holder.principalView.setText(grhkmx.getBjfseStr() + "元");
        holder.interestView.setText(grhkmx.getLxfseStr() + "元");
        holder.fineView.setText(grhkmx.getFxjeStr() + "元");
        holder.totalView.setText(grhkmx.getTotalStr() + "元");
    }
    
    public void setData(List<GRHKMX> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    /**
     * Appends in place, so the list given to setData must be modifiable. Every row is bound again,
     * so the footer moves from the old last row to the new one. A null list adopts data itself.
     */
    public void appendData(List<GRHKMX> data) {
        if (items != null) {
            items.addAll(data);
            notifyDataSetChanged();
        } else {
            // With no list yet, data itself becomes the list, so later appends add into the
            // caller's list.
            this.setData(data);
        }
    }
    
    public GRHKMXViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grhkmx_list_item, parent, false);
        return new GRHKMXViewHolder(view);
    }
}
