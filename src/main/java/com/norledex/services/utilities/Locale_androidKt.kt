/*
 * Picks French only when the region is "CA" and the device language is French, otherwise English,
 * and joins the result with the country.
 */
package com.norledex.services.utilities

fun getLang(appRegion: String) : String {
    val currentAndroidLang = java.util.Locale.getDefault().language

    return when {
        appRegion == "CA" && currentAndroidLang == "fr" -> "fr"
        else -> "en"
    }
}

fun localeToString(appRegion: String): String {
    val country = getCountry(appRegion)
    val lang = getLang(appRegion)
    return "$lang-$country"
}
