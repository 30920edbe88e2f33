/*
 * Puts an HTML string into a column aligned to the top and start, and lets HtmlText render it.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.norledex.composeui.components.HtmlText

@Composable
fun HtmlTextContent(
    htmlText: String
    ) {
    // No modifier is given, so the column wraps its content and the parent decides its position.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HtmlText(
            html = htmlText
        )
    }
}
