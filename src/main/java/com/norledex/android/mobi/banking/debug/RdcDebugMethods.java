/*
 * Declares one debug hook taking a Context and an image file path.
 */
package com.norledex.android.mobi.banking.debug;

import android.content.Context;

public interface RdcDebugMethods {
	void showCapturedImageSize(Context context, String filepath);
}
