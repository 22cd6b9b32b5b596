/*
 * Holds the account and address text views of a dkbg_list_item row for DKBGSimpleAdapter to fill
 * on each bind.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.zensaro.gongjijin.R;

public class DKBGSimpleViewHolder extends RecyclerView.ViewHolder {
    TextView accountView;
    TextView addressView;
    
    public DKBGSimpleViewHolder(View view) {
        super(view);
        accountView = (TextView)view.findViewById(R.id.account_view);
        addressView = (TextView)view.findViewById(R.id.account_address_view);
    }
}
