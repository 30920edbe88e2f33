/*
 * Wraps a list of Problem entries; the companion builds one-entry lists with an empty type, index
 * 0 and only a code, fixed or supplied.
 */
package com.norledex.android.mobi.banking.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Problems(
    @Json(name = "problems") val problems: List<Problem>
) : Serializable {
    companion object {
        val GENERIC_ERROR = Problems(listOf(Problem("", null, 0, null, "0001", null, null)))

        fun of(code: String) = Problems(listOf(Problem("", null, 0, null, code, null, null)))
    }
}
