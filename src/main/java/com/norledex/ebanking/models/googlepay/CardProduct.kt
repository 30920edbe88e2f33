/*
 * Holds one card product's English and French names and image paths, plus personal-banking and
 * core images. It returns the ones matching the device locale and a disclosure group.
 * LocaleUtils.isEnglishLocale is checked on every read, so results follow the current locale.
 */
package com.norledex.ebanking.models.googlepay

import com.norledex.tools.basic.LocaleUtils
import java.io.Serializable

class CardProduct : Serializable {
    var cardType: String = ""

    var cardSubType: String = ""

    var productNameEnglish: String = ""

    var productNameFrench: String = ""

    var imagePathEnglish: String = ""

    var imagePathFrench: String = ""

    var imagePathPersonalBankingEnglish: String = ""

    var getImagePathPersonalBankingFrench: String = ""

    var imagePathCore: String = ""


    // Get the respective image for the CardProduct
    fun getLocalizedImagePath(cardDisclosureGroup: String?): String {
        var imagePath = imagePathEnglish
        // "PB" picks the personal-banking path by locale, and "Core" ignores locale. Null or any
        // other group falls back to the plain English path, or the French one outside English.
        if (cardDisclosureGroup == "PB") {
            if (LocaleUtils.isEnglishLocale())
                imagePath = imagePathPersonalBankingEnglish
            else
                imagePath = getImagePathPersonalBankingFrench
        } else if (cardDisclosureGroup == "Core") {
            imagePath = imagePathCore

        } else {
            imagePath = imagePathEnglish
            if (!LocaleUtils.isEnglishLocale())
                imagePath = imagePathFrench
        }
        return imagePath
    }

   // Get the ProductName per locale
    val localizedProductName: String
        get() = if (LocaleUtils.isEnglishLocale()) {
            productNameEnglish
        } else
            productNameFrench


}
