package com.norledex.composeui.components.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Content of one list item: "Item " followed by the item.
 */
val ChatbotFabListItem: @Composable (Any) -> Unit = { item ->
    Text(
        text = "Item $item",
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef8),
        style = BankingTheme.typography.body,
    )
}
