/*
 * Forwards a click on the clear control to HousesFragmentImpl.onViewClicked, which empties both
 * inputs and the list.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

class ClearClickListener
    implements android.view.View.OnClickListener
{

    final HousesFragmentImpl outer;

    ClearClickListener(HousesFragmentImpl housesfragmentimpl){
        outer = housesfragmentimpl;
    }

    @Override
    public void onClick(View view){
        outer.onViewClicked(view);
    }
}
