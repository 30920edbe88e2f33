/*
 * Draws a sign-on panel: a label, the caller-supplied card number with a tappable trailing icon, a
 * divider, and a primary sign-on button. It holds no state of its own, so the caller supplies the
 * card number text and owns both actions through the two callbacks. The button asks its scrollable
 * ancestors to scroll it into view whenever it gains focus, using a coroutine scope and a
 * requester that both live as long as this composition.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.threeds.R
import kotlinx.coroutines.launch

/**
 * Stateless: each recomposition renders only from the parameters, and taps are forwarded unchanged
 * to the callbacks.
 */
@Composable
fun BiometricVerificationScreen(
    modifier: Modifier = Modifier,
    cardNumberText: String,
    iconContentDescription: String? = "",
    onSignOnClick: () -> Unit,
    onTrailingIconClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // bringIntoView is a suspend function and focus callbacks are not, so it is launched here;
        // this scope is cancelled when the screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Remembered so the same requester stays attached to the button's modifier across
        // recompositions.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.signon_label_access_card_number),
            maxLines = 1,
            style = MaterialTheme.styles.cardText
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text all width the icon leaves free, so the icon stays at the
            // row's end and a long number is cut to one line.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.Transparent),
                text = cardNumberText,
                maxLines = 1,
                style = MaterialTheme.styles.cardTextHeader
            )
            // Color.Unspecified draws the drawable in its own colors instead of tinting it.
            Icon(
                modifier = Modifier
                    .padding(
                        vertical = MaterialTheme.spacing.generic.sizeRef8
                    )
                    .clickable {
                        onTrailingIconClick()
                    },
                painter = painterResource(R.drawable.ic_list),
                tint = Color.Unspecified,
                contentDescription = iconContentDescription
            )
        }
        HorizontalDivider(thickness = 1.dp, color = secureSysLightColorSurfaceTextSecondary)
        ButtonPrimary(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.generic.sizeRef20,
                    bottom = MaterialTheme.spacing.generic.sizeRef8
                )
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusEvent {
                    // onFocusEvent also fires when focus is lost, so only gaining focus triggers a
                    // scroll.
                    if (it.isFocused) {
                        coroutineScope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            text = stringResource(R.string.signon_biometrics),
            onClick = onSignOnClick
        )
    }
}
