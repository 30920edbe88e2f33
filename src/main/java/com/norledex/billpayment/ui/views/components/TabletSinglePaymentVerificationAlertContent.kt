/*
 * Draws the content of a verification alert for tablets as a white column with three stacked
 * parts: a full-width header holding the verification subtitle, the caller's HTML message, and a
 * row of No and Yes buttons. Both callbacks go straight to the buttons, so what dismissing or
 * confirming does is left to the caller. Header background and text colour both switch on
 * isCibc(). A remembered flag lets the Yes button fire onYesClick only once while this content
 * stays in composition.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.norledex.billpayment.R
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.coolBlack
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing

@Composable
fun TabletSinglePaymentVerificationAlertContent(
    htmlText : String,
    onNoClick: () -> Unit,
    onYesClick: () -> Unit
){
    // Text colour is chosen to contrast with the header background picked below: black on
    // secureSysLightColorSurfaceDefault when isCibc() is true, white on coolBlack otherwise.
    val textColor = if (isCibc()) Color.Black else Color.White
    // Holds the Yes button's enabled state and starts true. remember keeps it across
    // recompositions, but it is created again if this content leaves and re-enters composition,
    // and nothing here sets it back to true.
    val isClickedOnFinish = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = if (isCibc()) secureSysLightColorSurfaceDefault else coolBlack),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only vertical padding is set, so the parent column's CenterHorizontally alignment
            // centres the subtitle.
            Text(
                modifier = Modifier
                    .padding(vertical = MaterialTheme.spacing.generic.sizeRef4),
                text = stringResource(id = R.string.subtitle_verification),
                color = textColor,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef24,
                fontWeight = FontWeight.Normal
            )
        }
        Row(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef20,
                    vertical = MaterialTheme.spacing.generic.sizeRef20
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The caller's message is the only content in this padded row; its formatting is left
            // to HtmlText.
            HtmlText(html = htmlText)
        }
        Row(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8)
                .padding(bottom = MaterialTheme.spacing.generic.sizeRef16)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The No button has no guard, so each tap calls onNoClick again.
            CustomSecondaryButton(
                title = stringResource(id = R.string.label_no),
                onClick = onNoClick,
                fraction = MaterialTheme.spacing.fractions.floatRef0_5
            )
            // SpaceBetween pushes the two buttons to opposite ends; this spacer keeps a gap of
            // sizeRef8 between them even when their combined width fills the row.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
            // The flag is cleared before onYesClick runs, so the next recomposition disables the
            // button even if the callback throws or takes long, which blocks a second call.
            CustomPrimaryButton(
                title = stringResource(id = R.string.label_yes),
                onClick = {
                    // Disable the button after the first tap
                    isClickedOnFinish.value = false
                    onYesClick()
                },
                enabled = isClickedOnFinish.value,
                fraction = MaterialTheme.spacing.fractions.floatRef1
            )
        }
    }
}
