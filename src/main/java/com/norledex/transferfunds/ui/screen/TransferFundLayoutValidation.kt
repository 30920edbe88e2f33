/*
 * Shows a verification prompt with a full-width title bar, an HTML body, and two equal-width
 * no/yes buttons. The caller supplies the body markup, the text screen readers announce for it,
 * and both callbacks. The only local state is a flag that disables yes after its first tap. A
 * boolean check, run at each composition, picks between two header palettes.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.utils.isCibc
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.theme.coolBlack
import com.norledex.theme.getSpacing
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.transferfunds.R
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.layout.width

@Composable
fun TransferFundLayoutValidation(
    bodyHtml: String,
    footerText: String,
    onNo: () -> Unit,
    onYes: () -> Unit
) {

    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Disabled after the first "yes" tap so the action is not sent twice
        val isButtonEnabled = remember { mutableStateOf(true) }

        // The same check picks both the bar background and the title colour, so the two always
        // switch together.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isCibc()) secureSysLightColorSurfaceDefault else coolBlack),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                modifier = Modifier
                    .padding(vertical = MaterialTheme.getSpacing().generic.sizeRef16),
                text = stringResource(R.string.subtitle_verification),
                color = if (isCibc()) secureSysLightColorSurfaceTextSecondary else Color.White,
                fontSize = MaterialTheme.getSpacing().textSize.textSizeRef24,
                fontWeight = FontWeight.Bold
            )
        }

        Row(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.getSpacing().generic.sizeRef50,
                vertical = MaterialTheme.getSpacing().generic.sizeRef10
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // clearAndSetSemantics drops the accessibility nodes the rendered HTML would expose
            // and replaces them with footerText, so screen readers announce footerText rather than
            // the bodyHtml content.
            HtmlText(modifier = Modifier.clearAndSetSemantics { contentDescription = footerText }, html = bodyHtml)
        }

        // Padding comes before fillMaxWidth, so the row fills the width left after the horizontal
        // inset, keeping the buttons away from both edges.
        Row(
            modifier = Modifier.padding(horizontal = MaterialTheme.getSpacing().generic.sizeRef8)
                .padding(bottom = MaterialTheme.getSpacing().generic.sizeRef8).fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            // Weight 1f on both buttons splits the row's width left after the spacer evenly, half
            // to each. This button has no enabled flag, so onNo can still fire after yes has been
            // pressed.
            ButtonSecondary(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.label_no),
                onClick = { onNo() }
            )

            Spacer(modifier = Modifier.width(MaterialTheme.getSpacing().generic.sizeRef8))

            // The flag is cleared before onYes runs; because it is remembered rather than saved,
            // it returns to true if this composable leaves composition and is shown again.
            ButtonPrimary(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.label_yes),
                enabled = isButtonEnabled.value,
                onClick = {
                    isButtonEnabled.value = false
                    onYes()
                }
            )
        }
    }
}
