/*
 * Holds lists of English and French strings, and picks the list that matches the current locale.
 */
package com.norledex.ebanking.dtos.config.solutions

import com.norledex.tools.basic.Utils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DynamicContentList(
    @Json(name = "en")
    val en: List<String>,
    @Json(name = "fr")
    val fr: List<String>
): Serializable {
    /**
     * Returns fr when Utils reports a French locale, and en for any other locale.
     */
    fun getLocalizedValues(): List<String> = if (Utils.isFrenchLocale()) fr else en
}
