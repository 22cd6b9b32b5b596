/*
 * Receives the account type chosen in AccountToggleView after each toggle change.
 */
package com.zensaro.gongjijin.common.widget;

public interface OnAccountTypeChangedListener {
	void onAccountTypeChanged(AccountToggleView.AccountType accountType);
}
