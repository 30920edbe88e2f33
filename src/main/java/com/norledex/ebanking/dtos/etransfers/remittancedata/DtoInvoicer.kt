/*
 * Describes an invoicer with the same name, residence, address, identification and contact fields
 * as an invoicee, keyed for Gson.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

/**
 * Shares its keys with DtoInvoicee, so one JSON shape decodes into either, and the nested objects
 * must be passed explicitly, null allowed.
 */
data class DtoInvoicer(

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
