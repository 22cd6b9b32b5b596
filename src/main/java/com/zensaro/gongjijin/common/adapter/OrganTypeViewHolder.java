/*
 * Holds the one name text view of a yggzz_list_item row, which OrganTypeAdapter gives its icon.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

public class OrganTypeViewHolder extends RecyclerView.ViewHolder {
    TextView nameView;

    public OrganTypeViewHolder(View view) {
        super(view);
        nameView = (TextView) view.findViewById(R.id.text);
    }
}
