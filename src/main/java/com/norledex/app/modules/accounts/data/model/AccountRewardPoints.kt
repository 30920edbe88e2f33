/*
 * Serializable JSON model holding one nullable account id, which Moshi reads and writes through a
 * generated adapter.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AccountRewardPoints(
    @Json(name = "id")
    val id: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
