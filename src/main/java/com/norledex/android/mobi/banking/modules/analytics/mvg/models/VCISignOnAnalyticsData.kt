/*
 * Holds the VCI sign-on, remember-this-card overlay and expired-link screen states as read-only
 * properties.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson can
 * leave absent keys null.
 */
@StabilityInferred(parameters = 0)
class VCISignOnAnalyticsData(

    @SerializedName("state_vci-signon")
    val simpliiVCISignOnState: TrackStateAnalyticsData? = null,


    @SerializedName("state_vci_remember-this-card_overlay")
    val simpliiVCIRememberMyCardDialogState: TrackStateAnalyticsData? = null,


    @SerializedName("state_vci_link-expired")
    val simpliiVCILinkExpiredState: TrackStateAnalyticsData? = null


) : Serializable
