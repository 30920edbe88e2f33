/*
 * Gson model carrying the tracking action for the session-timeout warning popup.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

class SessionTimeoutAnalyticsData : Serializable {
	/**
	 * With default Gson settings this key is left out while the field is null.
	 */
	@b_2("action_session-timeout-warning-popup")
    var sessiontTimeoutWarningPopup: TrackActionAnalyticsData? = null
}
