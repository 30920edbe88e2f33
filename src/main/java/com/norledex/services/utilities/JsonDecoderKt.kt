/*
 * Shared lenient Json decoder that ignores unknown keys and lets absent nullable fields decode
 * without explicit nulls.
 */
package com.norledex.services.utilities

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

val decoder : Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    prettyPrint = false
    isLenient = true
}

inline fun <reified R> String.toDataClass(): R = decoder.decodeFromString(this)
