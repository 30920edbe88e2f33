/*
 * Request-body card entry holding a description, a value and two encryption flags, all nullable
 * and null by default, under matching JSON names.
 */
package com.norledex.threeds.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Card(

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "encrypt")
    var encrypt: Boolean? = null,

    @Json(name = "encrypted")
    var encrypted: Boolean? = null,

    @Json(name = "value")
    var value: String? = null,
)
