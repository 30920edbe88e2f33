/*
 * Gson-mapped record of one action on an onboarding assignment, holding its id, name and type,
 * each of which may be null.
 */
package com.norledex.ebanking.models.digitalClientOnboarding

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

data class DigitalClientOnboardingAction(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
) : DtoBase
