package com.norledex.otvc.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This class consists of models needed for tracking device analytics in OTVC flow
 */
@Keep
data class OtvcRegisterPushAnalyticsData(
    @SerializedName("state_push-otvc-device")
    val otvcPushDeviceState: TrackStateAnalyticsData,
    @SerializedName("action_push-otvc-tool-tip-banner")
    val otvcPushToolTipBannerAction: TrackActionAnalyticsData?,
    @SerializedName("action_push-otvc-tool-tip-enrolled-device")
    val otvcPushToolTipEnrolledDeviceAction: TrackActionAnalyticsData,
    @SerializedName("state_remove-device_verification")
    val otvcPushRemoveDeviceVerificationState: TrackStateAnalyticsData,
    @SerializedName("state_remove-device_confirmation")
    val otvcPushRemoveDeviceConfirmationState: TrackStateAnalyticsData,
    @SerializedName("state_enroll-device_verification")
    val otvcPushEnrollDeviceVerificationState: TrackStateAnalyticsData,
    @SerializedName("state_enroll-device_confirmation")
    val otvcPushEnrollDeviceConfirmationState: TrackStateAnalyticsData,
    @SerializedName("state_replace-device_verification")
    val otvcPushReplaceDeviceVerification: TrackStateAnalyticsData,
    @SerializedName("state_replace-device_confirmation")
    val otvcPushReplaceDeviceConfirmation: TrackStateAnalyticsData,
    @SerializedName("state_enroll-device_intercept-details")
    val otvcPushEnrollDeviceOtvcFlowState: TrackStateAnalyticsData
) : Serializable
