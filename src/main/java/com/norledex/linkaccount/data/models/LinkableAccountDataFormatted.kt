/*
 * Display-ready account shape whose fields are all optional, defaulting to null or false;
 * linkableAccounts holds more of this same type, so formatted accounts can nest like
 * LinkableAccount's children.
 */
package com.norledex.linkaccount.data.models

import com.norledex.ebanking.models.Funds
import com.norledex.models.AccountMiniCardArt

data class LinkableAccountDataFormatted(
    val linkableAccounts: List<LinkableAccountDataFormatted>? = null,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val cardNumber: String? = null,
    val balance: Funds? = null,
    val content: LinkAccountContent? = null,
    val isRecommended: Boolean = false,
    val accountMiniCardArt: AccountMiniCardArt? = null,
    val cardSummaryString: String? = null
)
