/*
 * Pairs a creditor reference string with its nullable reference type.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

data class DtoCreditorRefInfo(
    @SerializedName("type") var type: DtoRefInfoType?,
    @SerializedName("reference") var reference: String = ""
): DtoBase
