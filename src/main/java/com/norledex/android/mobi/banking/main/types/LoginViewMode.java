/*
 * Names three login view modes; the constants carry no fields or behavior.
 */
package com.norledex.android.mobi.banking.main.types;

public enum LoginViewMode {

	BIOMETRIC_SIGN_ON,
	USE_PASSWORD,
	SIGN_ON

}
