/*
 * Both fields default to fixed strings, so callers can build it with no arguments and have it
 * written under the keys id and contentType.
 */
package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchemaRef(
    @Json(name = "id")
    val id: String = "https://ns.adobe.com/canadianimperialbankofcommerce/schemas/88cbf6f89fa3cb368637ddd33f66bb1c454f5ac973bd905a",
    @Json(name = "contentType")
    val contentType: String = "application/vnd.adobe.xed-full+json;version=1.0",
)
