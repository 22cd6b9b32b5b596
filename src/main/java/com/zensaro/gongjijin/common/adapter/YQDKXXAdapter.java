/*
 * Shows YQDKXX records, each with a month, amounts, a date, overdue amounts and a status, and
 * shows a footer only under the last row. setData replaces the list and appendData grows it. Both
 * call notifyDataSetChanged, so every row, footer included, is bound again.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.YQDKXX;
import com.zensaro.gongjijin.common.FormatUtils;

import java.util.List;

public class YQDKXXAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<YQDKXX> items;
    
    public YQDKXXAdapter(Context context) {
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
        bindHolder((YQDKXXViewHolder)holder, position);
    }
    
    public void bindHolder(YQDKXXViewHolder holder, int position) {
        // Bind runs only when the count is positive, so items is not null. Visibility is set both
        // ways because a recycled holder may have been the former last row.
        if (position == items.size() - 1) {
            holder.footer.setVisibility(View.VISIBLE);
        } else {
            holder.footer.setVisibility(View.GONE);
        }
        YQDKXX yqdkxx = items.get(position);
        // A month in yyyyMM form is shown as yyyy-MM. Unparseable text is shown as given, and a
        // null or empty value leaves the view blank.
        holder.dateView.setText(FormatUtils.reformatDate(yqdkxx.getYqrq(), "yyyyMM", "yyyy-MM"));
        holder.principalView.setText(yqdkxx.getYqbjStr() + "元");
        holder.interestView.setText(yqdkxx.getYqlxStr() + "元");
        // This date has day precision, going from yyyyMMdd to yyyy-MM-dd, unlike the month above.
        holder.refundDateView.setText(FormatUtils.reformatDate(yqdkxx.getShrq(), "yyyyMMdd", "yyyy-MM-dd"));
        // These three amounts fill the overdue views, each as the item's ready-made string with 元
        // appended.
        holder.overduePrincipalView.setText(yqdkxx.getHyqbjStr() + "元");
        holder.overdueInterestView.setText(yqdkxx.getHyqlxStr() + "元");
        holder.overdueFineView.setText(yqdkxx.getHyqfxeStr() + "元");
        holder.statusView.setText(yqdkxx.getHqztms());
    }
    
    public void setData(List<YQDKXX> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    /**
     * Appends in place, so the list given to setData is mutated and must be modifiable. Every row
     * is bound again, so the footer moves from the old last row to the new one.
     */
    public void appendData(List<YQDKXX> data) {
        if (items != null) {
            items.addAll(data);
            notifyDataSetChanged();
        } else {
            // With no list yet, data itself becomes the list, so later appends add into the
            // caller's list.
            this.setData(data);
        }
    }
    
    public YQDKXXViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.yqdkxx_list_item, parent, false);
        return new YQDKXXViewHolder(view);
    }
}
