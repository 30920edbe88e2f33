/*
 * Draws a white popup panel whose title comes from the verification popup content in the marketing
 * preferences state, with two transparent, flat buttons aligned to the right edge below it. The
 * first button's click is built from the click handler, the analytics tracking, the event name and
 * label and both click callbacks. The second button's click is built from the dismissal callback
 * alone. Each click object is remembered so that recomposition reuses it until one of its inputs
 * changes.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.navigation.NavigationEventAction
import com.norledex.accounts.gic.ui.fragment.GicFragmentActions
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.utils.ButtonClickHandler
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing
import com.norledex.theme.spacing

/**
 * All click behaviour is supplied by the caller. The function holds no state of its own beyond the
 * two remembered click objects, so the same inputs always produce the same popup.
 */
@Composable
internal fun AlertPreferencesVerificationPopupContent(
    preferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    buttonClickHandler: ButtonClickHandler,
    analyticsTracking: MarketingPreferencesAnalyticsTracking,
    eventName: String,
    eventLabel: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (Boolean) -> Unit,
    onDialogDismissed: (Boolean) -> Unit
) {
    // Padding is uneven, using the sizeRef20 step on the start and top sides and the sizeRef8 step
    // on the end and bottom sides.
    Column(
        modifier = androidx.compose.ui.Modifier
            .background(Color.White)
            .padding(
                start = MaterialTheme.spacing.generic.sizeRef20,
                top = MaterialTheme.spacing.generic.sizeRef20,
                end = MaterialTheme.spacing.generic.sizeRef8,
                bottom = MaterialTheme.spacing.generic.sizeRef8
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The sizeRef32 bottom padding is the only gap between the title and the button row.
        Text(
            text = preferencesState.marketingPreferencesContent.verificationPopup.title,
            modifier = Modifier
                .padding(
                    bottom = MaterialTheme.getSpacing().generic.sizeRef32
                ),
            style = BankingTheme.typography.heading
        )

        // Arrangement.End with fillMaxWidth pushes both buttons to the trailing edge while the
        // title above stays at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The keys list every argument passed to GicFragmentActions except the literal 1. A
            // new click object is built only when one of them changes, and the remembered one is
            // reused otherwise.
            val primaryClick = remember(
                buttonClickHandler,
                analyticsTracking,
                eventName,
                eventLabel,
                onPrimaryClick,
                onSecondaryClick
            ) {
                GicFragmentActions(
                    buttonClickHandler,
                    analyticsTracking,
                    eventName,
                    eventLabel,
                    onPrimaryClick,
                    onSecondaryClick,
                    1
                )
            }
            // The value from remember is passed straight to onClick, so it must itself be callable
            // as a no-argument click callback. Both pressed and resting elevation use noElevation,
            // so the button never casts a shadow.
            Button(
                onClick = primaryClick,
                modifier = androidx.compose.ui.Modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef8,
                    vertical = MaterialTheme.getSpacing().generic.sizeRef10
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = MaterialTheme.spacing.card.noElevation,
                    pressedElevation = MaterialTheme.spacing.card.noElevation
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
                VerificationPopupConfirmButtonLabel(preferencesState)
            }

            // The Spacer adds a sizeRef8 gap on top of each button's own horizontal padding.
            Spacer(
                modifier = Modifier.width(MaterialTheme.getSpacing().generic.sizeRef8)
            )

            // The only key is onDialogDismissed, so this object is rebuilt only when that callback
            // changes.
            val dismissClick = remember(onDialogDismissed) {
                NavigationEventAction(onDialogDismissed, 4)
            }
            // Unlike the first button, onClick wraps the remembered object in a lambda and calls
            // invoke() with no arguments.
            Button(
                onClick = { dismissClick.invoke() },
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef8,
                    vertical = MaterialTheme.getSpacing().generic.sizeRef10
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = MaterialTheme.spacing.card.noElevation,
                    pressedElevation = MaterialTheme.spacing.card.noElevation
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
                // Both labels take the whole state rather than a single string.
                VerificationPopupCancelButtonLabel(preferencesState)
            }
        }
    }
}
