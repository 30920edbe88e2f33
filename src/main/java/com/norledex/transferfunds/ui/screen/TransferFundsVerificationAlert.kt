/*
 * Shows a verification alert: a bold title marked as an accessibility heading, an HTML subtitle,
 * and two right-aligned text-style buttons for cancelling or confirming. Only the confirm button
 * carries local state, which disables it after the first tap; cancel always forwards to onCancel.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.norledex.composeui.components.HtmlText
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.transferfunds.R
import androidx.compose.material.MaterialTheme
import com.norledex.theme.getSpacing
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

@Composable
fun TransferFundsVerificationAlert(
    subtitleHtml: String,
    footerText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {

    // This padding insets every child, title, HTML and buttons alike, from the sides and top; no
    // bottom inset is applied here.
    Column(
        modifier = Modifier.background(Color.White)
            .padding(horizontal = MaterialTheme.getSpacing().generic.sizeRef16)
            .padding(top = MaterialTheme.getSpacing().generic.sizeRef16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Disabled after the first confirm tap so the action is not sent twice
        val isButtonEnabled = remember { mutableStateOf(true) }

        Text(
            text = stringResource(R.string.subtitle_verification),
            modifier = Modifier.padding(bottom = MaterialTheme.getSpacing().generic.sizeRef8)
                .semantics(mergeDescendants = false) {
                    // heading() lets screen reader users jump to this title when navigating by
                    // headings.
                    heading()
                },
            fontWeight = FontWeight.Bold
        )

        // clearAndSetSemantics makes screen readers announce footerText instead of the rendered
        // subtitleHtml.
        HtmlText(modifier = Modifier.clearAndSetSemantics { contentDescription = footerText }, html = subtitleHtml)

        // Arrangement.End packs both buttons against the right edge in declaration order, so no
        // sits to the left of yes.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            // Both buttons use a transparent container, so they read as text buttons; only their
            // content colour differs, taken from two theme colours.
            Button(
                onClick = { onCancel() },
                modifier = Modifier.padding(horizontal = MaterialTheme.getSpacing().generic.sizeRef8),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = cibcSecureRefColorCibcCharcoal
                )
            ) {
                Text(text = stringResource(R.string.label_no))
            }

            // Clearing the flag takes effect on the next recomposition, when enabled turns false;
            // it is remembered, not saved, so it resets if the alert leaves composition.
            Button(
                onClick = {
                    isButtonEnabled.value = false
                    onConfirm()
                },
                modifier = Modifier.padding(horizontal = MaterialTheme.getSpacing().generic.sizeRef8),
                enabled = isButtonEnabled.value,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = secureSysLightColorSurfaceTextSecondary
                )
            ) {
                Text(text = stringResource(R.string.label_yes))
            }
        }
    }
}
