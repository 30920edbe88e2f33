/*
 * Holds the two analytics payloads for the settings screen, a state payload and a clear-all-data
 * action payload, each filled by Gson from the JSON key in its @SerializedName.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingsAnalyticsData implements Serializable {

	/**
	 * Both fields are package-private, so code in this package can read or replace them directly,
	 * bypassing the accessors.
	 */
	@SerializedName("action_clear-all-data")
	TrackActionAnalyticsData clearAllData;

	@SerializedName("state_settings")
	TrackStateAnalyticsData settingsAndLegalState;

	public TrackActionAnalyticsData getClearAllData() {
		return clearAllData;
	}

	public TrackStateAnalyticsData getSettingsAndLegalState() {
		return settingsAndLegalState;
	}

	public void setClearAllData(TrackActionAnalyticsData clearAllData) {
		this.clearAllData = clearAllData;
	}

	public void setSettingsAndLegalState(
			TrackStateAnalyticsData settingsAndLegalState) {
		this.settingsAndLegalState = settingsAndLegalState;
	}


}
