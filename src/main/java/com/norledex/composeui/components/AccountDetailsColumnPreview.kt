/*
 * Shows AccountDetailsColumn in the Compose design-time preview with fixed sample strings, bottom
 * padding taken from the theme, and the actionable state turned on.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun AccountDetailsColumnPreview() {
    AccountDetailsColumn(
        modifier = Modifier
            .padding(bottom = MaterialTheme.themeSpacingRef5),
        accountName = "Amount",
        accountNumber = "20000",
        isActionable = true
    )
}
