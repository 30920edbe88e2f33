/*
 * Wraps the list of statement preferences that forms one JSON body.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementPreferences(
    val statementPreferences: List<StatementPreference>
)
