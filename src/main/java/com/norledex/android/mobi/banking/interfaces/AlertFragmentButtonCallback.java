/*
 * Receives an alert fragment action, given a tag string and a view.
 */
package com.norledex.android.mobi.banking.interfaces;

import android.view.View;

public interface AlertFragmentButtonCallback {

	void onAlertFragmentAction(String tag, View view);
}
