/*
 * Renders the message of a replace-damaged-card alert through HtmlText, in a column aligned to the
 * top and start that adds no modifier of its own.
 */
package com.norledex.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.composeui.components.HtmlText

@Composable
fun AlertMessageContent(
    alertData: ReplaceDamagedCardAlertData
){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HtmlText(html = alertData.message)
    }
}
