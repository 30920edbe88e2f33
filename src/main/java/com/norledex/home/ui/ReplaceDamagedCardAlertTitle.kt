/*
 * Renders the alert's title as HTML-formatted text in the theme's semibold body style, inside a
 * column aligned to the top and start. Callers draw it by invoking the instance as a composable
 * function.
 */
package com.norledex.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.composeui.components.HtmlText
import com.norledex.theme.BankingTheme

class ReplaceDamagedCardAlertTitle(val alertData: ReplaceDamagedCardAlertData) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HtmlText(
                html = alertData.title,
                style = BankingTheme.typography.bodySemiBold
            )
        }
    }
}
