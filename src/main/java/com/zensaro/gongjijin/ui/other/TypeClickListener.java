/*
 * Forwards a click on the type field to HousesFragmentImpl.onViewClicked, which opens
 * OrganListViewFragment.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

class TypeClickListener
    implements android.view.View.OnClickListener
{

    final HousesFragmentImpl outer;

    TypeClickListener(HousesFragmentImpl housesfragmentimpl){
        outer = housesfragmentimpl;
    }

    @Override
    public void onClick(View view){
        outer.onViewClicked(view);
    }
}
