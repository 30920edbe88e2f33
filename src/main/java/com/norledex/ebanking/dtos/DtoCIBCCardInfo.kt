/*
 * Gson-mapped card payload holding the card, expiry, transaction type, phone, profiling id and
 * page id, all nullable and defaulting to null.
 */
package com.norledex.ebanking.dtos

import com.norledex.ebanking.dtos.systemaccess.DtoPhone
import com.google.gson.annotations.SerializedName

/**
 * The JSON key expiryDate fills cardExpiry, and txType fills type.
 */
data class DtoCIBCCardInfo(
    @SerializedName("card")
    val card: DtoCard? = null,
    @SerializedName("expiryDate")
    val cardExpiry: DtoCardExpiry? = null,
    @SerializedName("txType")
    val type: String? = null,
    @SerializedName("phone")
    val phone: DtoPhone? = null,
    @SerializedName("profilingId")
    val profilingId: String? = null,
    @SerializedName("pageId")
    val pageId: String? = null
) : DtoBase
