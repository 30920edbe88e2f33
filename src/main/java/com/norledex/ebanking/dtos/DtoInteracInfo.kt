/*
 * Holds the Interac remittance id and reference number that Gson maps from JSON as mutable
 * strings.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName

data class DtoInteracInfo(
    @SerializedName("remittanceId")
    var remittanceId: String = "",
    @SerializedName("referenceNumber")
    var referenceNumber: String = ""
): DtoBase
