/*
 * Holds an initiating party's contact name, phone, mobile, fax and email as JSON string fields.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so Kotlin also generates a no-argument constructor.
 */
data class DtoInitiatingPartyContact(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("phoneNumber")
    var phoneNumber: String = "",

    @SerializedName("mobileNumber")
    var mobileNumber: String = "",

    @SerializedName("faxNumber")
    var faxNumber: String = "",

    @SerializedName("emailAddress")
    var emailAddress: String = ""

) : DtoBase
