/*
 * Shows a Spanned text inside a top-start column by handing its string form to HtmlText.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import android.text.Spanned
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.composeui.components.HtmlText

class ConfirmTextContent(val text: Spanned) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // toString on a Spanned keeps only the characters and drops the spans, so any
            // formatting must be written as markup in the text.
            HtmlText(html = text.toString())
        }
    }
}
