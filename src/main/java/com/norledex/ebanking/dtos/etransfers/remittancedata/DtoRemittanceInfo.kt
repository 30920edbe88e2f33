/*
 * Top-level remittance record, holding an id, a timestamp kept as plain text rather than a Date,
 * the initiating party, and a list of remittance information entries.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

/**
 * id and timestamp default to empty strings when built in code, while initiatingParty and
 * remittanceInformation must always be given.
 */
data class DtoRemittanceInfo(
    @SerializedName("id")
    var id : String = "",

    @SerializedName("timestamp")
    var timestamp : String = "",

    @SerializedName("initiatingParty")
    var initiatingParty : DtoInitiatingParty?,

    @SerializedName("remittanceInformation")
    var remittanceInformation : ArrayList<DtoRemittanceInformation>?,
) : DtoBase
