/*
 * Describes one card product read from JSON. It holds the product name in French and English, the
 * card type and subtype, and image paths: a core path, French and English paths, and
 * personal-banking variants.
 */
package com.norledex.ebanking.dtos.googlepay

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoCardProduct : DtoBase {

    /**
     * The JSON keys end in _fr or _en, while the Kotlin names spell out the language.
     */
    @SerializedName("productName_fr")
    var productNameFrench: String? = null

    @SerializedName("productName_en")
    var productNameEnglish: String? = null

    @SerializedName("imagePath_Core")
    var imagePathCore: String? = null

    @SerializedName("imagePath_fr")
    var imagePathFrench: String? = null

    @SerializedName("imagePath_en")
    var imagePathEnglish: String? = null

    @SerializedName("cardSubType")
    var cardSubType: String? = null

    @SerializedName("cardType")
    var cardType: String? = null

    @SerializedName("imagePath_PB_en")
    var imagePathPersonalBankingEnglish: String? = null

    @SerializedName("imagePath_PB_fr")
    var getImagePathPersonalBankingFrench: String? = null
}
