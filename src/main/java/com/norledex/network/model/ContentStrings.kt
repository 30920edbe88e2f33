/*
 * Holds one text in English and French and returns fr when isFrench is true, otherwise en.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentStrings(
    val en: String,
    val fr: String,
) {
    fun getLocalizedName(isFrench: Boolean): String? = if (isFrench) fr else en
}
