/*
 * Forwards a click on the search button to HousesFragmentImpl.onViewClicked, which restarts the
 * search at page 1.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

class SearchClickListener
    implements android.view.View.OnClickListener
{

    final HousesFragmentImpl outer;

    SearchClickListener(HousesFragmentImpl housesfragmentimpl){
        outer = housesfragmentimpl;
    }

    @Override
    public void onClick(View view){
        outer.onViewClicked(view);
    }
}
