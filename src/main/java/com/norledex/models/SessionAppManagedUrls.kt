/*
 * Holds a required, non-null list of strings read from the sessionAppManagedUrls key.
 */
package com.norledex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionAppManagedUrls(
    @Json(name = "sessionAppManagedUrls")
    val sessionAppManagedUrls: List<String>,
)
