/*
 * Holds an invoicee's name and country of residence, plus nested address, identification and
 * contact objects, mapped to JSON keys by Gson.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

/**
 * Matches DtoInvoicer field for field, and the nested objects need explicit arguments, though null
 * is allowed.
 */
data class DtoInvoicee(

    @SerializedName("name")
    var name: String = "",

    @SerializedName("postalAddress")
    var postalAddress: DtoAddress?,

    @SerializedName("identification")
    var identification: DtoIdentification?,

    @SerializedName("countryOfResidence")
    var countryOfResidence: String = "",

    @SerializedName("contactDetails")
    var contactDetails: DtoContactDetails?

) : DtoBase
