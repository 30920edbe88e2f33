/*
 * One remittance entry, keyed by remittanceId, that carries free-text lines, structured entries,
 * or both.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other classes here, these properties are val, so an entry cannot be reassigned after
 * construction.
 */
data class DtoRemittanceInformation(
    @SerializedName("remittanceId")
    val remittanceId: String = "",

    @SerializedName("unstructured")
    val unstructured: ArrayList<String>?,

    @SerializedName("structured")
    val structured: ArrayList<DtoStructuredRemittanceInformation>?
) : DtoBase
