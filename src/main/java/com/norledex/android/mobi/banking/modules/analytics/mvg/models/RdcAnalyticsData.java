/*
 * Collects the analytics descriptors for cheque capture and the deposit steps that follow it.
 * State entries cover front and back capture, terms, details, verification and confirmation;
 * action entries cover the photo-tip dialogs, the hold-policy links and the additional-fees link.
 * Gson fills each field from its annotated key and leaves null any key the JSON lacks. Most fields
 * have both a getter and a setter, but the four hold-policy actions have getters only, so no code
 * here writes them after Gson does.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Front and back capture use mirrored key sets that differ only in the front-of or back-of
 * segment, and their getters and setters come in matching front and back pairs.
 */
public class RdcAnalyticsData implements Serializable {

    @SerializedName("state_back-of-cheque-capture")
    private TrackStateAnalyticsData backChequeCapture;
    /**
     * The tip key ends in singular photo-tip, while its dont-show and ok keys use photo-tips; the
     * front side has the same split, so each string must be copied exactly.
     */
    @SerializedName("action_back-of-cheque-capture-photo-tip")
    private TrackActionAnalyticsData backChequePhotoTips;
    @SerializedName("action_back-of-cheque-capture-photo-tips-dont-show")
    private TrackActionAnalyticsData backChequeTipsDontShow;
    @SerializedName("action_back-of-cheque-capture-photo-tips-ok")
    private TrackActionAnalyticsData backChequeTipsOk;
    /**
     * The key reads terms-of-condition, and the field, getter and setter use the same wording.
     */
    @SerializedName("state_terms-of-condition")
    private TrackStateAnalyticsData termsOfCondition;
    /**
     * These keys use an edeposits prefix, while the additional-fees key below uses the singular
     * talvolor. Each must match its JSON key exactly.
     */
    @SerializedName("state_new-edeposits_details")
    private TrackStateAnalyticsData details;
    @SerializedName("state_new-edeposits_verification")
    private TrackStateAnalyticsData verification;
    @SerializedName("state_new-edeposits_confirmation")
    private TrackStateAnalyticsData confirmation;

    /**
     * The dismiss and check-hold-policy keys below extend this base key by one more segment; each
     * of the three is a separate field with its own getter.
     */
    @SerializedName("action_edeposits_new_verification_learn-about-access-to-deposited-funds")
    private TrackActionAnalyticsData learnAboutAccessToDepositFund;
    @SerializedName("action_edeposits_new_verification_learn-about-access-to-deposited-funds_dismiss")
    private TrackActionAnalyticsData learnAboutAccessToDepositFundDismiss;
    @SerializedName("action_edeposits_new_verification_learn-about-access-to-deposited-funds_check-hold-policy")
    private TrackActionAnalyticsData learnAboutDepositHoldPolicy;
    /**
     * This key sits under new_confirmation rather than new_verification like the three above, and
     * it has a getter but no setter.
     */
    @SerializedName("action_edeposits_new_confirmation_review-cibc-hold-policy")
    private TrackActionAnalyticsData reviewCibcHoldPolicy;

    /**
     * The only action outside the photo-tip groups that has a setter as well as a getter.
     */
    @SerializedName("action_talvolor_additional-fees")
    private TrackActionAnalyticsData additionalFees;

    @SerializedName("state_front-of-cheque-capture")
    private TrackStateAnalyticsData frontChequeCapture;
    @SerializedName("action_front-of-cheque-capture-photo-tip")
    private TrackActionAnalyticsData frontChequePhotoTips;
    @SerializedName("action_front-of-cheque-capture-photo-tips-dont-show")
    private TrackActionAnalyticsData frontChequeTipsDontShow;
    @SerializedName("action_front-of-cheque-capture-photo-tips-ok")
    private TrackActionAnalyticsData frontChequeTipsOk;

    public TrackStateAnalyticsData getBackChequeCapture() {
        return backChequeCapture;
    }

    public TrackActionAnalyticsData getBackChequePhotoTips() {
        return backChequePhotoTips;
    }

    public TrackActionAnalyticsData getBackChequeTipsDontShow() {
        return backChequeTipsDontShow;
    }

    public TrackActionAnalyticsData getBackChequeTipsOk() {
        return backChequeTipsOk;
    }

    public TrackStateAnalyticsData getFrontChequeCapture() {
        return frontChequeCapture;
    }

    public TrackActionAnalyticsData getFrontChequePhotoTips() {
        return frontChequePhotoTips;
    }

    public TrackActionAnalyticsData getFrontChequeTipsDontShow() {
        return frontChequeTipsDontShow;
    }

    public TrackActionAnalyticsData getFrontChequeTipsOk() {
        return frontChequeTipsOk;
    }

    /**
     * Setters assign the argument as given without validation, so passing null clears an entry.
     */
    public void setBackChequeCapture(TrackStateAnalyticsData backChequeCapture) {
        this.backChequeCapture = backChequeCapture;
    }

    public void setBackChequePhotoTips(TrackActionAnalyticsData backChequePhotoTips) {
        this.backChequePhotoTips = backChequePhotoTips;
    }

    public void setBackChequeTipsDontShow(TrackActionAnalyticsData backChequeTipsDontShow) {
        this.backChequeTipsDontShow = backChequeTipsDontShow;
    }

    public void setBackChequeTipsOk(TrackActionAnalyticsData backChequeTipsOk) {
        this.backChequeTipsOk = backChequeTipsOk;
    }

    public void setFrontChequeCapture(TrackStateAnalyticsData frontChequeCapture) {
        this.frontChequeCapture = frontChequeCapture;
    }

    public void setFrontChequePhotoTips(TrackActionAnalyticsData frontChequePhotoTips) {
        this.frontChequePhotoTips = frontChequePhotoTips;
    }

    public void setFrontChequeTipsDontShow(TrackActionAnalyticsData frontChequeTipsDontShow) {
        this.frontChequeTipsDontShow = frontChequeTipsDontShow;
    }

    public void setFrontChequeTipsOk(TrackActionAnalyticsData frontChequeTipsOk) {
        this.frontChequeTipsOk = frontChequeTipsOk;
    }

    public TrackStateAnalyticsData getTermsOfCondition() {
        return termsOfCondition;
    }

    public void setTermsOfCondition(TrackStateAnalyticsData termsOfCondition) {
        this.termsOfCondition = termsOfCondition;
    }

    /**
     * Details, verification and confirmation share their field names with NewPaymentsAnalyticsData
     * but read state_new-edeposits keys, so values from the two classes are not interchangeable.
     */
    public TrackStateAnalyticsData getDetails() {
        return details;
    }

    public void setDetails(TrackStateAnalyticsData details) {
        this.details = details;
    }

    public TrackStateAnalyticsData getVerification() {
        return verification;
    }

    public void setVerification(TrackStateAnalyticsData verification) {
        this.verification = verification;
    }

    public TrackStateAnalyticsData getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(TrackStateAnalyticsData confirmation) {
        this.confirmation = confirmation;
    }

    public TrackActionAnalyticsData getAdditionalFees() {
        return additionalFees;
    }

    public void setAdditionalFees(TrackActionAnalyticsData additionalFees) {
        this.additionalFees = additionalFees;
    }

    /**
     * The last four getters have no matching setters, so these entries hold whatever Gson
     * deserialized, or null.
     */
    public TrackActionAnalyticsData getLearnAboutAccessToDepositFund() {
        return learnAboutAccessToDepositFund;
    }

    public TrackActionAnalyticsData getLearnAboutAccessToDepositFundDismiss() {
        return learnAboutAccessToDepositFundDismiss;
    }

    public TrackActionAnalyticsData getLearnAboutDepositHoldPolicy() {
        return learnAboutDepositHoldPolicy;
    }

    public TrackActionAnalyticsData getReviewCibcHoldPolicy() {
        return reviewCibcHoldPolicy;
    }

}
