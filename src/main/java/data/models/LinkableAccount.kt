/*
 * A recursive account node: each LinkableAccount can hold child accounts of the same type, and id
 * and linked are non-null.
 */
package data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkableAccount(
    val id: String,
    val accountId: String?,
    val slotNumber: String?,
    val slotGroup: String?,
    val linked: Boolean,
    val linkableAccounts: List<LinkableAccount>?
)
