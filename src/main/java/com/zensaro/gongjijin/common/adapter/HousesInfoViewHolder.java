package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class HousesInfoViewHolder extends RecyclerView.ViewHolder {
    TextView developerView;
    TextView projectView;
    TextView priceView;
    
    public HousesInfoViewHolder(View view) {
        super(view);
        // Raw ids must match the ids generated for fdcxx_list_item.
        developerView = (TextView)view.findViewById(2131558636);
        projectView = (TextView)view.findViewById(2131558637);
        priceView = (TextView)view.findViewById(2131558638);
    }
}
