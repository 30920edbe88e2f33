/*
 * Holds the three parts of a disabled app version, which Moshi reads from keys of the same names.
 */
package com.norledex.ebanking.models

import com.squareup.moshi.Json

import java.io.Serializable

class DisabledAppVersions : Serializable {
    @Json(name = "major")
    var major: String? = null
    @Json(name = "minor")
    var minor: String? = null
    @Json(name = "patch")
    var patch: String? = null

    /**
     * Missing parts fall back to "0". For example, major "4" with minor and patch null gives
     * "4.0.0".
     */
    fun getFullVersion(): String {
        val majorValue = major ?: "0"
        val minorValue = minor ?: "0"
        val patchValue = patch ?: "0"

        return "$majorValue.$minorValue.$patchValue"
    }
}
