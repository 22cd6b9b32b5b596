/*
 * Binds HousesFragment's views by id once its view exists and sends clicks to onViewClicked.
 * onCreate makes this instance's notifier the current one so that registering attaches this
 * fragment to it, then restores the previous notifier. onViewCreated fires the notifier, which
 * leads to onViewChanged: it looks up every view, attaches the three click listeners and runs
 * initViews. rootView holds the created view for findViewById and is cleared in onDestroyView.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HousesFragmentImpl
    extends HousesFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    private void registerListeners(Bundle bundle){
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int i){
        // Returns null before onCreateView and after onDestroyView, so lookups find nothing then.
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle){
        // The static register call attaches to whichever notifier is current, so ours is made
        // current first and the prior one is restored after super.onCreate.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        registerListeners(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle){
        // A view from the superclass is used if there is one; otherwise fragment_houses is
        // inflated without attaching it, leaving that to the container.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_houses, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView(){
        // Cleared before calling super, so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasviews){
        // Lookups give null for ids missing from the layout, yet initViews uses these views
        // unchecked, so fragment_houses must contain them all.
        emptyText = (TextView)hasviews.findViewById(R.id.tv_loading_view_text);
        typeText = (TextView)hasviews.findViewById(R.id.tv_fragment_houses_type);
        emptyView = (ViewGroup)hasviews.findViewById(R.id.btn_fragment_houses_none);
        headerPrice = (TextView)hasviews.findViewById(R.id.tv_item_houses_info_price);
        contentContainer = (ViewGroup)hasviews.findViewById(R.id.btn_fragment_houses_wrapper);
        searchInput = (EditText)hasviews.findViewById(R.id.et_fragment_houses_search);
        headerDeveloper = (TextView)hasviews.findViewById(R.id.tv_item_houses_info_builder);
        recyclerView = (RecyclerView)hasviews.findViewById(R.id.recycler_view);
        headerName = (TextView)hasviews.findViewById(R.id.tv_item_houses_info_name);
        clearButton = (TextView)hasviews.findViewById(R.id.tv_fragment_houses_clear);
        searchButton = (TextView)hasviews.findViewById(R.id.btn_fragment_houses_search);
        refreshLayout = (SwipyRefreshLayout)hasviews.findViewById(R.id.swipeRefresh);
        // A listener is attached only to a view that was found; a control missing from the layout
        // is simply left without a handler.
        if(typeText != null)
            typeText.setOnClickListener(new TypeClickListener(this));
        if(clearButton != null)
            clearButton.setOnClickListener(new ClearClickListener(this));
        if(searchButton != null)
            searchButton.setOnClickListener(new SearchClickListener(this));
        // Runs after every field has been set, once for each new view.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle){
        super.onViewCreated(view, bundle);
        // Firing the notifier after the view exists is what calls onViewChanged on this fragment.
        notifier.notifyViewChanged(this);
    }
}
