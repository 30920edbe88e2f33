/*
 * Models the confirm-transaction reply as a list of external sessions, empty when the key is
 * absent.
 */
package com.norledex.threeds.data.model.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConfirmTransactionResponse(
   @Json(name = "externalSessions")
   var externalSessions: List<ExternalSession> = listOf()
)
