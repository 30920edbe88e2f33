/*
 * Carries the contact-info tracking payloads: four screen states for details, address
 * verification, alternate address and confirmation, and one skip action. The class has no setters
 * or constructor, so the private fields are filled only by reflection, as Gson does from the
 * @SerializedName keys, and code that builds this object by hand cannot populate it. A key missing
 * from the JSON makes its getter return null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClientDataIntegrityAnalyticsData implements Serializable {

    @SerializedName("state_contact-info-address-verification-screen")
    private TrackStateAnalyticsData clientDataIntegrityAddressValidation;

    @SerializedName("state_contact-info-other-home-address-screen")
    private TrackStateAnalyticsData clientDataIntegrityAlternateAddress;

    @SerializedName("state_contact-info-confirmation-screen")
    private TrackStateAnalyticsData clientDataIntegrityConfirmation;

    /**
     * This key joins its words with underscores before the hyphenated part, unlike the other state
     * keys here; it must stay exactly as the JSON has it.
     */
    @SerializedName("state_add_contact-info-screen")
    private TrackStateAnalyticsData clientDataIntegrityDetails;

    @SerializedName("action_cdi-form_skip")
    private TrackActionAnalyticsData clientDataIntegrityDetailsSkip;

    public TrackStateAnalyticsData getClientDataIntegrityAddressValidation() {
        return clientDataIntegrityAddressValidation;
    }

    public TrackStateAnalyticsData getClientDataIntegrityAlternateAddress() {
        return clientDataIntegrityAlternateAddress;
    }

    public TrackStateAnalyticsData getClientDataIntegrityConfirmation() {
        return clientDataIntegrityConfirmation;
    }

    public TrackStateAnalyticsData getClientDataIntegrityDetails() {
        return clientDataIntegrityDetails;
    }

    public TrackActionAnalyticsData getClientDataIntegrityDetailsSkip() {
        return clientDataIntegrityDetailsSkip;
    }
}
