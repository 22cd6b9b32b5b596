/*
 * Per-row click handler that DKBGSimpleAdapter makes at bind time, keeping the adapter, holder and
 * bound position.
 */
package com.zensaro.gongjijin.common.adapter;

import android.view.View;

class DKBGSimpleClickListener implements View.OnClickListener {
    final DKBGSimpleAdapter adapter;
    final DKBGSimpleViewHolder holder;
    final int position;

    DKBGSimpleClickListener(DKBGSimpleAdapter adapter, DKBGSimpleViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read when the row is clicked, while the position is the one
        // fixed at bind time.
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
