/*
 * Pairs an image URL with English and French accessibility texts read by Gson, and picks the text
 * that fits the current locale.
 */
package com.norledex.aem.dtos

import com.norledex.tools.basic.LocaleUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DynamicImageContent : Serializable {

    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("en_accessibility")
    var enAccessibility: String = ""

    @SerializedName("fr_accessibility")
    var frAccessibility: String = ""

    /**
     * Any locale that is not English gets the French text.
     */
    val localizedValueContentDescription: String?
        get() = if (LocaleUtils.isEnglishLocale()) {
            enAccessibility
        } else {
            frAccessibility
        }

}
