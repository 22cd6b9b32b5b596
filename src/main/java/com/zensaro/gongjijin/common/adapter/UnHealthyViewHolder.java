package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class UnHealthyViewHolder extends RecyclerView.ViewHolder {
    TextView dateView;
    TextView reasonView;
    TextView addressView;
    TextView paidView;
    TextView remainView;
    TextView statusView;

    public UnHealthyViewHolder(View view) {
        super(view);
        // Raw ids must match unhealthy_list_item. The date id is also used by the YQDKXX and
        // GRHKMX holders.
        dateView = (TextView)view.findViewById(2131558429);
        reasonView = (TextView)view.findViewById(2131558646);
        addressView = (TextView)view.findViewById(2131558615);
        paidView = (TextView)view.findViewById(2131558647);
        remainView = (TextView)view.findViewById(2131558648);
        statusView = (TextView)view.findViewById(2131558649);
    }
}
