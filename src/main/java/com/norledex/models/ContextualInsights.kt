/*
 * JSON model with a generated adapter that maps three hyphenated keys; every field is nullable, so
 * any key may be absent or null.
 */
package com.norledex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualInsights(
    @Json(name = "pre-opt-in")
    val preOptIn: Map<String,List<Insights>>?,
    @Json(name = "transition-state")
    val transitionState: Insights?,
    @Json(name = "post-opt-in")
    val postOptIn: Map<String, PostOptInParameters>?,
)
