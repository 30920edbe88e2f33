/*
 * Holds a message string and, when invoked as a composable, shows it through HtmlText at the top
 * start of a column.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.norledex.composeui.components.HtmlText

/**
 * The message is fixed at construction, so showing different text requires a new instance.
 */
class VerificationMessageContent(private val message: String) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            HtmlText(html = message)
        }
    }
}
