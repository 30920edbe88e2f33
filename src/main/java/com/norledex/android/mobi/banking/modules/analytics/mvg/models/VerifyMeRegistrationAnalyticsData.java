/*
 * Carries the tracking definitions for the verified-me registration flow: registration and
 * confirmation screen states, a verification screen with cancel and error states, and the actions
 * taken from these screens. Gson fills each field from the JSON key in its annotation, and the
 * key's state_ or action_ prefix matches the field's record type in every case. Every field also
 * has a setter, so code can build or patch an instance without parsing JSON. A getter returns null
 * when the JSON lacked its key and no setter was called.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyMeRegistrationAnalyticsData implements Serializable
{
    /**
     * Gson compares these keys as exact strings, so each annotation value must equal the JSON key
     * character for character; the Java field names play no part in parsing.
     */
    @SerializedName("state_verified-me-registration-confirmation")
    private TrackStateAnalyticsData confirmation;
    @SerializedName("state_verified-me-registration")
    private TrackStateAnalyticsData registration;
    /**
     * The two answers to the profile-info question are separate action entries, keyed with
     * -correct-no and -correct-yes, so each answer is reported under its own definition.
     */
    @SerializedName("action_verified-me-registration-profile-info-correct-no")
    private TrackActionAnalyticsData registrationProfileInfoCorrectNo;
    @SerializedName("action_verified-me-registration-profile-info-correct-yes")
    private TrackActionAnalyticsData registrationProfileInfoCorrectYes;
    /**
     * Four action fields here share the registrationVerification prefix in their names. The
     * terms-and-conditions one reads the connect-profile key, which lacks the
     * verified-me-registration segment the other keys carry.
     */
    @SerializedName("action_verified-me-registration-verification-back-to-registration")
    private TrackActionAnalyticsData registrationVerificationBackToRegistration;
    @SerializedName("action_verified-me-registration-verification-cancel-registration")
    private TrackActionAnalyticsData registrationVerificationCancelRegistration;
    @SerializedName("action_connect-profile-terms-and-conditions")
    private TrackActionAnalyticsData registrationVerificationConnectProfileTermsAndConditions;
    @SerializedName("action_verified-me-registration-verification-error-return")
    private TrackActionAnalyticsData registrationVerificationErrorReturn;
    /**
     * Verification, its cancel state and its error state are three separate entries. None falls
     * back to another when null, so a screen must read the one that matches what it shows.
     */
    @SerializedName("state_verified-me-registration-verification")
    private TrackStateAnalyticsData verification;
    @SerializedName("state_verified-me-registration-verification-cancel")
    private TrackStateAnalyticsData verificationCancel;
    @SerializedName("state_verified-me-registration-verification-error")
    private TrackStateAnalyticsData verificationError;


    public TrackStateAnalyticsData getConfirmation() {
        return confirmation;
    }

    public TrackStateAnalyticsData getRegistration() {
        return registration;
    }

    public TrackActionAnalyticsData getRegistrationProfileInfoCorrectNo() {
        return registrationProfileInfoCorrectNo;
    }

    public TrackActionAnalyticsData getRegistrationProfileInfoCorrectYes() {
        return registrationProfileInfoCorrectYes;
    }

    public TrackActionAnalyticsData getRegistrationVerificationBackToRegistration() {
        return registrationVerificationBackToRegistration;
    }

    public TrackActionAnalyticsData getRegistrationVerificationCancelRegistration() {
        return registrationVerificationCancelRegistration;
    }

    public TrackActionAnalyticsData getRegistrationVerificationConnectProfileTermsAndConditions() {
        return registrationVerificationConnectProfileTermsAndConditions;
    }

    public TrackActionAnalyticsData getRegistrationVerificationErrorReturn() {
        return registrationVerificationErrorReturn;
    }

    public TrackStateAnalyticsData getVerification() {
        return verification;
    }

    public TrackStateAnalyticsData getVerificationCancel() {
        return verificationCancel;
    }

    public TrackStateAnalyticsData getVerificationError() {
        return verificationError;
    }

    /**
     * Each setter stores the passed reference as it is, with no null check or copy. Passing null
     * clears an entry, and the instance then holds the same object the caller passed.
     */
    public void setConfirmation(TrackStateAnalyticsData confirmation) {
        this.confirmation = confirmation;
    }

    public void setRegistration(TrackStateAnalyticsData registration) {
        this.registration = registration;
    }

    public void setRegistrationProfileInfoCorrectNo(TrackActionAnalyticsData registrationProfileInfoCorrectNo) {
        this.registrationProfileInfoCorrectNo = registrationProfileInfoCorrectNo;
    }

    public void setRegistrationProfileInfoCorrectYes(TrackActionAnalyticsData registrationProfileInfoCorrectYes) {
        this.registrationProfileInfoCorrectYes = registrationProfileInfoCorrectYes;
    }

    public void setRegistrationVerificationBackToRegistration(TrackActionAnalyticsData registrationVerificationBackToRegistration) {
        this.registrationVerificationBackToRegistration = registrationVerificationBackToRegistration;
    }

    public void setRegistrationVerificationCancelRegistration(TrackActionAnalyticsData registrationVerificationCancelRegistration) {
        this.registrationVerificationCancelRegistration = registrationVerificationCancelRegistration;
    }

    public void setRegistrationVerificationConnectProfileTermsAndConditions(TrackActionAnalyticsData registrationVerificationConnectProfileTermsAndConditions) {
        this.registrationVerificationConnectProfileTermsAndConditions = registrationVerificationConnectProfileTermsAndConditions;
    }

    public void setRegistrationVerificationErrorReturn(TrackActionAnalyticsData registrationVerificationErrorReturn) {
        this.registrationVerificationErrorReturn = registrationVerificationErrorReturn;
    }

    public void setVerification(TrackStateAnalyticsData verification) {
        this.verification = verification;
    }

    public void setVerificationCancel(TrackStateAnalyticsData verificationCancel) {
        this.verificationCancel = verificationCancel;
    }

    public void setVerificationError(TrackStateAnalyticsData verificationError) {
        this.verificationError = verificationError;
    }
}
