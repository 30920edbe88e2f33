package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.InteractionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An instance of Serializable which contains the data that pertains to an action of interaction for the credit card
 * gift certificate analytics.
 *
 */
data class CreditCardCostcoGiftCertificateData(
    @SerializedName("interaction")
    val interaction: InteractionAnalyticsData
) : Serializable
