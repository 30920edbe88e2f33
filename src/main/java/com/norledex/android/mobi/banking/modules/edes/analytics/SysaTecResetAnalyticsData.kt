/*
 * A Gson-mapped container for reset-password analytics entries. The four state_ keys map to
 * TrackStateAnalyticsData, and the action_ keys map to TrackActionAnalyticsData. Each property
 * defaults to null and keeps that value when the JSON lacks its key, so every reader has to handle
 * null.
 */
package com.norledex.android.mobi.banking.modules.edes.analytics

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SysaTecResetAnalyticsData : Serializable {
    @SerializedName("state_reset-password-online-banking_confirmation")
    var resetPasswordConfirmation: TrackStateAnalyticsData?
 = null

    @SerializedName("state_reset-password-online-banking_create-password")
    var resetPasswordCreatePassword: TrackStateAnalyticsData? = null

    @SerializedName("state_reset-password-online-banking_details")
    var resetPasswordDetails: TrackStateAnalyticsData? = null

    @SerializedName("state_reset-password-online-banking_otvc")
    var resetPasswordOtvc: TrackStateAnalyticsData? = null

    @SerializedName("action_reset-password-online-banking_cancel-overlay")
    var resetPasswordCancelOverlay: TrackActionAnalyticsData? = null

    @SerializedName("action_reset-password-online-banking_cancel-overlay_stay")
    var resetPasswordCancelOverlayStay: TrackActionAnalyticsData?
 = null

    @SerializedName("action_reset-password-online-banking_cancel-overlay_confirm")
    var resetPasswordCancelOverlayConfirm: TrackActionAnalyticsData?
 = null

    /**
     * These two not-registered-card keys use the shorter reset-password prefix rather than
     * reset-password-online-banking, so they have to be matched exactly as written.
     */
    @SerializedName("action_reset-password_not-registered-card_start-registration")
    var notRegisteredStartRegistration: TrackActionAnalyticsData?
= null

    @SerializedName("action_reset-password_not-registered-card_go-back")
    var notRegisteredGoBack: TrackActionAnalyticsData? = null

    /**
     * The password-reset-required pair sits under the auth-trans sign-on keys. It shares that
     * prefix with the not-registered keys in SysaTecRegisterAnalyticsData.
     */
    @SerializedName("action_auth-trans_signon_password-reset-required_reset-password")
    var passwordResetRequired: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_signon_password-reset-required_go-back")
    var passwordResetRequiredGoBack: TrackActionAnalyticsData?
 = null
}
