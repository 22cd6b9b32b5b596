package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class CDKLLViewHolder extends RecyclerView.ViewHolder {
    TextView nameView;
    TextView amountView;
    
    public CDKLLViewHolder(View view) {
        super(view);
        // Raw resource ids must match the ids generated for cdkll_list_item.
        nameView = (TextView)view.findViewById(2131558656);
        amountView = (TextView)view.findViewById(2131558657);
    }
}
