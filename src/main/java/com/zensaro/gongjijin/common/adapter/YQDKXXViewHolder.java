package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

public class YQDKXXViewHolder extends RecyclerView.ViewHolder {
    TextView dateView;
    TextView principalView;
    TextView interestView;
    TextView refundDateView;
    TextView overduePrincipalView;
    TextView overdueInterestView;
    TextView overdueFineView;
    TextView statusView;
    ViewGroup footer;

    public YQDKXXViewHolder(View view) {
        super(view);
        // Raw ids must match yqdkxx_list_item. The date, principal, interest and fine ids are the
        // same ones GRHKMXViewHolder uses.
        dateView = (TextView)view.findViewById(2131558429);
        principalView = (TextView)view.findViewById(2131558427);
        interestView = (TextView)view.findViewById(2131558434);
        refundDateView = (TextView)view.findViewById(2131558430);
        overduePrincipalView = (TextView)view.findViewById(2131558428);
        overdueInterestView = (TextView)view.findViewById(2131558435);
        overdueFineView = (TextView)view.findViewById(2131558432);
        statusView = (TextView)view.findViewById(2131558438);
        footer = (ViewGroup)view.findViewById(R.id.footer);
        // The footer starts hidden, and bindHolder still sets it on every bind.
        footer.setVisibility(View.GONE);
    }
}
