/*
 * Holds an id, accountId and nested FurtherDetailsData; being non-null, each must be present and
 * non-null in the JSON.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditAccountDetailsData(@Json(name = "id") val id: String,
                                    @Json(name = "accountId") val accountId: String,
                                    @Json(name = "details") val details: FurtherDetailsData)
