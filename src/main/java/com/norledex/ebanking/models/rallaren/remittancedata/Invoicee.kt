/*
 * Serializable value for the invoiced party: name, free-text and structured address parts,
 * residence, and an identifier whose kind idType gives; only addressType and idType lack defaults.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import java.io.Serializable

data class Invoicee(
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
