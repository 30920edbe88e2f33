/*
 * Holds one employer record read from JSON. Every field is nullable, so absent keys simply stay
 * null.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep protects the class from code shrinking, and generateAdapter pairs it by name with
 * EmployerInfoJsonAdapter.
 */
@Keep
@JsonClass(generateAdapter = true)
data class EmployerInfo(
        @Json(name = "businessName") val businessName: String?,
        @Json(name = "jobTitle") val jobTitle: String?,
        @Json(name = "lengthOfEmployment") val lengthOfEmployment: LengthOfEmployment?,
        @Json(name = "selfEmployeed") val selfEmployeed: Boolean?,
        @Json(name = "workAddress") val workAddress: WorkAddress?,
        @Json(name = "workPhone") val workPhone: PhoneNumber?
)
