/*
 * Holds the type, date, amount and footer views of a grhkmx_list_item row, looked up once so
 * GRHKMXAdapter can fill them on each bind.
 */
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
        // The views of grhkmx_list_item, with ids shared with YQDKXXViewHolder's layout.
        typeView = (TextView)view.findViewById(R.id.type_view);
        dateView = (TextView)view.findViewById(R.id.primary_text);
        principalView = (TextView)view.findViewById(R.id.principal_view);
        interestView = (TextView)view.findViewById(R.id.interest_view);
        fineView = (TextView)view.findViewById(R.id.fine_view);
        totalView = (TextView)view.findViewById(R.id.total_view);
        // The footer keeps the layout's visibility here; GRHKMXAdapter sets it on every bind.
        footer = (ViewGroup)view.findViewById(R.id.footer);
    }
}
