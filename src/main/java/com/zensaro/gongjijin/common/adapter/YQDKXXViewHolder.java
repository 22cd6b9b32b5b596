/*
 * Holds the date, amount, status and footer views of a yqdkxx_list_item row, looked up once for
 * YQDKXXAdapter to fill on each bind.
 */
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
        // The views of yqdkxx_list_item. The date, principal, interest and fine ids are the
        // same ones GRHKMXViewHolder uses.
        dateView = (TextView)view.findViewById(R.id.primary_text);
        principalView = (TextView)view.findViewById(R.id.principal_view);
        interestView = (TextView)view.findViewById(R.id.interest_view);
        refundDateView = (TextView)view.findViewById(R.id.refund_date_view);
        overduePrincipalView = (TextView)view.findViewById(R.id.overdue_principal_view);
        overdueInterestView = (TextView)view.findViewById(R.id.overdue_interest_view);
        overdueFineView = (TextView)view.findViewById(R.id.fine_view);
        statusView = (TextView)view.findViewById(R.id.status_view);
        footer = (ViewGroup)view.findViewById(R.id.footer);
        // The footer starts hidden; YQDKXXAdapter sets its visibility again on every bind and
        // shows it only on the last row.
        footer.setVisibility(View.GONE);
    }
}
