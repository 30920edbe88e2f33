/*
 * Row content that shows the given text in italics, using the theme's body typography in white;
 * the RowScope parameter is not used.
 */
package com.norledex.composeui.components.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.components.text.InteracItalicizedText
import com.norledex.theme.BankingTheme

class ItalicizedBannerTextContent(
    private val text: String
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {

        InteracItalicizedText(
            text = text,
            style = BankingTheme.typography.body,
            color = Color.White
        )
    }
}
