package com.norledex.ebanking.models.rallaren.remittancedata

import java.io.Serializable

/**
 * Contact Details
 */
data class ContactDetails(
    val name: String = "",
    val phoneNumber: String = "",
    val mobileNumber: String = "",
    val faxNumber: String = "",
    val emailAddress: String = ""
) : Serializable
