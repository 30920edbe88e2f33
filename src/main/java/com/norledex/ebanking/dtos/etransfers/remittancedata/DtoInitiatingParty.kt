/*
 * Carries an initiating party's name, country, address and contact as a value object that Gson
 * serializes.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

/**
 * Address and contact have no defaults, so Kotlin callers must pass them, though null is allowed.
 */
data class DtoInitiatingParty(

    @SerializedName("name")
    var name: String = "",

    @SerializedName("address")
    var address: DtoAddress?,

    @SerializedName("country")
    var country: String = "",

    @SerializedName("contact")
    var contact: DtoInitiatingPartyContact?

) : DtoBase
