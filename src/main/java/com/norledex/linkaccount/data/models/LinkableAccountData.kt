/*
 * Wraps one linkable account with its meta and optional problems; LinkableAccountDataJsonAdapter
 * maps it to and from JSON.
 */
package com.norledex.linkaccount.data.models

import com.norledex.ebanking.models.Problem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkableAccountData(
    val meta: LinkableAccountMeta,
    val linkableAccount: LinkableAccount,
    val problems: List<Problem>?,
)
