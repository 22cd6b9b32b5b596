/*
 * Home grid fragment: a three-column vertical RecyclerView lists the main_navigation titles with
 * matching icons, and a tapped position goes to MainNavigationPresenter.navigateTo. onCreate
 * creates the presenter that onItemClick relies on, and initViews builds the layout manager and
 * adapter once recyclerView is bound.
 */
package com.zensaro.gongjijin.ui.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.adapter.GridMenuAdapter;
import com.zensaro.gongjijin.common.adapter.OnItemClickListener;
import com.zensaro.gongjijin.common.log.AppLogger;
import com.zensaro.gongjijin.ui.base.BaseFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;

@EFragment(R.layout.fragment_recycler_view)
public class NewsGridFragment extends BaseFragment implements OnItemClickListener, MainNavigationView {

    public static final String TAG = NewsGridFragment.class.getSimpleName();

    /**
     * Index i labels the entry drawn with iconResIds[i]; both arrays go to setData together, so
     * their orders must match.
     */
    @StringArrayRes(R.array.main_navigation)
    String[] titles;

    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;
    private GridMenuAdapter adapter;
    private MainNavigationPresenter presenter;

    /**
     * Nine entries, which the three-column layout shows as three full rows.
     */
    final int[] iconResIds = {R.drawable.selector_xinwendongtai, R.drawable.selector_zhengcefagui,
            R.drawable.selector_banshizhinan, R.drawable.selector_zhongxinjingbanwangdian,
            R.drawable.selector_guijiwangdian, R.drawable.selector_daikuanwangdian,
            R.drawable.selector_cundaikuanlilv, R.drawable.selector_daikuanjisuanqi, R.drawable.selector_more};

    @Override
    public void onShownAgain() {
    }

    @Override
    protected void onLoadingCancel() {
    }

    @Override
    public void onItemClick(View view, int position) {
        AppLogger.verbose(true, TAG, position + "");
        // The adapter position is the same index into titles and iconResIds, so it selects the
        // tapped entry.
        presenter.navigateTo(position);
    }

    @Override
    protected void initViews() {
        GridLayoutManager glm = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(glm);
        recyclerView.setHasFixedSize(true);
        adapter = new GridMenuAdapter(activity, recyclerView);

        // The listener is set before the adapter is attached and filled, so every bound item
        // already reports clicks here.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setData(titles, iconResIds);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MainNavigationPresenter(activity, this);
    }
}
