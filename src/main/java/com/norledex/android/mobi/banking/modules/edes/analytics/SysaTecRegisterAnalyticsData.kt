/*
 * A Gson-mapped container for registration analytics entries. Keys starting with state_ hold
 * TrackStateAnalyticsData, and keys starting with action_ hold TrackActionAnalyticsData. All
 * properties are nullable with a null default, so a JSON object that lacks a key yields null for
 * that property rather than failing.
 */
package com.norledex.android.mobi.banking.modules.edes.analytics

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SysaTecRegisterAnalyticsData : Serializable {
    /**
     * Keys must match the JSON exactly, hyphens included. Any mismatch leaves the property null
     * without an error.
     */
    @SerializedName("state_register-online-banking_confirmation")
    var registerConfirmation: TrackStateAnalyticsData?
= null

    @SerializedName("state_register-online-banking_create-password")
    var registerCreatePassword: TrackStateAnalyticsData? = null

    @SerializedName("state_register-online-banking_details")
    var registerDetails: TrackStateAnalyticsData? = null

    @SerializedName("state_register-online-banking_terms-conditions")
    var registerTermsConditions: TrackStateAnalyticsData? = null

    @SerializedName("state_register-online-banking_otvc")
    var registerOtvc: TrackStateAnalyticsData? = null

    @SerializedName("action_register-online-banking_cancel-overlay")
    var registerCancelOverlay: TrackActionAnalyticsData? = null

    @SerializedName("action_register-online-banking_cancel-overlay_stay")
    var registerCancelOverlayStay: TrackActionAnalyticsData? = null

    @SerializedName("action_register-online-banking_cancel-overlay_confirm")
    var registerCancelOverlayConfirm: TrackActionAnalyticsData?
 = null

    @SerializedName("action_register-online-banking_already-registered_sign-on")
    var alreadyRegisteredSignOn: TrackActionAnalyticsData?
 = null

    /**
     * Unlike the other keys here, this key and the not-registered go-back key below use the
     * auth-trans sign-on prefix. Changing the register-online-banking keys does not affect them.
     */
    @SerializedName("action_auth-trans_signon_not-registered_start-registration")
    var notRegisteredStartRegistration: TrackActionAnalyticsData?
 = null

    @SerializedName("action_register-online-banking_already-registered_go-back")
    var alreadyRegisteredGoBack: TrackActionAnalyticsData? = null

    @SerializedName("action_auth-trans_signon_not-registered_go-back")
    var notRegisteredGoBack: TrackActionAnalyticsData? = null
}
