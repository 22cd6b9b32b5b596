/*
 * Base for the list adapters, holding the single item click listener that subclasses attach to
 * rows when they bind them.
 */
package com.zensaro.gongjijin.common.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * May be null; subclasses check it at bind time.
     */
    protected OnItemClickListener listener;
    
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
