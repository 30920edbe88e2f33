/*
 * Holds the analytics tracking definitions for a card verification flow, one property per screen
 * state or user action, each stored under the JSON key that Gson reads for it. State keys map to
 * TrackStateAnalyticsData and action keys to TrackActionAnalyticsData, so a single parsed object
 * supplies every tracking payload the flow needs. Implementing Serializable lets an instance go
 * through Java serialization. That also requires both tracking types to be serializable at
 * runtime, or writing fails with NotSerializableException.
 */
package com.norledex.threeds.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which Gson matches
 * by reflection. The field use-site target places SerializedName on each backing field, where Gson
 * looks for it, rather than on the constructor parameter. Every state property is non-null except
 * confirmationRejectState, while every action property is nullable. A nullable key missing from
 * the JSON leaves that property null, so callers must handle the absent case for those states and
 * actions.
 */
@Keep
data class ThreeDsAnalyticsData(

    @field:SerializedName("state_visa-verification_signon")
    val signOnState: TrackStateAnalyticsData,
    @field:SerializedName("state_visa-verification_transaction-details")
    val transactionDetailsState: TrackStateAnalyticsData,
    @field:SerializedName("state_visa-verification_transaction-details_confirmation-verified")
    val confirmationVerifiedState: TrackStateAnalyticsData,
    @field:SerializedName("state_visa-verification_transaction-details_confirmation-failed")
    val confirmationFailedState: TrackStateAnalyticsData,
    @field:SerializedName("state_visa-verification_transaction-details_confirmation-reject")
    val confirmationRejectState: TrackStateAnalyticsData?,
    @field:SerializedName("state_visa-verification_signin/signon_push-expiry_system-error")
    val signOnPushExpirySystemErrorSimpliiState: TrackStateAnalyticsData,

    @field:SerializedName("state_visa-verification_signon_system-error")
    val signOnSystemErrorSimpliiState: TrackStateAnalyticsData,
    @field:SerializedName("state_visa-verification_transaction_timed-out-error")
    val transactionTimeoutErrorSimpliiState: TrackStateAnalyticsData,
    @field:SerializedName("state_visa-verification_transaction-details_system-error")
    val transactionDetailsSystemErrorSimpliiState: TrackStateAnalyticsData,

    @field:SerializedName("action_visa-verification_show-password")
    val showPasswordAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_hide-show-password")
    val showPasswordSimpliiAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_use-password-instead")
    val savedCardUsePasswordInsteadAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_successful-signon")
    val successfulSignOnAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_cancel-request")
    val cancelRequestAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_signon_cancel-request")
    val cancelRequestSimpliiAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_save-card_list")
    val savedCardListAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_save-card_selection")
    val savedCardListSelectionAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_edit-saved-card")
    val savedCardListEditAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_remove-saved-card")
    val savedCardListRemoveCardAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_transaction-details_reject")
    val transactionDetailsRejectAction: TrackActionAnalyticsData?,
    @field:SerializedName("action_visa-verification_transaction-details_reject_cancel")
    val transactionDetailsRejectCancelAction: TrackActionAnalyticsData?,
) : Serializable
