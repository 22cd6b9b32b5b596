/*
 * Main screen: a tab bar and a ViewPager show the same four root pages, and a container above them
 * holds pushed fragments managed by MainPresenter. Swiping a page selects the matching tab, and
 * selecting a tab moves the pager and pops every pushed fragment. The title bar text follows the
 * current tab. Back presses go first to the last registered BackHandledFragment, then pop the
 * whole container stack, and finish the activity only when the stack is empty. Fragments reach
 * this class through showFragment, startFragment, popFragment and getCurrentFragment.
 */
package com.zensaro.gongjijin.ui.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.DisplayUtils;
import com.zensaro.gongjijin.common.adapter.PageFragmentAdapter;
import com.zensaro.gongjijin.common.log.AppLogger;
import com.zensaro.gongjijin.common.widget.OnTitleBarClickListener;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.base.BackHandledInterface;
import com.zensaro.gongjijin.ui.base.BaseActivity;
import com.zensaro.gongjijin.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;

/***
 * 功能描述: 主Activity
 */
@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
		TabHost.OnTabChangeListener, OnTitleBarClickListener, BackHandledInterface, MainView
{
	@ViewById(R.id.view_pager) ViewPager viewPager;
	@ViewById(R.id.container) ViewGroup container;
	@ViewById(android.R.id.tabhost) FragmentTabHost tabHost;

	/**
	 * Injected from resources. createTabView reads one title per tab index.
	 */
	@StringArrayRes(R.array.tab_title) String[] tabTitles;

	private static final String TAG = MainActivity.class.getSimpleName();
	private PageFragmentAdapter pagerAdapter;
	private MainPresenter presenter;
	private TitleBarView titleBar;
	/**
	 * The fragment that last called registerBackHandler. It is replaced on each registration and
	 * is never cleared.
	 */
	private BackHandledFragment currentBackHandler;
	/**
	 * createTabView indexes this and tabTitles with every index of MainPresenter.fragmentClasses,
	 * so both need at least that many entries.
	 */
	private int[] tabIcons = new int[]{
			R.drawable.selector_tab_zhixundongtai,
			R.drawable.selector_tab_xinxichaxun,
			R.drawable.selector_tab_yewubanli,
			R.drawable.selector_tab_setting
	};
	/**
	 * Pager pages in tab order. Position i must be the page for tab i, because onPageSelected and
	 * onTabChanged map indices directly.
	 */
	private List<BaseFragment> fragments = new ArrayList<>();

	/**
	 * @param viewId       被设置的Fragemnt容器的Id
	 * @param index        第几个Tab
	 */
	private static String getFragmentTag(int viewId, long index) {
		// Builds the tag used for each tab spec. For example, view id 7 and index 2 give
		// "android:switcher:7:2".
		return "android:switcher:" + viewId + ":" + index;
	}

	private void setTabSelected(View tabView, boolean flag) {
		// Null views and views without a title are ignored. A selected title turns dark red and an
		// unselected one gray.
		if (tabView != null) {
			TextView tabText = (TextView) tabView.findViewById(R.id.iv_tab_title);
			if (tabText != null) {
				tabText.setSelected(flag);
				if (flag) {
					tabText.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
				} else {
					tabText.setTextColor(getResources().getColor(android.R.color.darker_gray));
				}
			}
		}
	}

	private void updateTitle(MainPresenter.FragmentName name) {
		// Every case shows the left button and hides the right one; only the title text differs.
		switch (name) {
			case NEWS:
				titleBar.setLeftButtonVisibility(View.VISIBLE);
				titleBar.setRightButtonVisibility(View.GONE);
				titleBar.setTitle("资讯动态");
				break;
			case QUERY:
				titleBar.setLeftButtonVisibility(View.VISIBLE);
				titleBar.setRightButtonVisibility(View.GONE);
				titleBar.setTitle("信息查询");
				break;
			case BUSINESS:
				titleBar.setLeftButtonVisibility(View.VISIBLE);
				titleBar.setRightButtonVisibility(View.GONE);
				titleBar.setTitle("业务办理");
				break;
			case SETTING:
				titleBar.setLeftButtonVisibility(View.VISIBLE);
				titleBar.setRightButtonVisibility(View.GONE);
				titleBar.setTitle("我的设置");
				break;
		}
	}

	private View createTabView(final int index) {
		View view = LayoutInflater.from(context).inflate(R.layout.tab_main, null);
		TextView tab = (TextView) view.findViewById(R.id.iv_tab_title);
		tab.setText(tabTitles[index]);
		Drawable img = getResources().getDrawable(tabIcons[index]);
		// setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
		// dimensions and placed above the text.
		img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
		tab.setCompoundDrawables(null, img, null, null);
		return view;
	}

	private void initTitleBar() {
		titleBar = new TitleBarView(context);
		titleBar.setListener(MainActivity.this);
		container.addView(titleBar.getView());
	}

	private void initTabs() {
		// Tab contents go into R.id.pager, while the visible pages come from viewPager set up in
		// initPager.
		tabHost.setup(context, getSupportFragmentManager(), R.id.pager);
		tabHost.setOnTabChangedListener(this);
		for (int i = 0; i < MainPresenter.fragmentClasses.length; i++) {
			TabHost.TabSpec tab = tabHost.newTabSpec(getFragmentTag(R.id.pager, i)).setIndicator(createTabView(i));
			tabHost.addTab(tab, MainPresenter.fragmentClasses[i], null);
		}
	}

	private void initPager() {
		fragments.add(new NewsGridFragmentBinder());
		fragments.add(new MenuGridFragmentBinder());
		fragments.add(new BusinessGridFragmentViews());
		fragments.add(new UserCenterFragmentBinder());
		viewPager.addOnPageChangeListener(this);
		// Page margin of 8 dp is converted to pixels for the current screen density.
		viewPager.setPageMargin(DisplayUtils.dpToPx(context, 8.0F));
		pagerAdapter = new PageFragmentAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
	}

	@Override public void onPageScrollStateChanged(int state) {
	}

	@Override public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	public void passArgsToCurrent(Bundle b) {
		// Hands the bundle to the adapter for the page now shown.
		pagerAdapter.setFragmentArgs(b, viewPager.getCurrentItem());
	}

	public void showFragment(Fragment fragment, boolean addToBackStack) {
		// Failures are only printed, so the caller gets no signal that nothing was shown.
		try {
			presenter.showFragment(R.id.container, fragment, addToBackStack);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void startFragment(String queryMenuText, int queryType, Bundle b) {
		try {
			presenter.showListFragment(R.id.container, queryMenuText, queryType, b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override public void onLeftButtonClick(ImageButton leftButton) {
		AppLogger.verbose(true, TAG, "btnLogo click");
	}

	@Override public void onRightButtonClick(ImageButton rightButton) {
		AppLogger.verbose(true, TAG, "btnBack click");
		// A Bundle tag marks a one-time request. When it carries FinishAllFragment true, the whole
		// stack is popped; any Bundle tag is then cleared without popping one level. Without a
		// Bundle tag, one level is popped.
		if (rightButton.getTag() instanceof Bundle) {
			if (((Bundle) rightButton.getTag()).getBoolean("FinishAllFragment")) {
				presenter.popFragment(true, R.id.container);
			}
			// 清空缓存，不添加else if，因为内部bundle不一定有其他值也要清空
			rightButton.setTag(null);
		} else {
			presenter.popFragment(false, R.id.container);
		}
	}

	public void popFragment(boolean popAll) {
		presenter.popFragment(popAll, R.id.container);
	}

	@Override public void registerBackHandler(BackHandledFragment element) {
		currentBackHandler = element;
	}

	@Override public void onPageSelected(int position) {
		// Example: swiping from page 0 to page 2 finds the pager on 2 and the tab still on 0, so
		// the old tab is shown as unselected. setCurrentTab(2) then triggers onTabChanged, which
		// finds both on 2, highlights tab 2 and pops the container stack.
		if (viewPager.getCurrentItem() != tabHost.getCurrentTab()) {
			setTabSelected(tabHost.getCurrentTabView(), false);
		} else {
			setTabSelected(tabHost.getCurrentTabView(), true);
		}
		TabWidget widget = tabHost.getTabWidget();                         //获取TabWidget
		// Saved so it can be restored once the tab has switched.
		int oldFocusability = widget.getDescendantFocusability();
		// 切换Tab时阻止子view获取焦点
		widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		tabHost.setCurrentTab(position);
		// 重新还原
		widget.setDescendantFocusability(oldFocusability);
		// Updates the title to match the tab just selected.
		refreshPages();
	}

	@Override public void onBackPressed() {
		// 当前Fragment已处理返回键时不再继续
		if (currentBackHandler != null && currentBackHandler.handleBackPressed()) {
			return;
		}
		// With an empty back stack, default back handling runs. Otherwise all fragments down to the root
		// are popped at once, not one level.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			super.onBackPressed();
		} else {
			presenter.popFragment(true, R.id.container);
		}
	}

	@Override protected void initViews() {
		// The title bar must exist before updateTitle runs at the end, and tabs come before the
		// pager so that both use the same indices.
		initTitleBar();
		initTabs();
		initPager();
		tabHost.getTabWidget().setDividerDrawable(null);
		tabHost.setCurrentTab(0);   // 默认显示的页面需要在初始化之后设置
		updateTitle(MainPresenter.FragmentName.NEWS);
	}

	@Override protected void onLoadingCancel() {
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context is set by super.onCreate, so the presenter must be built after it.
		presenter = new MainPresenter(context, this);
		com.umeng.analytics.MobclickAgent.enableEncrypt(true);
		com.umeng.update.UmengUpdateAgent.update(this);
	}

	@Override public void onTabChanged(String tabId) {
		TabWidget widget = tabHost.getTabWidget();
		if (viewPager.getCurrentItem() != tabHost.getCurrentTab()) {
			setTabSelected(widget.getChildTabViewAt(viewPager.getCurrentItem()), false);
		} else {
			setTabSelected(tabHost.getCurrentTabView(), true);
		}
		// Keeps the pager on the same index as the tab. Popping with true clears every pushed
		// fragment, so switching tabs always returns to a root page.
		viewPager.setCurrentItem(tabHost.getCurrentTab());
		presenter.popFragment(true, R.id.container);
	}

	@Override public void refreshPages() {
		// Indices 0 to 3 follow the order of MainPresenter.fragmentClasses. Any other index leaves
		// the title unchanged.
		switch (tabHost.getCurrentTab()) {
			case 0:
				updateTitle(MainPresenter.FragmentName.NEWS);
				break;
			case 1:
				updateTitle(MainPresenter.FragmentName.QUERY);
				break;
			case 2:
				updateTitle(MainPresenter.FragmentName.BUSINESS);
				break;
			case 3:
				updateTitle(MainPresenter.FragmentName.SETTING);
				break;
		}
	}

	/**
	 * Lets fragments change buttons or text on the shared title bar.
	 */
	public TitleBarView getTitleBar() {
		return titleBar;
	}
	public BaseFragment getCurrentFragment() {
		// Returns the fragment now held in the container. BaseFragment.checkLogin compares it with
		// itself to decide whether to open login.
		return presenter.getFragmentById(R.id.container);
	}
}
