/*
 * Holds the name and value text views of a cdkll_list_item row, looked up once so CDKLLAdapter can
 * fill them on each bind.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.zensaro.gongjijin.R;

public class CDKLLViewHolder extends RecyclerView.ViewHolder {
    TextView nameView;
    TextView amountView;
    
    public CDKLLViewHolder(View view) {
        super(view);
        nameView = (TextView)view.findViewById(R.id.name_view);
        amountView = (TextView)view.findViewById(R.id.amount_value_view);
    }
}
