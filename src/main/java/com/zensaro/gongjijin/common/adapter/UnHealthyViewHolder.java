/*
 * Holds the six text views of an unhealthy_list_item row, looked up once so UnHealthyAdapter can
 * fill them on each bind.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.zensaro.gongjijin.R;

public class UnHealthyViewHolder extends RecyclerView.ViewHolder {
    TextView dateView;
    TextView reasonView;
    TextView addressView;
    TextView paidView;
    TextView remainView;
    TextView statusView;

    public UnHealthyViewHolder(View view) {
        super(view);
        // The views of unhealthy_list_item. The date id is also used by the YQDKXX and
        // GRHKMX holders.
        dateView = (TextView)view.findViewById(R.id.primary_text);
        reasonView = (TextView)view.findViewById(R.id.reason_view);
        addressView = (TextView)view.findViewById(R.id.address_view);
        paidView = (TextView)view.findViewById(R.id.paid_view);
        remainView = (TextView)view.findViewById(R.id.remain_view);
        statusView = (TextView)view.findViewById(R.id.unhealthy_status_view);
    }
}
