/*
 * Carries optional version, last-updated and description strings that Gson maps to same-named JSON
 * keys.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName

data class DtoMetadata(
    @SerializedName("version") var version: String? = null,
    @SerializedName("lastUpdated") var lastUpdated: String? = null,
    @SerializedName("description") var description: String? = null
) :
    DtoBase
