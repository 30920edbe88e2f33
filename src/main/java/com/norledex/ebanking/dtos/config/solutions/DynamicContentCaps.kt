/*
 * Reads English and French text from the upper-case keys EN and FR, and copies both into a new
 * DynamicContent.
 */
package com.norledex.ebanking.dtos.config.solutions

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DynamicContentCaps(
    @SerializedName("EN") val en: String,
    @SerializedName("FR") val fr: String
): Serializable {
    fun toDynamicContent(): DynamicContent {
        val content = DynamicContent()
        content.en = en
        content.fr = fr
        return content
    }
}
