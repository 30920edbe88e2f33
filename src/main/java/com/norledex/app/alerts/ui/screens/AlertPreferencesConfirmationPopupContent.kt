/*
 * Draws a white confirmation popup body from a MarketingPreferencesState: a heading, a filled-in
 * description and one flat button aligned to the end. The description text is a template whose
 * placeholders are replaced by the titles of the selected delivery channel and subtopic. A button
 * click is reported through both callbacks in a fixed order, and the button's label is drawn by
 * ConfirmationPopupButtonContent.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesState

/**
 * Holds no state of its own: all text is read from marketingPreferencesState, and clicks leave
 * only through the two callbacks.
 */
@Composable
fun AlertPreferencesConfirmationPopupContent(
    marketingPreferencesState: MarketingPreferencesState,
    onConfirmClick: () -> Unit,
    onActionClick: (Boolean) -> Unit
) {
    // The padding is uneven: sizeRef20 at top and start, but sizeRef8 at end and bottom, where the
    // button row sits.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(
                top = MaterialTheme.spacing.generic.sizeRef20,
                start = MaterialTheme.spacing.generic.sizeRef20,
                end = MaterialTheme.spacing.generic.sizeRef8,
                bottom = MaterialTheme.spacing.generic.sizeRef8
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = marketingPreferencesState.marketingPreferencesContent.confirmationPopup.title,
            modifier = Modifier.padding(
                bottom = MaterialTheme.spacing.generic.sizeRef3
            ),
            style = BankingTheme.typography.heading
        )
        // The backslash keeps Kotlin from reading "$deliveryChannel" as a string template. Each
        // replace swaps every occurrence. A null selection becomes an empty title, so "by
        // $deliveryChannel" with no channel becomes "by ". Only the subtopic is lowercased, so
        // "Offers" becomes "offers".
        Text(
            text = marketingPreferencesState.confirmationPopupDescription
                .replace(
                    "\$deliveryChannel",
                    marketingPreferencesState.selectedDeliveryChannelDetails?.title.orEmpty()
                )
                .replace(
                    "\$subtopic",
                    marketingPreferencesState.selectedMarketingPreferenceSubtopicDetails?.title.orEmpty()
                        .lowercase()
                ),
            modifier = Modifier.padding(
                bottom = MaterialTheme.spacing.generic.sizeRef3
            ),
            style = BankingTheme.typography.body
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Both the default and pressed elevation are noElevation, so the transparent button
            // casts no shadow.
            val elevation = ButtonDefaults.elevation(
                defaultElevation = MaterialTheme.spacing.card.noElevation,
                pressedElevation = MaterialTheme.spacing.card.noElevation,
            )
            // On every click, onConfirmClick runs first and then onActionClick, which is always
            // passed true.
            Button(
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef8,
                    vertical = MaterialTheme.spacing.generic.sizeRef10,
                ),
                elevation = elevation,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent
                ),
                onClick = {
                    onConfirmClick()
                    onActionClick(true)
                },
            ) {
                ConfirmationPopupButtonContent(marketingPreferencesState)
            }
        }
    }
}
