/*
 * Carries institution, transit and account numbers as strings mapped by Gson; none has a default,
 * so all three must be passed.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BankingInformation(
    @SerializedName("institutionNumber")
    val institutionNumber: String,
    @SerializedName("transitNumber")
    val transitNumber: String,
    @SerializedName("accountNumber")
    val accountNumber: String
) : Serializable
