/*
 * Serializable payload pairing page data and transaction data under the "page" and "transaction"
 * keys, which evvaVelState passes to the state map.
 */
package com.norledex.app.modules.managedebitcard.analytics

import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.models.generic.kt.TransactionAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EvvaVelPageData(
    @SerializedName("page")
    val page: PageAnalyticsData,

    @SerializedName("transaction")
    val transaction: TransactionAnalyticsData
) : Serializable
