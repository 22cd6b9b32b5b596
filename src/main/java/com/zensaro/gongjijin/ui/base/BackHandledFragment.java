/*
 * Base for fragments that take part in back handling. On creation each one registers with its host
 * activity, which asks the latest registered fragment first whether it consumed a back press. It
 * also reads the "StartFragmentName" argument into fragmentName and swallows touches on its root
 * view.
 */
package com.zensaro.gongjijin.ui.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class BackHandledFragment extends BaseFragment implements View.OnTouchListener {
	protected BackHandledInterface backHandler;

	public String fragmentName;
	/**
	 * MainPresenter.popFragment reads this through getStartArguments and hands it to the fragment
	 * shown after the pop.
	 */
	public Bundle startArguments;

	public abstract boolean handleBackPressed();

	public Bundle getStartArguments() {
		return startArguments;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on BaseFragment.onCreate having set activity, so super must run first; a host
		// without BackHandledInterface fails here.
		if (!(activity instanceof BackHandledInterface)) {
			throw new ClassCastException("Activity 必须实现 BackHandledInterface");
		} else {
			this.backHandler = (BackHandledInterface) activity;
			this.backHandler.registerBackHandler(this);
		}
		Bundle args = getArguments();
		if (args != null) {
			fragmentName = args.getString("StartFragmentName");
		}
	}

	@Override public boolean onTouch(View v, MotionEvent event) {
		/**禁止view穿透底层*/
		return true;
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Installing the listener on the root view is what makes onTouch take effect.
		view.setOnTouchListener(this);
	}

}
