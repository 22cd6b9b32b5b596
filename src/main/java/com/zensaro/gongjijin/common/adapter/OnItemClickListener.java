/*
 * Callback the list adapters use to report a clicked row's view and position.
 */
package com.zensaro.gongjijin.common.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
