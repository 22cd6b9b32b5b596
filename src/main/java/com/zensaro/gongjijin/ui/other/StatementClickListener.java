package com.zensaro.gongjijin.ui.other;

import android.view.View;

/**
 * Holds the fragment so that button clicks reach onUpdateClick.
 */
class StatementClickListener
    implements android.view.View.OnClickListener
{

    final LoginFragment outer;

    StatementClickListener(LoginFragment loginfragment){
        outer = loginfragment;
    }

    @Override
    public void onClick(View view){
        outer.onUpdateClick(view);
    }
}
