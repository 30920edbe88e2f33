/*
 * Receives the left and right button actions of an error fragment, each given a tag string and a
 * view.
 */
package com.norledex.android.mobi.banking.interfaces;

import android.view.View;

public interface ErrorFragmentButtonCallback {

	void onErrorFragmentButtonLeftAction(String tag, View view);
	void onErrorFragmentButtonRightAction(String tag, View view);
}
