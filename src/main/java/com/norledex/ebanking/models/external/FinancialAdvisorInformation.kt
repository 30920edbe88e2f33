/*
 * Serializable advisor record read by Gson, where the JSON key "id" becomes financialAdvisorId and
 * nested objects map to PersonalInfo and PhoneDto.
 */
package com.norledex.ebanking.models.external

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FinancialAdvisorInformation(
    @SerializedName("id")
    val financialAdvisorId: String = "",

    @SerializedName("personalInfo")
    val personalInfo: PersonalInfo = PersonalInfo(),

    @SerializedName("phoneDto")
    val phoneDto: PhoneDto = PhoneDto(),
) : Serializable
