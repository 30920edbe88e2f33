/*
 * Holds the name, number and mini card art shown for a linked card.
 */
package com.norledex.composeui.components

import com.norledex.models.AccountMiniCardArt

data class LinkCardComponentData(
    val cardName: String,
    val cardNumber: String,
    val accountMiniCardArt: AccountMiniCardArt
)
