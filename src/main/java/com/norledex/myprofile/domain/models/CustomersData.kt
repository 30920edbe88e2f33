/*
 * Groups a customer's profile sections into one record for kotlinx.serialization.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

/**
 * Every section is nullable, so any of them may be absent.
 */
@Serializable
data class CustomersData(
    val core: Core?,
    val emailAddresses: EmailAddresses?,
    val phoneNumbers: PhoneNumbers?,
    val addresses: Addresses?,
    val occupationInfo: OccupationInfo?,
    val employerInfo: EmployerInfo?,
    val portfolioInfo: PortfolioInfo?,
    val advisorInfo: AdvisorInfo?
)
