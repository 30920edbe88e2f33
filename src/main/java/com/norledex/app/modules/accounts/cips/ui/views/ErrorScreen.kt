/*
 * Shows a scrollable, centered error screen with a heading, an error alert that includes the error
 * code, and a primary button that reports clicks through a callback. The screen holds no state of
 * its own, and isCompact narrows the content, alert and button widths.
 */
package com.norledex.app.modules.accounts.cips.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.norledex.app.R
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.models.StatusErrorState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Every displayed text comes from the caller, and the button's only effect is to call
 * onHomeButtonClick.
 */
@Composable
internal fun ErrorScreen(
    isCompact: Boolean,
    modifier: Modifier = Modifier,
    errorHeader: String,
    errorMessage: String,
    errorCode: String,
    alertIconAccessibility: String,
    home: String,
    onHomeButtonClick: () -> Unit,
) {
    // Compact layouts use a narrower content width
    val fractionModifier = when {
        // This fraction is applied twice, to the content column and then to the alert inside it,
        // so in compact mode the narrowing compounds.
        isCompact -> MaterialTheme.spacing.fractions.floatRef0_75
        else -> MaterialTheme.spacing.fractions.floatRef1
    }
    // The top padding comes before verticalScroll, so the gap stays outside the scrolling area and
    // outside the background, which is drawn on the scrolled content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = MaterialTheme.spacing.generic.sizeRef80)
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This vertical padding adds to the outer top padding, so the heading sits two sizeRef80
        // gaps below the top.
        Column(
            modifier = Modifier
                .fillMaxWidth(fractionModifier)
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef16,
                    vertical = MaterialTheme.spacing.generic.sizeRef80
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef24),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Heading semantics let screen readers jump straight to this title.
            Text(
                modifier = Modifier.semantics { heading() },
                text = errorHeader,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.headingExtraLarge
            )
            // The error code is passed as the format argument of the result_title string to build
            // the secondary line.
            AlertGlobal(
                modifier = Modifier.fillMaxWidth(fractionModifier),
                status = StatusErrorState(
                    text = errorMessage,
                    secondaryText = stringResource(R.string.result_title, errorCode),
                ),
                iconDescription = alertIconAccessibility,
            )
            // In compact mode the button spans a fixed 0.4 of the column's content width.
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(if (isCompact) 0.4f else MaterialTheme.spacing.fractions.floatRef1),
                text = home,
                onClick = { onHomeButtonClick() },
            )
        }
    }
}
