/*
 * Shows two paged, pull-to-refresh RecyclerView tabs in a ViewPager: repayment records at index 0
 * and overdue loans at index 1. loadTab runs each tab's first query once and attaches the refresh
 * listener. onRefresh resets or advances the current tab's page counter and queries through
 * QueryPresenter. Results come back through showRepaymentDetails and showOverdueLoans, and the two
 * finished methods stop the spinners. A tab's page counter decides whether results replace or
 * append, and whether an empty result shows the error view.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.GRHKMX;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.bean.YQDKXX;
import com.zensaro.gongjijin.common.adapter.GRHKMXAdapter;
import com.zensaro.gongjijin.common.adapter.ViewPagerAdapter;
import com.zensaro.gongjijin.common.adapter.YQDKXXAdapter;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;

@EFragment(R.layout.fragment_repayment_query)
public class RepaymentQueryFragment extends BackHandledFragment implements ViewPager.OnPageChangeListener,
        SwipyRefreshLayout.OnRefreshListener, RecordListView {

    /**
     * Created in onCreate; onDestroy calls its initData.
     */
    private QueryPresenter presenter;

    @ViewById(R.id.viewPager)
    ViewPager viewPager;
    @ViewById(R.id.tabLayout)
    TabLayout tabLayout;
    @StringArrayRes(R.array.repayment_tabs)
    String[] tabTitles;

    /**
     * Title text read from the QueryMenuText argument. It stays null when no arguments were
     * passed.
     */
    private String queryMenuText;

    private ViewPagerAdapter adapter;

    /**
     * Current page for each tab, starting at 1. onRefresh sets it to 1 on a top pull and
     * increments it otherwise. The show methods compare it with 1 to choose between replacing and
     * appending.
     */
    private int firstPage = 1;
    private int secondPage = 1;
    /**
     * Rows requested per page. A result shorter than this counts as the last page and turns off
     * the bottom pull.
     */
    private int pageSize = 20;
    /**
     * True until loadTab has issued that tab's first query. Each flag is cleared once, so
     * returning to a tab does not refetch it.
     */
    private boolean firstLoadPending = true;
    private boolean secondLoadPending = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            queryMenuText = bundle.getString("QueryMenuText");
        }
        presenter = new QueryPresenter(activity, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin(false);
    }


    @Override
    protected void initViews() {
        onShownAgain();
        adapter = new ViewPagerAdapter(tabTitles, createTabViews());
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        // Tab 0 is loaded 200 ms later by TabLoadRunnable. onPageSelected loads any tab selected after that.
        tabLayout.setupWithViewPager(viewPager);
        // First tab page
        viewPager.postDelayed(new TabLoadRunnable(this), 200);
    }

    @Override
    public void onShownAgain() {
        // The cast means the hosting activity must be a MainActivity. The title comes from
        // queryMenuText; the left button is hidden and the right one shown.
        TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
        titleBarView.setTitle(queryMenuText);
        titleBarView.setLeftButtonVisibility(View.GONE);
        titleBarView.setRightButtonVisibility(View.VISIBLE);
    }

    @Override
    protected void onLoadingCancel() {

    }

    @Override
    public void onVisible() {
        super.onVisible();
        ((MainActivity) activity).popFragment(true);
    }

    /**
     * Builds both tab pages from the same recycler_container layout; they differ only in adapter,
     * with GRHKMXAdapter at index 0 and YQDKXXAdapter at index 1. Both start with top-only
     * refresh. The order must match the ViewPager positions, since the other methods look pages up
     * by index.
     */
    private List<View> createTabViews() {
        List<View> tabs = new ArrayList<View>();
        // Repayment
        View view1 = activity.getLayoutInflater().inflate(R.layout.recycler_container, null);
        SwipyRefreshLayout refreshLayout1 = (SwipyRefreshLayout) view1.findViewById(R.id.swipeRefreshLayout);
        refreshLayout1.setDirection(SwipyRefreshLayoutDirection.TOP);
        refreshLayout1.setColorSchemeResources(R.color.green_color_primary);
        RecyclerView recyclerView = (RecyclerView) view1.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new GRHKMXAdapter(activity));
        tabs.add(view1);
        // Delinquent loan
        View view2 = activity.getLayoutInflater().inflate(R.layout.recycler_container, null);
        SwipyRefreshLayout refreshLayout2 = (SwipyRefreshLayout) view2.findViewById(R.id.swipeRefreshLayout);
        refreshLayout2.setDirection(SwipyRefreshLayoutDirection.TOP);
        refreshLayout2.setColorSchemeResources(R.color.green_color_primary);
        RecyclerView recyclerView2 = (RecyclerView) view2.findViewById(R.id.recyclerView);
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView2.setAdapter(new YQDKXXAdapter(activity));
        tabs.add(view2);

        return tabs;
    }

    @Override
    public void onPageSelected(int position) {
        loadTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Acts on whichever tab is current. A top pull restarts at page 1, and any other direction
     * fetches the next page, so firstPage 2 becomes 3. The logged-in user from App must be
     * non-null here.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        User user = App.getInstance().getLoginUser();
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    firstPage = 1;
                } else {
                    ++firstPage;
                }
                presenter.queryRepaymentDetails(user.getZjh(), user.getGjjzh(), firstPage, pageSize);
                break;
            case 1:
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    secondPage = 1;
                } else {
                    ++secondPage;
                }
                presenter.queryOverdueLoans(user.getZjh(), secondPage, pageSize);
                break;
        }
    }

    @Override
    public void showRepaymentDetails(List<GRHKMX> grhkmxList) {
        View tabView1 = adapter.getViews().get(0);
        SwipyRefreshLayout refreshLayout1 = (SwipyRefreshLayout) tabView1.findViewById(R.id.swipeRefreshLayout);
        // Only an empty first page counts as no data; an empty later page keeps the loaded rows.
        refreshLayout1.setVisibility(grhkmxList.size() == 0 && firstPage == 1 ? View.GONE : View.VISIBLE);
        // The error view uses the opposite condition, so exactly one of it and the list is
        // visible. An empty page 1 shows the message, while an empty page 3 keeps the list.
        ViewGroup alertView = (ViewGroup) tabView1.findViewById(R.id.errorView);
        alertView.setVisibility(grhkmxList.size() != 0 || firstPage != 1 ? View.GONE : View.VISIBLE);
        TextView textView1 = (TextView) alertView.findViewById(R.id.errorText);
        textView1.setText("暂无贷款还款明细");
        RecyclerView recyclerView1 = (RecyclerView) tabView1.findViewById(R.id.recyclerView);
        // Page 1 replaces the adapter's data and later pages append to it.
        if (firstPage == 1) {
            ((GRHKMXAdapter) recyclerView1.getAdapter()).setData(grhkmxList);
        } else {
            ((GRHKMXAdapter) recyclerView1.getAdapter()).appendData(grhkmxList);
        }
        SwipyRefreshLayout refreshLayout1C = (SwipyRefreshLayout) tabView1.findViewById(R.id.swipeRefreshLayout);
        // With pageSize 20, a full page of 20 rows enables the bottom pull for page 2, but 7 rows
        // leave only the top pull.
        if (grhkmxList.size() < pageSize) {
            refreshLayout1C.setDirection(SwipyRefreshLayoutDirection.TOP);
        } else {
            refreshLayout1C.setDirection(SwipyRefreshLayoutDirection.BOTH);
        }
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    /**
     * Skips the base loading display while the current tab's spinner is already refreshing, as it
     * is after loadTab calls setRefreshing(true).
     */
    @Override
    public void showLoading(String message) {
        View refreshLayoutView = adapter.getViews().get(viewPager.getCurrentItem());
        SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout) refreshLayoutView
                .findViewById(R.id.swipeRefreshLayout);
        if (!refreshLayout.isRefreshing())
            super.showLoading(message);
    }

    /**
     * Mirrors showRepaymentDetails for tab 1, using secondPage and YQDKXXAdapter.
     */
    @Override
    public void showOverdueLoans(List<YQDKXX> yqdkxxList) {
        View tabView2 = adapter.getViews().get(1);
        SwipyRefreshLayout refreshLayout2 = (SwipyRefreshLayout) tabView2.findViewById(R.id.swipeRefreshLayout);
        refreshLayout2.setVisibility(yqdkxxList.size() == 0 && secondPage == 1 ? View.GONE : View.VISIBLE);
        ViewGroup alertView2 = (ViewGroup) tabView2.findViewById(R.id.errorView);
        alertView2.setVisibility(yqdkxxList.size() != 0 || secondPage != 1 ? View.GONE : View.VISIBLE);
        TextView textView2 = (TextView) alertView2.findViewById(R.id.errorText);
        textView2.setText("暂无逾期贷款信息");
        RecyclerView recyclerView2 = (RecyclerView) tabView2.findViewById(R.id.recyclerView);
        if (secondPage == 1) {
            ((YQDKXXAdapter) recyclerView2.getAdapter()).setData(yqdkxxList);
        } else {
            ((YQDKXXAdapter) recyclerView2.getAdapter()).appendData(yqdkxxList);
        }
        SwipyRefreshLayout refreshLayout2C = (SwipyRefreshLayout) tabView2.findViewById(R.id.swipeRefreshLayout);
        // Applies the same last-page rule as showRepaymentDetails.
        if (yqdkxxList.size() < pageSize) {
            refreshLayout2C.setDirection(SwipyRefreshLayoutDirection.TOP);
        } else {
            refreshLayout2C.setDirection(SwipyRefreshLayoutDirection.BOTH);
        }
    }

    /**
     * Stops tab 0's spinner, whether loadTab or a pull started it. onOverdueLoansFinished does the
     * same for tab 1.
     */
    @Override
    public void onRepaymentDetailsFinished() {
        View view = adapter.getViews().get(0);
        SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onOverdueLoansFinished() {
        View view = adapter.getViews().get(1);
        SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Called by TabLoadRunnable for tab 0 and by onPageSelected for any tab. It always attaches
     * this fragment as the tab's refresh listener, so onRefresh fires only for tabs that have
     * passed through here. A tab's first call starts its query with the spinner on and clears its
     * pending flag.
     */
    final void loadTab(int index) {
        View view = ((ViewPagerAdapter) viewPager.getAdapter()).getViews().get(index);
        SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);
        // Once both first loads are done, it returns right after setting the listener.
        if (!firstLoadPending && !secondLoadPending) return;
        User user = App.getInstance().getLoginUser();
        switch (index) {
            case 0:
                if (!firstLoadPending) break;
                refreshLayout.setRefreshing(true);
                presenter.queryRepaymentDetails(user.getZjh(), user.getGjjzh(), firstPage, pageSize);
                firstLoadPending = false;
                break;
            case 1:
                if (!secondLoadPending) break;
                refreshLayout.setRefreshing(true);
                presenter.queryOverdueLoans(user.getZjh(), secondPage, pageSize);
                secondLoadPending = false;
                break;
        }
    }
}
