/*
 * Holds the OTVC action entries that Gson reads, with each @SerializedName key naming the JSON
 * field that fills the property under it. Every property starts null and stays null when its key
 * is absent, so readers must null-check before use. The class is marked Java-serializable.
 */
package com.norledex.android.mobi.banking.modules.edes.analytics

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SysaTecOtvcAnalyticsData : Serializable {
    /**
     * The keys contain hyphens, which a Kotlin property name cannot hold, so these explicit names
     * are what make the JSON match.
     */
    @SerializedName("action_otvc_display")
    var otvcDisplay: TrackActionAnalyticsData? = null

    @SerializedName("action_otvc_code-not-received")
    var codeNotReceived: TrackActionAnalyticsData? = null

    @SerializedName("action_otvc_code-not-received_use-different-method")
    var codeNotReceivedUseDifferentMethod: TrackActionAnalyticsData? = null

    @SerializedName("action_otvc_code-not-received_resend-code")
    var codeNotReceivedResendCode: TrackActionAnalyticsData? = null

    @SerializedName("action_otvc_cancel")
    var cancel: TrackActionAnalyticsData? = null

    @SerializedName("action_otvc_cancel_stay")
    var cancelStay: TrackActionAnalyticsData? = null

    @SerializedName("action_otvc_cancel_confirm")
    var cancelConfirm: TrackActionAnalyticsData? = null

    @SerializedName("action_otvc_success")
    var success: TrackActionAnalyticsData? = null

    @SerializedName("action_otvc_send")
    var send: TrackActionAnalyticsData? = null

    @SerializedName("action_otvc_more-info")
    var moreInfo: TrackActionAnalyticsData? = null
}
