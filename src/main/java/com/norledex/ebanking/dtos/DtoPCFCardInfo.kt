/*
 * Holds a card and a phone together with profiling and page identifiers, read from JSON by Gson.
 * It is Serializable, and every field is nullable and defaults to null.
 */
package com.norledex.ebanking.dtos

import com.norledex.ebanking.dtos.systemaccess.DtoPhone
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DtoPCFCardInfo (
        @SerializedName("card")
        val card: DtoCard? = null,
        @SerializedName("phone")
        val phone: DtoPhone? = null,
        @SerializedName("profilingId")
        val profilingId: String? = null,
        @SerializedName("pageId")
        val pageId: String? = null) : Serializable
