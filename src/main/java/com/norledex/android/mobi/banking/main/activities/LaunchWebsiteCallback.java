/*
 * Casts the callback argument to a URL string, sets the activity's trackingSuppressed flag, then
 * opens the URL through the activity's website handler or its direct launcher, as chosen at
 * construction.
 */
package com.norledex.android.mobi.banking.main.activities;

import com.norledex.tools.models.GenericCallback;

/**
 * Launches the given url either through the Website Handler or directly
 */
public final class LaunchWebsiteCallback implements GenericCallback {

	public final BankingActivity activity;
	public final boolean useWebsiteHandler;
	public final boolean withTracking;

	public LaunchWebsiteCallback(BankingActivity activity,
			boolean useWebsiteHandler, boolean withTracking) {
		this.activity = activity;
		this.useWebsiteHandler = useWebsiteHandler;
		this.withTracking = withTracking;
	}

	@Override
	public final void call(Object urlArg) {
		// A non-String argument throws ClassCastException here.
		String url = (String) urlArg;
		// Set before branching, so both launch paths see it.
		activity.trackingSuppressed = true;
		if (useWebsiteHandler) {
			// The third argument is always true on this branch.
			activity.launchWebsiteHandler(url, withTracking, useWebsiteHandler);
		} else {
			activity.launchWebsite(url, withTracking);
		}
	}
}
