/*
 * Stacks one MiniCardComponent for each AccountMiniCardArt entry in a Column, in entry order, with
 * the same fixed card number on every card.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.norledex.composeui.utils.getMiniCard
import com.norledex.models.AccountMiniCardArt

object AccountMiniCardsContent {

    @Composable
    operator fun invoke() {
        Column {
            AccountMiniCardArt.entries.forEach {
                val miniCard = getMiniCard(it)
                // Entries for which getMiniCard returns null produce no card.
                miniCard?.let { miniCard ->
                    MiniCardComponent(
                        miniCard = miniCard,
                        cardNumber = "4506123456789012"
                    )
                }
            }
        }
    }

}
