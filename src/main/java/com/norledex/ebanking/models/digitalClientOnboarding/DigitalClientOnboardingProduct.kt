/*
 * Gson-mapped product from an onboarding case. Its account number links it to assignments, and its
 * account type, compared case-sensitively with DEP, VISA, MASTER or CARD, picks the hub entry
 * type.
 */
package com.norledex.ebanking.models.digitalClientOnboarding

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

data class DigitalClientOnboardingProduct(
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("accountType")
    val accountType: String? = null,
    @SerializedName("accountSubType")
    val accountSubType: String? = null,
    @SerializedName("applicationDate")
    val applicationDate: String? = null,
    @SerializedName("dateFulfilled")
    val dateFulfilled: String? = null,
) : DtoBase
