/*
 * Draws a stateless full-height screen with an illustration, a centred message, an underlined
 * tappable link and a full-width button pinned to the bottom. The caller supplies all visible text
 * and both click handlers, so this code only lays them out and forwards taps.
 */
package com.norledex.daltetra.ui.plans

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.daltetra.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.textFieldBaselineColor

/**
 * Holds no state, so the same strings always give the same layout; both callbacks are passed
 * straight to their controls.
 */
@Composable
internal fun NoActivePlansScreen(
    noActivePlansMessage: String,
    learnMoreText: String,
    onLearnMoreClick: () -> Unit,
    eligibleTransactionsButtonLabel: String,
    eligibleTransactionsOnClick: () -> Unit
) {
    // fillMaxSize gives the column the full screen height, which the weighted Spacer below needs
    // in order to push the button down.
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef3)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_installment_payment_my_plans_error),
            contentDescription = null,
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.generic.sizeRef48,
                bottom = MaterialTheme.spacing.generic.sizeRef3
            )
        )

        Text(
            text = noActivePlansMessage,
            textAlign = TextAlign.Center,
            color = textFieldBaselineColor,
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef20)
        )

        // Only this text is clickable, and the underline is set here rather than taken from the
        // bodyLink style.
        Text(
            text = learnMoreText,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.bodyLink,
            modifier = Modifier.clickable(onClick = onLearnMoreClick),
            textDecoration = TextDecoration.Underline
        )

        // Weight 1f takes all height left after the content above, so the button sits at the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The horizontal padding here adds to the column's own padding, so the button is narrower
        // than the screen width.
        Button(
            onClick = eligibleTransactionsOnClick,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef20, vertical = MaterialTheme.spacing.generic.sizeRef8)
                .fillMaxWidth(),
            content = { Text(text = eligibleTransactionsButtonLabel) }
        )
    }
}
