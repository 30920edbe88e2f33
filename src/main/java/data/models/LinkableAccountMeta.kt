/*
 * Holds a list of slot group names and a mutable card number string.
 */
package data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkableAccountMeta(
    val slotGroups: List<String>,
    var cardNumber: String
)
