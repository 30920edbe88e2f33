/*
 * Shows an alert-insights preference section: a heading row above a rounded card that holds the
 * shared content, with the card's click action passed straight through from the caller's
 * registration callback.
 */
package com.norledex.alerts.ui.components

import alerts.ui.AlertInsightsPreferenceContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.alerts.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * launchMXRegistration is the last parameter, so callers can pass it as a trailing lambda, as the
 * preview does; it is never called here, only handed on.
 */
@Composable
fun AlertInsightsPreference(
    modifier: Modifier = Modifier,
    launchMXRegistration: () -> Unit
){
    // The caller's modifier is applied before fillMaxWidth and the bottom padding, so the caller's
    // own constraints sit outside this spacing.
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(bottom = MaterialTheme.spacing.regular),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier
            .padding(vertical = MaterialTheme.spacing.regular),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically){
            Text(
                text = stringResource(id = R.string.managealerts_subtitle_my_plan_ignite_mxregistration_title),
                style = BankingTheme.typography.heading
            )
        }

        // The corner radius uses a spacing size token, so changing that spacing value also
        // reshapes the card.
        Card(
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef15),
            backgroundColor = BankingTheme.colors.surface
        ) {

            // The caller's modifier is applied only to the outer column; this content takes a
            // plain Modifier, so any padding or size it carries is applied once, outside the card.
            AlertInsightsPreferenceContent(modifier = Modifier, onClick = launchMXRegistration)
        }
    }
}

@Preview
@Composable
fun AlertInsightsPreferencePreview(){
    // The empty lambda fills the required callback, so a tap in the preview does nothing.
    AlertInsightsPreference {}
}
