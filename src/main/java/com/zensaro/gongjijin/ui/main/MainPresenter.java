/*
 * Drives the main screen's fragment navigation through the support FragmentManager of the activity
 * held in context, which must be a FragmentActivity, AppCompatActivity and MainActivity for the
 * casts to hold. showFragment and showListFragment push transactions that all carry the back-stack
 * name StackDetail, and popFragment undoes them one at a time or all together. When the stack
 * empties, it refreshes the pager tabs and passes the popped fragment's start arguments to the
 * current page. Otherwise it notifies the fragment now on top and makes it the back handler.
 */
package com.zensaro.gongjijin.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.base.BaseFragment;
import com.zensaro.gongjijin.ui.base.ContextPresenter;
import com.zensaro.gongjijin.ui.loan.LoanFragment;
import com.zensaro.gongjijin.ui.loan.ViewBoundFragment;

public class MainPresenter extends ContextPresenter<MainView> {
	/**
	 * The order fixes tab indices 0 to 3. It must match tabIcons, the tab titles, MainActivity's
	 * pager list and refreshPages.
	 */
	public static final Class[] fragmentClasses = new Class[]{
			NewsGridFragmentBinder.class,
			MenuGridFragmentBinder.class,
			BusinessGridFragmentViews.class,
			UserCenterFragmentBinder.class
	};

	public MainPresenter(Context context, MainView view) {
		super(context, view);
	}

	/**
	 * Reads the fragment the manager holds for containerId; popFragment calls this before popping
	 * and looks the container up again afterwards.
	 */
	public BaseFragment getFragmentById(int containerId) {
		// Null when the container is empty. Content that does not extend BaseFragment throws
		// ClassCastException.
		return (BaseFragment) ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(containerId);
	}

	/**
	 * @param containerId 容器Id
	 * @param f           要显示的Fragment
	 * @param addToStack  为true时添加，否则替换
	 * @throws Exception 未找到容器
	 */
	public void showFragment(int containerId, Fragment f, boolean addToStack) throws Exception {
		// The container must exist in the activity's layout, or this throws before any transaction
		// starts.
		if (((Activity) context).findViewById(containerId) == null) {
			throw new Exception(containerId + "容器Id不存在");
		}
		FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		if (addToStack) {
			// add leaves the current fragment in the container beneath the new one; replace
			// removes it, and popping the entry brings it back.
			transaction.add(containerId, f);
		} else {
			transaction.replace(containerId, f);
		}
		// Every transaction uses the name "StackDetail", which popFragment's removeToRoot branch
		// also uses.
		transaction.addToBackStack("StackDetail");
		// commit schedules the transaction rather than running it at once, so the new fragment is
		// not yet findable through getFragmentById when this returns.
		transaction.commit();
	}

	public void showListFragment(int pagerContainerId, String menuText, int menuId, Bundle queryAgrs)
			throws Exception {
		if (((Activity) context).findViewById(pagerContainerId) == null) {
			// Same container check as showFragment, made before the fragment or its bundle is
			// built.
			throw new Exception(pagerContainerId + "容器Id不存在");
		}
		// List queries always open a ViewBoundFragment, and it replaces the container's content.
		LoanFragment fragment = new ViewBoundFragment();

		Bundle bundle = new Bundle();            				// 给新创建的fragment携带参数
		bundle.putInt("QueryType", menuId);
		bundle.putString("QueryMenuText", menuText);
		// queryAgrs is copied last, so its "QueryType" or "QueryMenuText" overrides the values
		// above.
		if (queryAgrs != null) {
			bundle.putAll(queryAgrs);
		}
		fragment.setArguments(bundle);
		FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.replace(pagerContainerId, fragment);
		transaction.addToBackStack("StackDetail");
		transaction.commit();
	}

	public void popFragment(boolean removeToRoot, int containerId) {
		// The start arguments are read before popping, while this fragment is still on top.
		Fragment previous = getFragmentById(containerId);
		// With an empty container nothing is popped and nothing is refreshed.
		if (previous != null) {
			Bundle queryArgs = null;
			if (previous instanceof BackHandledFragment) {
				queryArgs = ((BackHandledFragment) previous).getStartArguments();
			}
			// The immediate pops run synchronously, so the count read below already reflects them.
			// For example, two entries with removeToRoot false leave a count of 1, so the else
			// branch runs for the fragment now shown.
			if (removeToRoot) {
				//remove to the bottom
				((FragmentActivity) context).getSupportFragmentManager().popBackStackImmediate("StackDetail", FragmentManager.POP_BACK_STACK_INCLUSIVE);

			} else {
				//pop one only
				((FragmentActivity) context).getSupportFragmentManager().popBackStackImmediate();
			}
			// At 0 only pager content remains, so the tab title is refreshed and the arguments go
			// to the current page.
			if (((FragmentActivity) context).getSupportFragmentManager().getBackStackEntryCount() == 0) {
				view.refreshPages();                    //列表或其他布局不存在时，重刷新Tab所选的状态
				if (queryArgs != null) {
					((MainActivity) context).passArgsToCurrent(queryArgs);
				}
			} else {
				// Otherwise the fragment back on top gets onShownAgain and the arguments when
				// its simple class name matches. It also becomes the back handler.
				previous = (BaseFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(containerId);
				if (previous != null) {
					((BaseFragment) previous).onShownAgain();
					// StartFragmentName in the popped fragment's start arguments names the
					// fragment class that receives them. When the key is absent, getString gives
					// null and equals is false, so nothing is passed.
					if (queryArgs != null && previous.getClass().getSimpleName().equals(queryArgs.getString("StartFragmentName"))) {
						((BaseFragment) previous).onReceiveArguments(queryArgs);
					}
					if (previous instanceof BackHandledFragment) {
						((MainActivity) context).registerBackHandler((BackHandledFragment) previous);
					}
				}
			}
		}
	}

	@Override protected void initData() {

	}

	public enum FragmentName {
		NEWS,
		QUERY,
		BUSINESS,
		SETTING
	}

}
