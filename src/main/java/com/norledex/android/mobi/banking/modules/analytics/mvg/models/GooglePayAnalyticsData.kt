package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class containing all analytics data information for tracking Google Pay screens related.
 */
data class GooglePayAnalyticsData(
    @SerializedName("injection_settings_set-up-google-pay")
    var googlePaySettingsSetup: TrackInjectionAnalyticsData,

    @SerializedName("injection_accounts_google-pay")
    var googlePayFromAccounts: TrackInjectionAnalyticsData,

    @SerializedName("state_google-pay")
    var googlePaySettingsLandingScreen: TrackStateAnalyticsData,

    @SerializedName("state_google-pay_contact-info")
    var googlePayContactsInformation: TrackStateAnalyticsData,

    @SerializedName("state_google-pay_add-to-wallet_verification")
    var googlePayAddToWalletVerification: TrackStateAnalyticsData,

    @SerializedName("state_google-pay_confirmation")
    var googlePayConfirmationScreen: TrackStateAnalyticsData,

    @SerializedName("state_google-pay_make-default_verification")
    var googlePayMakeDefaultVerification: TrackStateAnalyticsData,

    @SerializedName("state_google-pay_make-default_confirmation")
    var googlePayMakeDefaultConfirmation: TrackStateAnalyticsData
) : Serializable
