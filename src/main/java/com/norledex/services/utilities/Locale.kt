/*
 * Computes the language, the country and a "lang-country" tag once, from the app region, when the
 * object is built.
 */
package com.norledex.services.utilities

import com.norledex.services.utilities.annotations.OpenForMokkery

@OpenForMokkery
class Locale(appRegion: String) {
    val lang: String = getLang(appRegion)

    val country: String = getCountry(appRegion)

    val toString: String = localeToString(appRegion)

}
