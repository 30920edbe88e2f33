/*
 * Holds one card product's type, subtype, and English and French names and image paths, all
 * nullable as read from JSON. The localized getters choose one language's field and return null
 * when that field is null.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.norledex.tools.basic.LocaleUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CardProduct(
    @Json(name = "cardType")
    val cardType: String?,
    @Json(name = "cardSubType")
    val cardSubType: String?,
    @Json(name = "productName_en")
    val productNameEn: String?,
    @Json(name = "productName_fr")
    val productNameFr: String?,
    @Json(name = "imagePath_en")
    val imagePathEn: String?,
    @Json(name = "imagePath_fr")
    val imagePathFr: String?,
) : Serializable {
    /**
     * A true flag returns productNameFr even when it is null; productNameEn is never used as a
     * fallback.
     */
    fun getLocalizedName(isFrench: Boolean) = if (isFrench) productNameFr else productNameEn

    fun getLocalizedImagePath(isFrench: Boolean) = if (isFrench) imagePathFr else imagePathEn

    // Picks the name from the device locale instead of an explicit flag
    fun getLocalizedNameLegacy() = if (LocaleUtils.isEnglishLocale()) productNameEn else productNameFr
}
