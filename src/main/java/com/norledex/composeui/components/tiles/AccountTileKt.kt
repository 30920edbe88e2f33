/*
 * Builds an account tile by placing AccountTileContent inside a padded TileContainer that uses the
 * theme's surfaceVariant background and borderAccessible selected stroke. The name, number and
 * both slots are passed straight through.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme

@Composable
fun AccountTile(
    accountName: String,
    accountNumber: String,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = {},
    trailingContent: @Composable (() -> Unit)? = {}
) {
    TileContainer(
        modifier = modifier,
        containerColor = BankingTheme.colors.surfaceVariant,
        contentPadding = true,
        tileSelectedStrokeColor = BankingTheme.colors.borderAccessible,
        content = {
            AccountTileContent(
                content = content,
                accountName = accountName,
                accountNumber = accountNumber,
                trailingContent = trailingContent
            )
        }
    )
}
