/*
 * Groups the tracking definitions for replacing a lost or stolen card from account details. Three
 * confirmation outcomes, card already locked, fraud, and ineligible to lock, each pair a screen
 * state with call-us-now and call-later actions. The no-fraud outcome has confirmation and
 * verification screen states but no actions. A single injection entry, a details screen and an
 * update-address screen with its action complete the set. Gson fills each private field from the
 * exact key in its annotation, and since the class has only getters, absent keys leave null
 * values.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models.custom;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAccountDetailsReplaceLostStolenCardAnalyticsData implements Serializable
{
    /**
     * Each confirmation outcome has its own call-later and call-now action keys. A caller must
     * fetch the pair that belongs to the outcome being shown rather than reuse another group's.
     */
    @SerializedName("action_confirmation-card-already-locked_call-later")
    private TrackActionAnalyticsData myAccountDetailsReplaceLostStolenCardCardAlreadyLockedCallUsLater;
    @SerializedName("action_confirmation-card-already-locked_call-us-now")
    private TrackActionAnalyticsData myAccountDetailsReplaceLostStolenCardCardAlreadyLockedCallUsNow;
    @SerializedName("state_lost-stolen-card_confirmation-already-locked-screen")
    private TrackStateAnalyticsData myAccountDetailsReplaceLostStolenCardCardAlreadyLockedScreen;
    @SerializedName("action_confirmation-fraud_call-later")
    private TrackActionAnalyticsData myAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLater;
    @SerializedName("action_confirmation-fraud_call-us-now")
    private TrackActionAnalyticsData myAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNow;
    @SerializedName("state_lost-stolen-card_confirmation-fraud-screen")
    private TrackStateAnalyticsData myAccountDetailsReplaceLostStolenCardConfirmationFraudScreen;
    /**
     * The no-fraud outcome has two screen states, this confirmation one and the verification one
     * in the last field, and no call actions in this class.
     */
    @SerializedName("state_lost-stolen-card_confirmation-no-fraud-screen")
    private TrackStateAnalyticsData myAccountDetailsReplaceLostStolenCardConfirmationNoFraudScreen;
    @SerializedName("state_lost-stolen-card_details-screen")
    private TrackStateAnalyticsData myAccountDetailsReplaceLostStolenCardDetailsScreen;
    @SerializedName("action_confirmation-ineligible_call-later")
    private TrackActionAnalyticsData myAccountDetailsReplaceLostStolenCardIneligibleToLockCallUsLater;
    @SerializedName("action_confirmation-ineligible_call-us-now")
    private TrackActionAnalyticsData myAccountDetailsReplaceLostStolenCardIneligibleToLockCallUsNow;
    /**
     * This key has no lost-stolen-card_ segment, unlike the other screen keys, so it cannot be
     * derived from its neighbours' pattern and must match the JSON as written.
     */
    @SerializedName("state_lost-card-confirmation-ineligible-screen")
    private TrackStateAnalyticsData myAccountDetailsReplaceLostStolenCardIneligibleToLockScreen;
    /**
     * This is the only field of the injection type in this class, and its key uses a credit-card_
     * segment rather than lost-stolen-card_.
     */
    @SerializedName("injection_credit-card_lost-stolen-card")
    private TrackInjectionAnalyticsData myAccountDetailsReplaceLostStolenCardLostCard;
    /**
     * The update-address action's key uses an update-my-address_ segment, while its screen state
     * below uses lost-stolen-card_. A null from either getter means the JSON lacked that exact
     * key.
     */
    @SerializedName("action_update-my-address_update-address")
    private TrackActionAnalyticsData myAccountDetailsReplaceLostStolenCardUpdateAddress;
    @SerializedName("state_lost-stolen-card_update-address-screen")
    private TrackStateAnalyticsData myAccountDetailsReplaceLostStolenCardUpdateAddressScreen;
    @SerializedName("state_lost-stolen-card_verification-no-fraud-screen")
    private TrackStateAnalyticsData myAccountDetailsReplaceLostStolenCardVerificationNoFraudScreen;

    /**
     * Getters return the stored reference directly with no default object, so callers must handle
     * null before tracking.
     */
    public TrackActionAnalyticsData getMyAccountDetailsReplaceLostStolenCardCardAlreadyLockedCallUsLater() {
        return myAccountDetailsReplaceLostStolenCardCardAlreadyLockedCallUsLater;
    }

    public TrackActionAnalyticsData getMyAccountDetailsReplaceLostStolenCardCardAlreadyLockedCallUsNow() {
        return myAccountDetailsReplaceLostStolenCardCardAlreadyLockedCallUsNow;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceLostStolenCardCardAlreadyLockedScreen() {
        return myAccountDetailsReplaceLostStolenCardCardAlreadyLockedScreen;
    }

    public TrackActionAnalyticsData getMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLater() {
        return myAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLater;
    }

    public TrackActionAnalyticsData getMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNow() {
        return myAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNow;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceLostStolenCardConfirmationFraudScreen() {
        return myAccountDetailsReplaceLostStolenCardConfirmationFraudScreen;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudScreen() {
        return myAccountDetailsReplaceLostStolenCardConfirmationNoFraudScreen;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceLostStolenCardDetailsScreen() {
        return myAccountDetailsReplaceLostStolenCardDetailsScreen;
    }

    public TrackActionAnalyticsData getMyAccountDetailsReplaceLostStolenCardIneligibleToLockCallUsLater() {
        return myAccountDetailsReplaceLostStolenCardIneligibleToLockCallUsLater;
    }

    public TrackActionAnalyticsData getMyAccountDetailsReplaceLostStolenCardIneligibleToLockCallUsNow() {
        return myAccountDetailsReplaceLostStolenCardIneligibleToLockCallUsNow;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceLostStolenCardIneligibleToLockScreen() {
        return myAccountDetailsReplaceLostStolenCardIneligibleToLockScreen;
    }

    public TrackInjectionAnalyticsData getMyAccountDetailsReplaceLostStolenCardLostCard() {
        return myAccountDetailsReplaceLostStolenCardLostCard;
    }

    public TrackActionAnalyticsData getMyAccountDetailsReplaceLostStolenCardUpdateAddress() {
        return myAccountDetailsReplaceLostStolenCardUpdateAddress;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceLostStolenCardUpdateAddressScreen() {
        return myAccountDetailsReplaceLostStolenCardUpdateAddressScreen;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceLostStolenCardVerificationNoFraudScreen() {
        return myAccountDetailsReplaceLostStolenCardVerificationNoFraudScreen;
    }
}
