/*
 * Lists OrganType entries as names, each with the same leading icon, and forwards row clicks to
 * the base class listener. The icon is loaded once in the constructor and attached to every holder
 * that createHolder makes. setData replaces the list and rebinds all rows.
 */
package com.zensaro.gongjijin.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.OrganType;

import java.util.List;

public class OrganTypeAdapter extends BaseRecyclerAdapter {

    private List<OrganType> organTypes;
    private Context context;
    private Drawable icon;

    public OrganTypeAdapter(Context context) {
        this.context = context;
        // A single Drawable instance is shared by all rows, so changing its state or bounds
        // affects every row.
        icon = context.getResources().getDrawable(R.drawable.mlcx);
        // setCompoundDrawables draws a drawable at its current bounds, so without these bounds the
        // icon would not show.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
    }
    
    @Override
    public int getItemCount() {
        return organTypes == null ? 0 : organTypes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((OrganTypeViewHolder) holder, position);
    }

    public void bindHolder(OrganTypeViewHolder holder, int position) {
        holder.nameView.setText(organTypes.get(position).getFlmc());
        // Only rows bound while a listener is set get a handler, and each handler captures the
        // position at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new OrganTypeClickListener(this, holder, position));
        }
    }

    public void setData(List<OrganType> organTypes) {
        this.organTypes = organTypes;
        notifyDataSetChanged();
    }

    public OrganTypeViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.yggzz_list_item, parent, false);
        OrganTypeViewHolder holder = new OrganTypeViewHolder(view);
        // The drawables come back in left, top, right, bottom order; only the left slot is
        // replaced, so any others from the layout stay.
        Drawable[] drawables = holder.nameView.getCompoundDrawables();
        holder.nameView.setCompoundDrawables(icon, drawables[1], drawables[2], drawables[3]);
        return holder;
    }
}
