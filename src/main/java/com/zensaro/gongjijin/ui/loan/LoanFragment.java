/*
 * Shows one loan or fund query screen, chosen by an integer query type that onCreate reads from
 * the fragment arguments and stores on a LoanPresenter. initViews sets up the title bar and swipe
 * layout and then calls loadData, which either starts a remote query or has the presenter render a
 * result that arrived in the arguments. The presenter answers through the QueryView methods
 * showList, showError, setLoading and the loading hooks. page and pageSize are passed with the
 * paged requests, and each pull gesture changes page before loadData runs again.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 贷款资料查询Fragment
 */
@EFragment(R.layout.query_main)
public class LoanFragment extends BackHandledFragment implements SwipyRefreshLayout.OnRefreshListener, QueryView {
    public static final String TAG = LoanFragment.class.getSimpleName();
    
    @ViewById(R.id.refresh_layout)
    SwipyRefreshLayout refreshLayout;
    
    @ViewById(R.id.container)
    LinearLayout container;

    @ViewById(R.id.error_layout)
    ViewGroup errorView;
    
    @ViewById(R.id.error)
    TextView errorText;
    
    /**
     * Created in onCreate. loadData and showList both read its query type, so it has to exist
     * before initViews runs.
     */
    private LoanPresenter presenter;
    private String menuText;
    /**
     * One-based page number sent with paged requests. onRefresh resets it to 1 on a top pull and
     * advances it on a bottom pull.
     */
    private int page = 1;
    /**
     * Sent as the page size with both paged query types, 1 and 110.
     */
    private int pageSize = 20;
    private int offset = 0;
    
	@Override
	public void showError(String text) {
		// Swaps the list area out for the error panel; showList reverses both visibilities.
		refreshLayout.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
		errorText.setText(text);
	}
	
    @Override
    public void showList(List<View> list) {
        refreshLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // Clearing first makes each call replace the content. It also detaches a card the
        // presenter reuses from this container, so that card can be added again.
        container.removeAllViews();
        for (View v : list) container.addView(v);
        // Query types 0, 2 and 8 get dividers between children. Every other type, including the
        // single-card result screens, gets none.
        if (presenter.getQueryType() == 0
                || presenter.getQueryType() == 2
                || presenter.getQueryType() == 8) {
            container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        } else {
            container.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
    }

    @Override
    public boolean handleBackPressed() {
    	return false;
    }
	
	@Override
	public void showLoading(String text) {
		// While the swipe indicator is already spinning, the base loading UI is skipped, so a pull
		// does not show two progress indicators.
		if (!refreshLayout.isRefreshing()) {
			super.showLoading(text);
		}
	}
	
	@Override
	public void setLoading(boolean refreshing) {
		// The presenter passes itemCount >= pageSize. A full page (20 of 20) allows a bottom pull
		// to fetch the next page, while a short page (7 of 20) leaves only a top pull.
		refreshLayout.setDirection(refreshing 
				? SwipyRefreshLayoutDirection.BOTH : SwipyRefreshLayoutDirection.TOP);
	}
	
	@Override
	protected void initViews() {
        // The title bar is set first, and the listener is registered before the first load so
        // later pulls reach onRefresh.
        onShownAgain();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.common_bg);
        loadData();	
	}
	
	// 按查询类型加载数据
	private void loadData() {
        User user = App.getInstance().getLoginUser();
        // Types 0 to 7 start a remote query with the logged-in user's identifiers, 100 to 108
        // render a result carried in the arguments, and 110 starts the paged calculation query.
        // Any other type, including the default -1 when there were no arguments, loads nothing.
        switch (presenter.getQueryType()) {
            case 0:
                presenter.requestAccount(user.getZjh(), user.getGjjzh());
                break;
            case 1:
                // Only types 1 and 110 enable the swipe layout. Type 1 starts with top-only
                // pulling until setLoading widens it.
                refreshLayout.setEnabled(true);
                refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                presenter.loadPagedItems(user.getGjjzh(), page, pageSize);
                break;
            case 2:
                presenter.queryLoanDetail(user.getZjh());
                break;
            case 4:
                presenter.queryExtractionProgress(user.getGjjzh());
                break;
            case 6:
                presenter.queryAppointmentProgress(user.getGjjzh());
                break;
            case 7:
                presenter.queryPetitionProgress(user.getZjh());
                break;
            case 100:
                presenter.showMergeResult(getArguments());
                break;
            case 101:
                presenter.showTimedResult(getArguments());
                break;
            case 102:
                presenter.showEctqResult(getArguments());
                break;
            case 103:
                presenter.showChyqdkResult(getArguments());
                break;
            case 104:
                presenter.showApplyResult(getArguments());
                break;
            case 105:
                presenter.showSqtqResult(getArguments());
                break;
            case 106:
                presenter.showKdedResult(getArguments());
                break;
            case 107:
                presenter.showSddkqxResult(getArguments());
                break;
            case 108:
                presenter.showYcdkqxResult(getArguments());
                break;
                
            case 110:
                // The presenter keeps this container so that an appended page can reuse the card
                // already shown in it.
                presenter.setDetailLayout(container);
                refreshLayout.setEnabled(true);
                refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                presenter.loadPagedQuery(getArguments(), page, pageSize);
                break;
        }
	}

	@Override
	protected void onLoadingCancel() {
	    ((MainActivity) activity).popFragment(false);
	}

    @Override
    public void onShownAgain() {
        // Restores this screen's title bar: the menu text as title, the left button hidden, and
        // the right button shown and tagged with a bundle whose FinishAllFragment flag is true.
        TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
        titleBarView.setTitle(menuText);
        titleBarView.setLeftButtonVisibility(View.GONE);
        titleBarView.setRightButtonVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putBoolean("FinishAllFragment", true);
        titleBarView.getRightButton().setTag(bundle);
    }
	
	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		// Example: on page 3 a bottom pull requests page 4, and a top pull requests page 1 again.
		if (direction == SwipyRefreshLayoutDirection.TOP) {
			page = 1;
		} else {
			page ++;
		}
		loadData();
	}

    @Override
    public void onLoginSuccess() {
    	super.onLoginSuccess();
        // Once login succeeds, the query for the current type runs again.
        loadData();
    }

    @Override
    public void onLoginFailed() {
    	// A failed login closes this screen through popFragment(true) instead of leaving it empty.
    	super.onLoginFailed();
        ((MainActivity) activity).popFragment(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner, so both progress indicators end together.
        refreshLayout.setRefreshing(false);
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    presenter = new LoanPresenter(activity, this);
	    Bundle bundle = getArguments();
	    // Without arguments the title stays null and the presenter keeps its defaults: query type
	    // -1 and login required.
	    if (bundle !=  null) {
	        menuText = bundle.getString("QueryMenuText");
            presenter.setQueryType(bundle.getInt("QueryType"));
            presenter.setNeedLogin(bundle.getBoolean("IsNeedLogin"));
	    }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
        ((MainActivity) activity).refreshPages();
	}

    @Override
    public void onResume() {
        super.onResume();
        // needLogin defaults to true in the presenter, so login is checked on every resume unless
        // the arguments turned it off.
        if (presenter.isNeedLogin()) {
            checkLogin(false);
        }
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.setOnTouchListener(this);
	}
}
