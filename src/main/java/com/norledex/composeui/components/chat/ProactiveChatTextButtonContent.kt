package com.norledex.composeui.components.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.norledex.theme.BankingTheme

/**
 * Text button content showing a single blank in white.
 */
val ProactiveChatTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = " ",
        color = Color.White,
        style = BankingTheme.typography.body
    )
}
