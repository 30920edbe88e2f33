/*
 * Collects the state payloads for the profile-editing screens: details, phone, email, home
 * address, occupation and confirmation, plus address-verification and other-home-address screens
 * whose keys use a contact-info prefix. Every field is a state payload that Gson reads from its
 * annotated key. With only getters and no setters or constructor, Gson's reflective field writing
 * is how values reach these fields.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfileAnalyticsData implements Serializable {
	@SerializedName("state_edit-profile_details")
	private TrackStateAnalyticsData userProfileDetails;
	
	@SerializedName("state_edit-profile_phone")
	private TrackStateAnalyticsData userProfileEditPhone;
	
	@SerializedName("state_edit-profile_email")
	private TrackStateAnalyticsData userProfileEditEmail;
	
	/**
	 * These two keys follow a contact-info-...-screen pattern unlike the edit-profile_ keys around
	 * them, so they must be matched as written rather than built from the others.
	 */
	@SerializedName("state_contact-info-address-verification-screen")
	private TrackStateAnalyticsData userProfileAddressValidation;
	
	@SerializedName("state_contact-info-other-home-address-screen")
	private TrackStateAnalyticsData userProfileAlternateAddress;

	@SerializedName("state_edit-profile_home-address")
	private TrackStateAnalyticsData userProfileEditAddress;

	@SerializedName("state_edit-profile_occupation")
	private TrackStateAnalyticsData userProfileEditOccupation;

	@SerializedName("state_edit-profile_confirmation")
	private TrackStateAnalyticsData userProfileEditConfirmation;

	/**
	 * Each getter returns its field unchanged, which is null when the JSON lacked the key.
	 */
	public TrackStateAnalyticsData getUserProfileDetails() {
		return userProfileDetails;
	}

	public TrackStateAnalyticsData getUserProfileEditPhone() {
		return userProfileEditPhone;
	}

	public TrackStateAnalyticsData getUserProfileEditEmail() {
		return userProfileEditEmail;
	}

	public TrackStateAnalyticsData getUserProfileAddressValidation() {
		return userProfileAddressValidation;
	}

	public TrackStateAnalyticsData getUserProfileAlternateAddress() {
		return userProfileAlternateAddress;
	}

	public TrackStateAnalyticsData getUserProfileEditAddress() {
		return userProfileEditAddress;
	}

	public TrackStateAnalyticsData getUserProfileEditOccupation() {
		return userProfileEditOccupation;
	}

	public TrackStateAnalyticsData getUserProfileEditConfirmation() {
		return userProfileEditConfirmation;
	}
}
