/*
 * Immutable, Serializable record of an invoicer's name, postal address parts and identifier,
 * compared by value.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import java.io.Serializable

/**
 * Only addressType and idType lack defaults, so every omitted text field is an empty string rather
 * than null.
 */
data class Invoicer(
    val name: String = "",
    val address: String = "",
    val addressType: AddressType,
    val department: String = "",
    val subDepartment: String = "",
    val street: String = "",
    val streetNumber: String = "",
    val postalCode: String = "",
    val city: String = "",
    val province: String = "",
    val country: String = "",
    val countryOfResidence: String = "",
    val id: String = "",
    val idType: IdType
) : Serializable
