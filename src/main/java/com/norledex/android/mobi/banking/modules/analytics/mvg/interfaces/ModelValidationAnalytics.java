/*
 * Declares a single hook that takes an input String, returns a boolean and also delivers a String
 * through a GenericCallback.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

import com.norledex.tools.models.GenericCallback;

public interface ModelValidationAnalytics {

    boolean appendTrackingID(String input, final GenericCallback<String> callback);
}
