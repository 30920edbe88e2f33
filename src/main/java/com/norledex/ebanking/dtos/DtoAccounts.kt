/*
 * Holds a decoded accounts response: account list, metadata and problems, each nullable; only
 * problems declares a default.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DtoAccounts(
    @Json(name = "accounts") val accounts: List<DtoAccount>?,
    @Json(name = "meta") val meta: DtoAccountsMetadata?,
    @Json(name = "problems") val problems: List<DtoAccountsProblem>? = null
)
