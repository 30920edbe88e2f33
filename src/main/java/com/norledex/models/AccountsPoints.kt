/*
 * Serializable wrapper around an accounts list read from JSON by a generated adapter; a missing
 * accounts key yields an empty list.
 */
package com.norledex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class AccountsPoints(
    @Json(name = "accounts")
    val accounts: List<AccountRewardPoints> = ArrayList()
): Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
