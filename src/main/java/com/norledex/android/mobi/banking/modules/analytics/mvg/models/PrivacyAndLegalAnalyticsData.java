/*
 * Holds the analytics descriptors for the privacy-and-legal page: one state entry for the page and
 * eight action entries for its links. Gson fills the fields from the annotated keys after calling
 * the explicit no-argument constructor. Each getter and setter pair reads or replaces one field.
 * The fields have package access rather than private, so classes in this package can also read or
 * assign them directly, bypassing the setters.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacyAndLegalAnalyticsData implements Serializable {

    /**
     * The only state entry; every other field in the class is an action.
     */
    @SerializedName("state_privacy-and-legal")
    TrackStateAnalyticsData privacyAndLegalState;
    /**
     * Two keys carry a cmp_privacy-legal segment, three use privacy-and-legal, and the rest have
     * no page segment at all; each must match its JSON key exactly.
     */
    @SerializedName("action_cmp_privacy-legal_preference-center")
    TrackActionAnalyticsData cmpPreferenceCenter;
    @SerializedName("action_cmp_privacy-legal_cookie-policy")
    TrackActionAnalyticsData cookiePolicy;
    /**
     * The key carries a leading segment that the field name drops, so look this entry up by its
     * key rather than by fullDetails.
     */
    @SerializedName("action_adchoices-full-details")
    TrackActionAnalyticsData fullDetails;
    @SerializedName("action_privacy-and-legal_accessibility")
    TrackActionAnalyticsData accessibility;
    @SerializedName("action_legal")
    TrackActionAnalyticsData legal;
    @SerializedName("action_privacy-and-legal_privacy-and-security")
    TrackActionAnalyticsData privacyAndSecurity;
    @SerializedName("action_privacy-and-legal_electronic-access-agreement")
    TrackActionAnalyticsData electronicAccessAgreement;
    @SerializedName("action_privacy-at-a-glance")
    TrackActionAnalyticsData privacyAtAGlance;

    /**
     * Gson calls this constructor, so every field starts null and stays null unless its key
     * appears in the JSON or a setter assigns it.
     */
    public PrivacyAndLegalAnalyticsData() {

    }

    public TrackStateAnalyticsData getPrivacyAndLegalState() {
        return privacyAndLegalState;
    }

    public TrackActionAnalyticsData getCmpPreferenceCenter() {
        return cmpPreferenceCenter;
    }

    public TrackActionAnalyticsData getCookiePolicy() {
        return cookiePolicy;
    }

    public TrackActionAnalyticsData getFullDetails() {
        return fullDetails;
    }

    public TrackActionAnalyticsData getAccessibility() {
        return accessibility;
    }

    public TrackActionAnalyticsData getLegal() {
        return legal;
    }

    public TrackActionAnalyticsData getPrivacyAndSecurity() {
        return privacyAndSecurity;
    }

    public TrackActionAnalyticsData getElectronicAccessAgreement() {
        return electronicAccessAgreement;
    }

    public TrackActionAnalyticsData getPrivacyAtAGlance() {
        return privacyAtAGlance;
    }

    /**
     * Setters store the argument as given, null included, and replace any value Gson wrote.
     */
    public void setPrivacyAndLegalState(TrackStateAnalyticsData privacyAndLegalState) {
        this.privacyAndLegalState = privacyAndLegalState;
    }

    public void setCmpPreferenceCenter(TrackActionAnalyticsData cmpPreferenceCenter) {
        this.cmpPreferenceCenter = cmpPreferenceCenter;
    }

    public void setCookiePolicy(TrackActionAnalyticsData cookiePolicy) {
        this.cookiePolicy = cookiePolicy;
    }

    public void setFullDetails(TrackActionAnalyticsData fullDetails) {
        this.fullDetails = fullDetails;
    }

    public void setAccessibility(TrackActionAnalyticsData accessibility) {
        this.accessibility = accessibility;
    }

    public void setLegal(TrackActionAnalyticsData legal) {
        this.legal = legal;
    }

    public void setPrivacyAndSecurity(TrackActionAnalyticsData privacyAndSecurity) {
        this.privacyAndSecurity = privacyAndSecurity;
    }

    public void setElectronicAccessAgreement(TrackActionAnalyticsData electronicAccessAgreement) {
        this.electronicAccessAgreement = electronicAccessAgreement;
    }

    public void setPrivacyAtAGlance(TrackActionAnalyticsData privacyAtAGlance) {
        this.privacyAtAGlance = privacyAtAGlance;
    }
}
