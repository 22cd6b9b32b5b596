/*
 * Passes each click to the fragment's onUpdateClick with the clicked view; the fragment reference
 * is fixed at construction.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

/**
 * Holds the fragment so that button clicks reach onUpdateClick.
 */
class UpdateClickListener
    implements android.view.View.OnClickListener
{

    final AboutFragmentViews fragment;

    UpdateClickListener(AboutFragmentViews fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view){
        fragment.onUpdateClick(view);
    }
}
