/*
 * Shows a paged, pull-to-refresh list of HousesInfo rows fetched with ApiClient.getLoanInformation
 * and filtered by the type text and the typed keyword. page and pageSize are shared with
 * HousesCallback. Callers set page and requestHouses sends it; the callback replaces the list for
 * page 1, appends for later pages, and allows pull-up only after a full page. A pull-down or a
 * search resets page to 1, a pull-up adds one, and a later page that fails or is skipped offline
 * steps it back. initViews builds the header row, the refresh layout and the adapter, then loads
 * page 1.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.OrganType;
import com.zensaro.gongjijin.common.NetworkUtils;
import com.zensaro.gongjijin.common.adapter.HousesInfoAdapter;
import com.zensaro.gongjijin.common.net.Cancelable;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.loan2.OrganListFragment;
import com.zensaro.gongjijin.ui.loan2.OrganListViewFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;
import com.zensaro.gongjijin.common.widget.TitleBarView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_houses)
public class HousesFragment
    extends BackHandledFragment
    implements SwipyRefreshLayout.OnRefreshListener
{

    @ViewById(R.id.tv_fragment_houses_type)
    TextView typeText;
    @ViewById(R.id.tv_fragment_houses_clear)
    TextView clearButton;
    @ViewById(R.id.et_fragment_houses_search)
    EditText searchInput;
    @ViewById(R.id.btn_fragment_houses_search)
    TextView searchButton;
    @ViewById(R.id.btn_fragment_houses_wrapper)
    ViewGroup contentContainer;
    @ViewById(R.id.tv_item_houses_info_builder)
    TextView headerDeveloper;
    @ViewById(R.id.tv_item_houses_info_name)
    TextView headerName;
    @ViewById(R.id.tv_item_houses_info_price)
    TextView headerPrice;
    @ViewById(R.id.swipeRefresh)
    SwipyRefreshLayout refreshLayout;
    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;
    @ViewById(R.id.btn_fragment_houses_none)
    ViewGroup emptyView;
    @ViewById(R.id.tv_loading_view_text)
    TextView emptyText;
    HousesInfoAdapter adapter;
    /**
     * One-based number of the page last asked for. HousesCallback reads it to choose between
     * replacing and appending rows, and steps it back when a later page fails.
     */
    int page;
    /**
     * Handle of the last request sent while connected, cancelled by onLoadingCancel; it stays null
     * until a request goes out.
     */
    private Cancelable request;
    private OrganType organType;
    /**
     * Rows asked for per page. A reply shorter than this is taken as the last page, and pull-up is
     * switched off.
     */
    int pageSize;

    /**
     * Starts at the first page with 20 rows per page; initViews sets page to 1 again before
     * loading.
     */
    public HousesFragment(){
        page = 1;
        pageSize = 20;
    }

    /**
     * s is the type text and s1 the keyword. When offline no request is sent, request keeps its
     * previous value and a later page is taken back, so the next pull-up asks for it again.
     */
    private void requestHouses(String type, String keyword){
        // Callers set page before calling, because the request reads page and pageSize at the
        // moment it is sent.
        if(!NetworkUtils.isNetworkConnected(activity)) {
            showNoNetwork();
            if(page > 1)
                page--;
        } else
            request = ApiClient.getInstance().getLoanInformation(activity, type, keyword, page, pageSize, new HousesCallback(this));
    }

    private void searchHouses(){
        // Sends the displayed type text and the typed keyword as they stand, either of which may
        // be empty.
        requestHouses(typeText.getText().toString(), searchInput.getText().toString());
    }

    @Override
    public void onReceiveArguments(Bundle bundle){
        super.onReceiveArguments(bundle);
        // Only a bundle with the key "qy" changes the type; otherwise the type text keeps its
        // value.
        if(bundle.containsKey("qy")){
            organType = (OrganType)bundle.getSerializable("qy");
            // Shows the type's getFlmc() and keeps its getFlbh() as a tag under R.id.timetag.
            typeText.setText(organType.getFlmc());
            typeText.setTag(R.id.timetag, organType.getFlbh());
        }
    }

    @Click({
      R.id.tv_fragment_houses_type, R.id.tv_fragment_houses_clear, R.id.btn_fragment_houses_search
    })
    void onViewClicked(View view){
        switch(view.getId()){
        // Opens an OrganListViewFragment on top of this screen, passing "3" under "ywlx" and the
        // runtime class's simple name under "StartFragmentName"; for a HousesFragmentImpl instance
        // that name is HousesFragmentImpl.
        case R.id.tv_fragment_houses_type:
        {
            Bundle bundle = new Bundle();
            bundle.putString("ywlx", "3");
            bundle.putString("StartFragmentName", getClass().getSimpleName());
            OrganListFragment fragment = new OrganListViewFragment();
            fragment.setArguments(bundle);
            ((MainActivity)activity).showFragment(fragment, true);
            break;
        }
        // Empties both inputs and the adapter but leaves page, the refresh direction and the
        // content block's visibility unchanged. The list view is shown instead of the empty-state
        // view.
        case R.id.tv_fragment_houses_clear:
            typeText.setText("");
            searchInput.setText("");
            adapter.setData(null);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            break;
        case R.id.btn_fragment_houses_search:
            // A new search starts again at page 1 and replaces the list.
            page = 1;
            searchHouses();
            break;
        default:
            break;
        }
    }

    /**
     * TOP reloads from page 1 and replaces the list. Any other direction asks for the next page,
     * which HousesCallback appends. For example, after pages 1 and 2 a pull-up sets page to 3, and
     * if that request fails page goes back to 2.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction){
        if(direction == SwipyRefreshLayoutDirection.TOP){
            page = 1;
            searchHouses();
        } else{
            page++;
            searchHouses();
        }
    }

    @Override
    public boolean handleBackPressed(){
        return false;
    }

    @Override
    public void showLoading(String s){
        // no extra loading message while the pull-to-refresh indicator is showing
        if(!refreshLayout.isRefreshing())
            super.showLoading(s);
    }

    @Override
    protected void initViews(){
        onShownAgain();
        // The content block stays hidden until HousesCallback receives a non-empty first page.
        contentContainer.setVisibility(View.GONE);
        // The header row reuses the list item's view ids, styled here as centred column titles.
        headerDeveloper.setBackgroundResource(R.color.header_background);
        headerDeveloper.setGravity(Gravity.CENTER);
        headerDeveloper.setText("\u5F00\u53D1\u5546");
        headerName.setBackgroundResource(R.color.header_background);
        headerName.setText("\u697C\u76D8\u540D\u79F0");
        headerName.setGravity(Gravity.CENTER);
        headerPrice.setBackgroundResource(R.color.header_background);
        headerPrice.setText("\u5747\u4EF7");
        headerPrice.setGravity(Gravity.CENTER);
        refreshLayout.setEnabled(true);
        refreshLayout.setColorSchemeResources(R.color.theme_primary_light);
        // Only pull-down is allowed at first; HousesCallback enables both directions once a full
        // page arrives.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearlayoutmanager);
        // A new adapter is made for each view hierarchy, because initViews runs on each
        // onViewChanged.
        adapter = new HousesInfoAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The new adapter starts empty, so the list is loaded again from page 1.
        page = 1;
        searchHouses();
    }

    @Override
    public void onShownAgain(){
        TitleBarView titlebarview = ((MainActivity)activity).getTitleBar();
        titlebarview.setTitle("\u8D37\u6B3E\u697C\u76D8");
        titlebarview.setRightButtonVisibility(View.VISIBLE);
        titlebarview.setLeftButtonVisibility(View.GONE);
    }

    /**
     * Cancelling the loading message also leaves the screen: the pending request is stopped, then
     * this fragment is popped.
     */
    @Override
    protected void onLoadingCancel(){
        if(request != null)
            request.cancel(true);
        ((MainActivity)activity).popFragment(false);
    }

    /**
     * Also stops the pull indicator, so every path that hides the loading message also ends a
     * pull-to-refresh spinner.
     */
    @Override
    public void hideLoading(){
        super.hideLoading();
        refreshLayout.setRefreshing(false);
    }
}
