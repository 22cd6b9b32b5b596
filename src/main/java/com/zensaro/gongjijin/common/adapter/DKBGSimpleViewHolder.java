package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class DKBGSimpleViewHolder extends RecyclerView.ViewHolder {
    TextView accountView;
    TextView addressView;
    
    public DKBGSimpleViewHolder(View view) {
        super(view);
        // Raw ids must match the ids generated for dkbg_list_item.
        accountView = (TextView)view.findViewById(2131558639);
        addressView = (TextView)view.findViewById(2131558640);
    }
}
