/*
 * Gson-mapped onboarding assignment: one task tied to an account number, with a status and its
 * actions. Hub product generation pairs it with a product by that account number and passes it
 * over once its status reads Completed.
 */
package com.norledex.ebanking.models.digitalClientOnboarding

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DigitalClientOnboardingAssignment(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("urgency")
    val urgency: String? = null,
    @SerializedName("assignmentStatus")
    val assignmentStatus: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("actions")
    val actions: ArrayList<DigitalClientOnboardingAction>? = null,
) : DtoBase
