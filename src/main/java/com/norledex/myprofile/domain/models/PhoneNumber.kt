/*
 * Holds a serializable phone number whose parts may each be null, with a shared empty default and
 * a joined display string.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(
    val countryCode: Long?,
    val areaCode: String?,
    val extension: String?,
    val number: String?
) {
    companion object {
        private val EMPTY = PhoneNumber(null, "", "", "")
        val default: PhoneNumber
            get() = EMPTY
    }

    /**
     * Nulls become empty, so area code "555" with a null number gives "555"; country code and
     * extension are left out.
     */
    fun fullNumber(): String = "${areaCode.orEmpty()}${number.orEmpty()}"
}
