/*
 * Shows three mutually exclusive toggle buttons for choosing an account type and reports each
 * change to an optional listener. Checking one button records its type and unchecks the other two.
 * Callers can preset a choice with selectAccountType.
 */
package com.zensaro.gongjijin.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.zensaro.gongjijin.R;

public class AccountToggleView extends AbstractInflatedView implements
		CompoundButton.OnCheckedChangeListener {

	public enum AccountType {
		PHONE, GONG_JI_JIN, SHEN_FEN_ZHENG;
	}

	private ToggleButton phoneButton;
	private ToggleButton fundButton;
	private ToggleButton idButton;
	
	private OnAccountTypeChangedListener listener;
	/**
	 * Null until a button is first checked; unchecking a button never changes it.
	 */
	private AccountType accountType;

	public AccountToggleView(Context context) {
		super(context);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.widget_account_toggle, null);
		phoneButton = (ToggleButton) view.findViewById(R.id.toggle_button_phone);
		fundButton = (ToggleButton) view.findViewById(R.id.toggle_button_fund);
		idButton = (ToggleButton) view.findViewById(R.id.toggle_button_id);
		
		phoneButton.setOnCheckedChangeListener(this);
		fundButton.setOnCheckedChangeListener(this);
		idButton.setOnCheckedChangeListener(this);
		
		return view;
	}

	/**
	 * Only checks the matching button; unchecking the others, updating the type and calling the
	 * listener all happen in onCheckedChanged. Checking a button that is already checked fires no
	 * change.
	 */
	public void selectAccountType(AccountType accountType) {
		switch (accountType) {
		case PHONE:
			phoneButton.setChecked(true);
			break;
		case GONG_JI_JIN:
			fundButton.setChecked(true);
			break;
		case SHEN_FEN_ZHENG:
			idButton.setChecked(true);
			break;
		}
	}
	
	public void setListener(OnAccountTypeChangedListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton toggle, boolean checked) {
		switch (toggle.getId()) {
		case R.id.toggle_button_phone:
			if (checked) {
				accountType = AccountType.PHONE;
				// Each setChecked(false) on a checked button re-enters this method with checked
				// false. That nested call notifies the listener with the new type before the outer
				// call does, so one switch can notify twice.
				fundButton.setChecked(false);
				idButton.setChecked(false);
			}
			break;
			
		case R.id.toggle_button_fund:
			if (checked) {
				accountType = AccountType.GONG_JI_JIN;
				phoneButton.setChecked(false);
				idButton.setChecked(false);
			}
			break;
			
		case R.id.toggle_button_id:
			if (checked) {
				accountType = AccountType.SHEN_FEN_ZHENG;
				phoneButton.setChecked(false);
				fundButton.setChecked(false);
			}
			break;
		}
		
		// Runs for unchecks too, passing the unchanged type.
		if (listener != null) {
			listener.onAccountTypeChanged(accountType);
		}
	}

}
