/*
 * Lists organs for the filters passed in by OrganTypeFragment, one page at a time. onCreate reads
 * the arguments. Once the subclass binds the views, initViews sets the title, builds the list and
 * requests the current pageNumber, which is 1 on first display, with a page size of 20. Each
 * response goes to an OrganListCallback that is given the page number and size of its own request.
 * Tapping an entry opens OrganMapFragment_ for that Organ.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.bean.OrganType;
import com.zensaro.gongjijin.common.NetworkUtils;
import com.zensaro.gongjijin.common.adapter.OnItemClickListener;
import com.zensaro.gongjijin.common.adapter.OrganAdapter;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.Cancelable;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.base.FragmentView;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Paged list of organs, filtered by the arguments "ywlx", "qy", "yh" and "OrganType". Pulling down
 * reloads page 1 and pulling up loads the next page.
 */
@EFragment(R.layout.fragment_list)
public class PagedOrganFragment extends BackHandledFragment implements SwipyRefreshLayout.OnRefreshListener, OnItemClickListener, FragmentView {
	/**
	 * Page last requested. It starts at 1, is reset to 1 on pull-down, and is incremented before
	 * each pull-up request.
	 */
	private int pageNumber = 1;
	private int pageOffset = 0;

	@ViewById(R.id.recyclerview)
	RecyclerView recyclerView;
	@ViewById(R.id.refresh_layout)
	SwipyRefreshLayout refreshLayout;

	OrganAdapter adapter;
	/**
	 * Only the latest request's handle is kept; each load replaces it.
	 */
	private Cancelable requestHandle;

	//业务类型
	private String businessType;
	/**
	 * 区域
	 */
	private String areaCode;
	private String bankCode;
	/**
	 * Comes from the OrganType argument. It supplies the title and, for business type "0", the
	 * area code.
	 */
	private OrganType organType;

	/**
	 * With no network it shows the no-network view and sends nothing. Otherwise the handle is kept
	 * so onLoadingCancel can abort the request. The callback treats pageOffset as the page size.
	 */
	private void loadOrgans(String businessType, String oneAreaCode, String twoAreaCode,
	                        String threeAreaCode, String bankCode, int pageNumber, int pageOffset) {
		if (!NetworkUtils.isNetworkConnected(activity)) {
			showNoNetwork();
		} else {
			// Each callback gets its own pageNumber and pageOffset, so a response is judged by the
			// page it asked for, not by the field's current value.
			requestHandle = ApiClient.getInstance().queryOrgan(activity, businessType, oneAreaCode, twoAreaCode, threeAreaCode, bankCode, pageNumber, pageOffset, new OrganListCallback(this, pageNumber, pageOffset));
		}
	}

	@Override
	public boolean handleBackPressed() {
		return false;
	}
	@Override
	public void showLoading(String message) {
		// Only one loading indicator shows at a time: the dialog is skipped while the swipe
		// spinner is visible.
		if (refreshLayout.isRefreshing()) {
			// 刷新时不显示加载菊花
			return;
		}
		super.showLoading(message);
	}

	@Override
	protected void initViews() {
		onShownAgain();
		refreshLayout.setEnabled(true);
		refreshLayout.setColorSchemeResources(R.color.colorPrimary);
		// Pulling up starts disabled. OrganListCallback enables it once a full page arrives.
		refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
		refreshLayout.setOnRefreshListener(this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new OrganAdapter(activity);
		adapter.setListener(this);
		recyclerView.setAdapter(adapter);

		// For business type "0", organType must be set, because its flbh replaces the area
		// argument.
		if ("0".equals(businessType)){
			// Overwrites any qy argument, so for type "0" the area comes only from the OrganType.
			areaCode = organType.getFlbh();
		}
		// The page size of 20 must match onRefresh, or the callback's short-page check will
		// misjudge whether more pages exist.
		loadOrgans(businessType, areaCode, bankCode, null, null, pageNumber, 20);
	}

	@Override
	public void onShownAgain() {
		TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
		titleBarView.setTitle(organType == null ? "中心经办网点" : organType.getFlmc());
		titleBarView.setRightButtonVisibility(View.VISIBLE);
		titleBarView.setLeftButtonVisibility(View.GONE);
	}

	@Override
	protected void onLoadingCancel() {
		if (requestHandle != null) {
			// Cancelling the dialog also pops this screen, whether or not a request was pending.
			requestHandle.cancel(true);
		}
		((MainActivity) activity).popFragment(false);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		// Ends both indicators, whichever one the load used.
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		// Arguments are optional. Without them every filter stays null.
		if (bundle != null) {
			businessType = bundle.getString("ywlx");
			areaCode = bundle.getString("qy");
			bankCode = bundle.getString("yh");
			organType = (OrganType) bundle.getSerializable("OrganType");
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		// Reads the Organ from the adapter, so position must index the adapter's current items.
		Organ organ = adapter.getOrgan(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("Organ", organ);
		// The map screen receives only the Organ; the filters are not forwarded.
		OrganMapFragment fragment = new OrganMapFragment_();
		fragment.setArguments(bundle);
		((MainActivity)activity).showFragment(fragment, true);
	}

	//下拉刷新、上滑加载
	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		if (direction == SwipyRefreshLayoutDirection.TOP) {
			// Page 1 makes the callback replace the list. Any later page is appended.
			pageNumber = 1;
			// The same area as the first load, which initViews set from the OrganType for type "0".
			loadOrgans(businessType, areaCode, bankCode, null, null, pageNumber, 20);
		} else {
			// pageNumber advances before the request is sent.
			pageNumber++;
			// Example: after page 1 and two pull-ups, pageNumber is 3, so the request asks for
			// page 3 with size 20. A pull-down resets it to 1.
			loadOrgans(businessType, areaCode, bankCode, null, null, pageNumber, 20);
		}
	}
}
