/*
 * Gson fills these properties from a JSON object using the SerializedName keys: state_ keys become
 * screen-state records and action_ keys become tap records. A key absent from the JSON leaves its
 * property null, so each read needs a null check.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data model for the analytics for change and reset password events.
 */
@Suppress("PropertyName")
class PasswordAnalyticsData : Serializable {

    @SerializedName("state_change-password_details")
    var passwordChangeDetails: TrackStateAnalyticsData? = null

    @SerializedName("state_change-password_confirmation")
    var passwordChangeConfirmation: TrackStateAnalyticsData? = null

    /**
     * The change flow's info-icon key has no flow qualifier; the reset flow's counterpart below is
     * told apart only by its _reset suffix.
     */
    @SerializedName("action_info_icon")
    var passwordChangeInfoIcon: TrackActionAnalyticsData? = null

    @SerializedName("state_reset-password_details")
    var passwordResetDetails: TrackStateAnalyticsData? = null

    @SerializedName("state_reset-password_confirmation")
    var passwordResetDetailsConfirmation: TrackStateAnalyticsData? = null

    @SerializedName("state_reset-password_create-password")
    var passwordResetDetailsCreatePassword: TrackStateAnalyticsData? = null

    @SerializedName("action_info_icon_reset")
    var passwordResetInfoIcon: TrackActionAnalyticsData? = null
}
