/*
 * Serializable phone number with an optional extension, both nullable and defaulting to null.
 */
package com.norledex.ebanking.models.external

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PhoneDto(
    @SerializedName("number")
    val number: String? = null,

    @SerializedName("extension")
    val extension: String? = null,
) : Serializable {
    /**
     * Absent values print as null, e.g. PhoneDto(number=123, extension=null).
     */
    override fun toString(): String {
        return "PhoneDto(number=$number, extension=$extension)"
    }
}
