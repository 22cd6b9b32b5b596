/*
 * Holds the developer, project and price text views of a fdcxx_list_item row for HousesInfoAdapter
 * to fill on each bind.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.zensaro.gongjijin.R;

public class HousesInfoViewHolder extends RecyclerView.ViewHolder {
    TextView developerView;
    TextView projectView;
    TextView priceView;
    
    public HousesInfoViewHolder(View view) {
        super(view);
        developerView = (TextView)view.findViewById(R.id.developer_view);
        projectView = (TextView)view.findViewById(R.id.project_view);
        priceView = (TextView)view.findViewById(R.id.price_view);
    }
}
