/*
 * Serializable JSON model wrapping a list of account reward points, which defaults to an empty
 * list when "accounts" is absent.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AccountsPoints(
    @Json(name = "accounts")
    val accounts: List<AccountRewardPoints> = ArrayList(),
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
