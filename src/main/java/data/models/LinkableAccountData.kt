/*
 * Pairs a non-null meta and a root linkable account with an optional list of Problem entries.
 */
package data.models

import com.norledex.ebanking.models.Problem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkableAccountData(
    val meta: LinkableAccountMeta,
    val linkableAccount: LinkableAccount,
    val problems: List<Problem>?
)
