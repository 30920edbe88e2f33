/*
 * Groups the OTVC analytics event models into one Serializable object. It holds two verification
 * states (push, and email-SMS), a send action, a success injection, a cancel state and a cancelled
 * action.
 */
package com.norledex.otvc.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
internal data class OtvcAnalyticsData(
    @SerializedName("state_otvc_push")
    val verificationPush: TrackStateAnalyticsData,
    @SerializedName("state_otvc_email-sms")
    val verificationEmailSms: TrackStateAnalyticsData,
    @SerializedName("action_otvc_send")
    val send: TrackActionAnalyticsData,
    @SerializedName("injection_otvc_success")
    val otvcSuccess: TrackInjectionAnalyticsData,
    @SerializedName("state_otvc_cancel")
    val cancel: TrackStateAnalyticsData,
    @SerializedName("action_otvc_cancelled")
    val otvcCancelled: TrackActionAnalyticsData
) : Serializable
