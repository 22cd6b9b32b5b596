/*
 * Lists UnHealthy records, each with a date, a reason, an address, two amounts in 元 and a status.
 * setData replaces the list and rebinds every row.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.UnHealthy;
import com.zensaro.gongjijin.common.FormatUtils;

import java.util.List;

public class UnHealthyAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<UnHealthy> items;
    
    public UnHealthyAdapter(Context context) {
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
        bindHolder((UnHealthyViewHolder)holder, position);
    }
    
    public void bindHolder(UnHealthyViewHolder holder, int position) {
        UnHealthy data = items.get(position);
        // yyyyMMdd text becomes yyyy-MM-dd. Unparseable text is shown as given, and a null or
        // empty date leaves the view blank.
        holder.dateView.setText(FormatUtils.reformatDate(data.getTqsj(), "yyyyMMdd", "yyyy-MM-dd"));
        holder.reasonView.setText(data.getTqyy());
        holder.addressView.setText(data.getTqdz());
        // Both amounts are the item's ready-made strings with 元 appended.
        holder.paidView.setText(data.getYtqjeStr() + "元");
        holder.remainView.setText(data.getSytqjeStr() + "元");
        holder.statusView.setText(data.getClqk());
    }

    public void setData(List<UnHealthy> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    public UnHealthyViewHolder createHolder(ViewGroup parent, int viewType) {
        return new UnHealthyViewHolder(LayoutInflater.from(context).inflate(R.layout.unhealthy_list_item, parent, false));
    }
}
