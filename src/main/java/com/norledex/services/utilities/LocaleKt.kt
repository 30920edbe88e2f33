/*
 * Maps the region to a country: "US" stays "US", and any other value becomes "CA".
 */
package com.norledex.services.utilities

fun getCountry(appRegion: String) : String {
    return if(appRegion == "US") "US" else "CA"
}
