/*
 * Holds the list and term screen states of the transaction glossary, read from JSON by Gson.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class TransactionGlossaryAnalyticsData: Serializable {
    /**
     * Being lateinit, a missing key leaves this unset, and reading it then throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("state_transaction-glossary-list")
    lateinit var listState: TrackStateAnalyticsData
    @SerializedName("state_transaction-glossary-term")
    lateinit var termState: TrackStateAnalyticsData
}
