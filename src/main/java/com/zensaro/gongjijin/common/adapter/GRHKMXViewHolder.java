package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

public class GRHKMXViewHolder extends RecyclerView.ViewHolder {
    TextView typeView;
    TextView dateView;
    TextView principalView;
    TextView interestView;
    TextView fineView;
    TextView totalView;
    ViewGroup footer;

    public GRHKMXViewHolder(View view) {
        super(view);
        // Raw ids must match grhkmx_list_item and are shared with YQDKXXViewHolder's layout.
        typeView = (TextView)view.findViewById(2131558431);
        dateView = (TextView)view.findViewById(2131558429);
        principalView = (TextView)view.findViewById(2131558427);
        interestView = (TextView)view.findViewById(2131558434);
        fineView = (TextView)view.findViewById(2131558432);
        totalView = (TextView)view.findViewById(2131558433);
        // The footer is not hidden here, because bindHolder sets its visibility on every bind.
        footer = (ViewGroup)view.findViewById(R.id.footer);
    }
}
