/*
 * Nullable customer record of eight sections, each mapped to and from the JSON name given in its
 * @Json annotation.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CustomersData(
    @Json(name = "addresses")
    val addresses: Addresses?,
    @Json(name = "advisorInfo")
    val advisorInfo: AdvisorInfo?,
    @Json(name = "core")
    val core: Core?,
    @Json(name = "emailAddresses")
    val emailAddresses: EmailAddresses?,
    @Json(name = "employerInfo")
    val employerInfo: EmployerInfo?,
    @Json(name = "occupationInfo")
    val occupationInfo: OccupationInfo?,
    @Json(name = "phoneNumbers")
    val phoneNumbers: PhoneNumbers?,
    @Json(name = "portfolioInfo")
    val portfolioInfo: PortfolioInfo?
)
