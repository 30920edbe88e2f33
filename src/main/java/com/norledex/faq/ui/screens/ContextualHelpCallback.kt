/*
 * Renders one lazy-list item as a localized header followed by a divider. The header text comes
 * from the held LocalizedContent for the held locale. It is padded on each side by the theme
 * padding helpers and styled as an FAQ category header.
 */
package com.norledex.faq.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.bottomPadding
import androidx.fragment.app.horizontalPadding
import androidx.fragment.app.topPadding
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.theme.getStyles
import java.util.Locale

class ContextualHelpCallback(
    private val content: LocalizedContent,
    private val locale: Locale?,
) {

    @Composable
    fun invoke(scope: LazyItemScope) {
        // The locale must be non-null by the time invoke runs, because the !! here throws
        // NullPointerException otherwise.
        Text(
            text = content.getContent(locale!!),
            modifier = Modifier
                .padding(
                    start = MaterialTheme.horizontalPadding(),
                    top = MaterialTheme.topPadding(),
                    end = MaterialTheme.horizontalPadding(),
                    bottom = MaterialTheme.bottomPadding()
                )
                .fillMaxWidth()
                .wrapContentHeight()
                ,
            style = MaterialTheme.getStyles().faqCategoryHeader
        )
        // A dark gray divider with zero start indent closes the header; it is inset horizontally
        // by the theme's bottom padding value and has no vertical padding.
        Divider(
            color = Color.DarkGray,
            startIndent = 0.0.dp,
            modifier = Modifier.padding(
                horizontal = MaterialTheme.bottomPadding(),
                vertical = 0.0.dp
            )
        )
    }
}
