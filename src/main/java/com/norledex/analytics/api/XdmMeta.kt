/*
 * Holds the schema reference, which becomes a fresh SchemaRef when JSON omits it.
 */
package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class XdmMeta(@Json(name = "schemaRef") public
        val schemaRef: SchemaRef = SchemaRef())
