/*
 * Holds one text in English and optionally in French, and picks one by locale.
 */
package com.norledex.ebanking.models.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class Content(
    @SerializedName("en")
    val en: String,

    @SerializedName("fr")
    val fr: String?
) : Serializable {
    /**
     * Only Locale.FRENCH (fr) and Locale.CANADA_FRENCH (fr_CA) match here, so fr_FR gets English.
     * A missing French text also falls back to en.
     */
    fun getContent(locale: Locale): String {
        return when (locale) {
            Locale.FRENCH, Locale.CANADA_FRENCH -> fr ?: en
            else -> en
        }
    }
}
