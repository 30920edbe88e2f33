/*
 * Renders a vertically scrolling, centred error screen for linking an account: a localized
 * heading, an alert that pairs a title with a formatted result message, and a close button. The
 * inputs are fixed at construction, and the composable invoke operator then takes only the
 * scaffold's inner padding. Heading and button text come from errorContent in the language picked
 * by isFrenchLocale. Any missing value becomes an empty string, so each element is still laid out.
 * Whether the device is a phone decides the side margins and the button width.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.composeui.utils.isPhone
import com.norledex.linkaccount.R
import com.norledex.linkaccount.data.models.LinkAccountErrorContent
import com.norledex.models.StatusErrorState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A null errorContent, title or messageArg never hides an element; the matching text is just
 * empty.
 */
class LinkAccountErrorScreenBody(
    private val modifier: Modifier,
    private val errorContent: LinkAccountErrorContent?,
    private val title: String?,
    private val messageArg: String?,
    private val onCloseClick: () -> Unit,
) {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = if (isPhone()) MaterialTheme.spacing.generic.sizeRef16 else MaterialTheme.spacing.generic.sizeRef34)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Read once so the heading and the button use the same language.
            val isFrench = isFrenchLocale()

            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef48))

            Text(
                text = errorContent?.subHeader?.getLocalizedPath(isFrench) ?: "",
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.headingExtraLarge.copy(
                    color = BankingTheme.colors.textPrimary
                )
            )

            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef24))

            val status = StatusErrorState(
                text = title ?: "",
                secondaryText = stringResource(R.string.link_card_error_result, messageArg ?: ""),
            )

            AlertGlobal(
                modifier = modifier,
                status = status
            )

            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef28))

            ButtonPrimary(
                modifier = if (isPhone()) {
                    Modifier
                } else {
                    Modifier.width(236.dp)
                },
                text = errorContent?.closeButton?.getLocalizedPath(isFrench) ?: "",
                onClick = onCloseClick
            )

            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef24))
        }
    }
}
