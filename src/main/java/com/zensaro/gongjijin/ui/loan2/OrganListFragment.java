/*
 * List screen for choosing one item from one of four list types, set by the ywlx argument. Types 1
 * and 2 load pages of Organ objects through queryOrgan, with pull-down refresh and pull-up
 * load-more. Types 3 and 4 load a single OrganType list through getOrganClasses, with refresh
 * disabled. Replies go to OrganPageCallback or OrganListCallback, which fill the shared adapter;
 * the page callback also sets the allowed pull direction. Arguments are read in onCreate, and
 * initViews runs once the views exist, builds the adapter and sends the first request. A click
 * stores the chosen item in startArguments and pops this fragment.
 */
package com.zensaro.gongjijin.ui.loan2;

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
import com.zensaro.gongjijin.common.adapter.OrganListAdapter;
import com.zensaro.gongjijin.common.net.Cancelable;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.layout_recycler_view)
public class OrganListFragment extends BackHandledFragment implements
		SwipyRefreshLayout.OnRefreshListener, OnItemClickListener {
	/**
	 * Rebuilt on every initViews run; both callbacks write into it directly.
	 */
	OrganListAdapter adapter;
	@org.androidannotations.annotations.ViewById(R.id.refresh_layout)
	SwipyRefreshLayout refreshLayout;
	@org.androidannotations.annotations.ViewById(R.id.refresh_view)
	RecyclerView recyclerView;
	/**
	 * organType selects the list. Any value other than 1 to 4, including null, sends no request
	 * and sets no title.
	 */
	private String organType;
	private String areaCode;
	private String bankCode;
	private String businessType;

	/**
	 * page is the last page requested, sent to OrganPageCallback together with pageSize, which the
	 * callback compares against to decide whether more pages may exist.
	 */
	private int page = 1;
	private int pageSize = 20;
	/**
	 * Only the latest request is kept, because each send overwrites it. onLoadingCancel
	 * cancels this one.
	 */
	private Cancelable request;

	private void requestOrgans(String organType, String areaCode,
			String bankCode, String businessType) {
		// Without a network no request is sent, and request keeps its previous value.
		if (!NetworkUtils.isNetworkConnected(activity)) {
			showNoNetwork();
		} else {
			request = ApiClient.getInstance().getOrganClasses(activity,
					organType, areaCode, bankCode, businessType,
					new OrganListCallback(this));
		}
	}

	/**
	 * page and pageSize also go into the callback, so it knows whether to replace the list or
	 * append to it.
	 */
	private void requestOrganPage(String organType, String areaCode,
			String bankCode, String businessType, String keyword, int page,
			int pageSize) {
		if (!NetworkUtils.isNetworkConnected(activity)) {
			showNoNetwork();
		} else {
			request = ApiClient.getInstance().queryOrgan(activity,
					organType, areaCode, bankCode, businessType, keyword, page,
					pageSize, new OrganPageCallback(this, page, pageSize));
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		// A fresh Bundle is built on every click. The tag under timetag holds an Organ for
		// types "1" and "2" and an OrganType for "3" and "4". Each is stored under its own key,
		// and other types carry only the start fragment name.
		startArguments = new Bundle();
		startArguments.putString("StartFragmentName", fragmentName);

		if ("1".equals(organType) || "2".equals(organType)) {
			Organ organ = (Organ) view.getTag(R.id.timetag);
			startArguments.putSerializable("Organ", organ);
		}

		if ("3".equals(organType)) {
			OrganType qy = (OrganType) view.getTag(R.id.timetag);
			startArguments.putSerializable("qy", qy);
		}

		if ("4".equals(organType)) {
			OrganType yh = (OrganType) view.getTag(R.id.timetag);
			startArguments.putSerializable("yh", yh);
		}

		((MainActivity) activity).popFragment(false);
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		// Refresh and load-more both pass the fixed business type "tqyy", while the first load in
		// initViews passes businessType. Type "2" always omits the area and bank codes.
		if (direction == SwipyRefreshLayoutDirection.TOP) {
			// 刷新
			page = 1;

			// Type 1 passes the stored codes. Types 3 and 4 match neither branch, so a refresh
			// sends nothing for them.
			if ("1".equals(organType))
				requestOrganPage(organType, areaCode, bankCode, "tqyy", null,
						page, pageSize);
			if ("2".equals(organType))
				requestOrganPage(organType, null, null, "tqyy", null, page,
						pageSize);
		} else {
			// 加载更多
			page++;

			// page has already been advanced, so after the first page a pull-up requests page 2,
			// which OrganPageCallback appends instead of replacing.
			if ("1".equals(organType))
				requestOrganPage(organType, areaCode, bankCode, "tqyy", null,
						page, pageSize);
			if ("2".equals(organType))
				requestOrganPage(organType, null, null, "tqyy", null, page,
						pageSize);
		}
	}

	@Override
	public boolean handleBackPressed() {
		return false;
	}

	@Override
	public void showLoading(String message) {
		// During a swipe the layout's own spinner is showing, so the loading dialog is skipped;
		// hideLoading clears both.
		if (!refreshLayout.isRefreshing()) {
			super.showLoading(message);
		}
	}

	@Override
	protected void initViews() {
		onShownAgain();

		// Refresh is turned on here and turned off again below for types 3 and 4.
		refreshLayout.setEnabled(true);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorSchemeResources(R.color.c6);

		// The adapter is rebuilt with the current organType on every call, so a rerun after login
		// or after view recreation discards the earlier items.
		adapter = new OrganListAdapter(organType, activity);
		adapter.setListener(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1,
				false));
		recyclerView.setAdapter(adapter);
		// The new adapter starts empty, so the first request is for page 1 again.
		page = 1;

		if ("1".equals(organType)) {
			// Only pull-down at first; OrganPageCallback adds pull-up once a full page arrives.
			refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
			requestOrganPage(organType, areaCode, bankCode, businessType, null,
					page, pageSize);
		}
		if ("2".equals(organType)) {
			refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
			requestOrganPage(organType, null, null, businessType, null, page,
					pageSize);
		}

		if ("3".equals(organType)) {
			refreshLayout.setEnabled(false);
			// Unpaged types send one request. No pull direction is set, since refresh is off.
			requestOrgans(organType, null, businessType, null);
		}

		if ("4".equals(organType)) {
			refreshLayout.setEnabled(false);
			requestOrgans(organType, areaCode, businessType, null);
		}
	}

	@Override
	public void onShownAgain() {
		TitleBarView titleBar = ((MainActivity) activity).getTitleBar();

		if ("2".equals(organType) || "1".equals(organType)) {
			titleBar.setTitle("选择网点");
		}
		if ("3".equals(organType)) {
			titleBar.setTitle("选择区域");
		}
		if ("4".equals(organType)) {
			titleBar.setTitle("选择银行");
		}

		titleBar.setRightButtonVisibility(View.VISIBLE);
		titleBar.setLeftButtonVisibility(View.GONE);
	}

	@Override
	protected void onLoadingCancel() {
		// request is null if nothing was ever sent, for example without a network or for an
		// unknown type.
		if (request != null)
			request.cancel(true);
		((MainActivity) activity).popFragment(false);
	}

	@Override
	public void onLoginSuccess() {
		super.onLoginSuccess();
		// Reruns the full setup, so after login the list reloads from page 1.
		initViews();
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		// Also stops the swipe spinner, so any hideLoading call clears both indicators.
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			// Missing keys leave the fields null. With no arguments at all, organType stays null
			// and initViews sends no request.
			organType = args.getString("ywlx");
			businessType = args.getString("yylx");
			areaCode = args.getString("qy");
			bankCode = args.getString("yh");
		}
	}
}
