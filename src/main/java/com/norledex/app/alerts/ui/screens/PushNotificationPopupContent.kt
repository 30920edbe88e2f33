/*
 * Lays out the push-notification popup body from the marketing preferences state as a heading, a
 * description and a row of two buttons. All text comes from the state's
 * devicePushNotificationsPopup content. Each button only forwards its click to the callback passed
 * in, so the composable holds no state of its own. The two buttons share the same styling and
 * differ only in their callback and the label composable they render.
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
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
internal fun PushNotificationPopupContent(
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    // Background comes before padding in the chain, so the white fill also covers the padded area.
    // The padding is uneven, with sizeRef16 on start and top and sizeRef20 on end and bottom.
    Column(
        modifier =
            Modifier
                .background(Color.White)
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef16,
                    top = MaterialTheme.spacing.generic.sizeRef16,
                    end = MaterialTheme.spacing.generic.sizeRef20,
                    bottom = MaterialTheme.spacing.generic.sizeRef20,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The sizeRef32 bottom padding here and on the description spaces the heading, the
        // description and the button row apart.
        Text(
            text = marketingPreferencesState.marketingPreferencesContent.devicePushNotificationsPopup.title,
            modifier =
                Modifier
                    .padding(
                        bottom = MaterialTheme.spacing.generic.sizeRef32,
                    ),
            style = BankingTheme.typography.heading,
        )
        Text(
            text = marketingPreferencesState.marketingPreferencesContent.devicePushNotificationsPopup.description,
            modifier =
                Modifier
                    .padding(
                        bottom = MaterialTheme.spacing.generic.sizeRef32,
                    ),
            style = BankingTheme.typography.body,
        )
        // fillMaxWidth gives the row the full width, so Arrangement.End can pack both buttons and
        // the spacer against the end edge. The primaryAction button sits first, before the
        // secondaryAction one.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // Padding is set through the modifier, so it adds space outside the button's surface
            // rather than inside it. Default and pressed elevation are equal, so pressing does not
            // change the elevation.
            Button(
                onClick = primaryAction,
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef20,
                    vertical = MaterialTheme.spacing.generic.sizeRef10
                ),
                elevation =
                    ButtonDefaults.elevation(
                        defaultElevation = MaterialTheme.spacing.generic.sizeRef24,
                        pressedElevation = MaterialTheme.spacing.generic.sizeRef24,
                    ),
                colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                    ),
            ) {
                // The primary button dismisses the popup, so its label is the don't-allow title.
                PushNotificationPopupDontAllowButtonLabel(
                    state = marketingPreferencesState,
                )
            }
            // The gap between the two button surfaces is this sizeRef8 plus the sizeRef20
            // horizontal padding on each side of it.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
            Button(
                onClick = secondaryAction,
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef20,
                    vertical = MaterialTheme.spacing.generic.sizeRef10
                ),
                elevation =
                    ButtonDefaults.elevation(
                        defaultElevation = MaterialTheme.spacing.generic.sizeRef24,
                        pressedElevation = MaterialTheme.spacing.generic.sizeRef24,
                    ),
                colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                    ),
            ) {
                // The secondary button opens the device settings, so its label is the allow title.
                PushNotificationPopupAllowButtonLabel(
                    state = marketingPreferencesState,
                )
            }
        }
    }
}
