/*
 * Shows a list of CDKLL items, each as a name and a value multiplied by 100 and printed with two
 * decimals. The list comes only through the constructor. RecyclerView's onCreateViewHolder and
 * onBindViewHolder pass on to the typed createHolder and bindHolder.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.CDKLL;
import com.zensaro.gongjijin.common.FormatUtils;

import java.util.List;

public class CDKLLAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<CDKLL> items;
    
    public CDKLLAdapter(Context context, List<CDKLL> items) {
        this.context = context;
        this.items = items;
    }
    
    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class is used as a raw type, so the framework callbacks take plain ViewHolders;
        // onBindViewHolder then casts to the holder that createHolder made.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CDKLLViewHolder)holder, position);
    }

    public void bindHolder(CDKLLViewHolder holder, int position) {
        // The row root must be a LinearLayout. The last row drops its end divider, and every other
        // row sets it back, because reused holders keep the old setting.
        if (position == getItemCount() - 1) {
            ((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        } else {
            ((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_END);
        }
        holder.nameView.setText(items.get(position).getXm());
        // The value is scaled by 100 and printed with two decimals, so 0.035 becomes "3.50"; no
        // percent sign is added.
        holder.amountView.setText(FormatUtils.formatTwoDecimals(items.get(position).getLl(), true));
    }
    
    public CDKLLViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cdkll_list_item, parent, false);
        return new CDKLLViewHolder(view);
    }
}
