/*
 * Lists DKBGSimple records, each showing a masked account and an address, and reports row clicks
 * to the base class listener. The list is empty until setData supplies one. getItem returns the
 * record behind a position.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.DKBGSimple;
import com.zensaro.gongjijin.common.FormatUtils;

import java.util.ArrayList;

public class DKBGSimpleAdapter extends BaseRecyclerAdapter {
    private Context context;
    private ArrayList<DKBGSimple> items;
    
    public DKBGSimpleAdapter(Context context) {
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
        bindHolder((DKBGSimpleViewHolder) holder, position);
    }

    public void bindHolder(DKBGSimpleViewHolder holder, int position) {
        // The last row hides its end divider, and the others restore it, since recycled holders
        // keep the previous setting.
        if (position == getItemCount() - 1) {
            ((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        } else {
            ((LinearLayout)holder.itemView).setShowDividers(LinearLayout.SHOW_DIVIDER_END);
        }
        // Only rows bound while a listener is set get a click handler. A listener set later
        // reaches existing rows only after they are bound again, for example after setData.
        if (listener != null) {
            // A new handler is made on each bind and captures the position at bind time.
            holder.itemView.setOnClickListener(new DKBGSimpleClickListener(this, holder, position));
        }
        DKBGSimple item = items.get(position);
        // Keeps the first and last 4 characters, so "1234567890123456" shows as
        // "1234********3456". Accounts of 4 characters or fewer show whole, and a null or empty
        // one leaves the view blank.
        holder.accountView.setText(FormatUtils.maskString(item.getDkzh(), 4));
        holder.addressView.setText(item.getFwdz());
    }
    
    public void setData(ArrayList<DKBGSimple> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    public DKBGSimple getItem(int position) {
        // Returns null when no data has been set; a position outside the list throws
        // IndexOutOfBoundsException.
        return items == null ? null : items.get(position);
    }
    
    public DKBGSimpleViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dkbg_list_item, parent, false);
        return new DKBGSimpleViewHolder(view);
    }
}
