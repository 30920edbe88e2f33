/*
 * Shows a full-screen, vertically scrollable error view. It stacks an alert icon, a fixed
 * localized title and the optional throwable's message, top-aligned and centered horizontally.
 * Colors and typography come from BankingTheme, and gap sizes come from MaterialTheme.spacing.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.accountstiers.ui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorTextGrey
import com.norledex.theme.spacing

@Composable
fun MiraTorErrorScreen(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    e: Throwable? = null
) {
    // The modifier order matters. The background comes before the padding, so its color also fills
    // the area under contentPadding. The scroll comes after the padding, so the padding stays
    // fixed outside the scrolled content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BankingTheme.colors.background)
            .padding(contentPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef48))

        // Color.Unspecified keeps the drawable's own colors instead of applying the default icon
        // tint.
        Icon(
            painter = painterResource(id = R.drawable.error_oval_alert),
            contentDescription = stringResource(R.string.cibc_tiered_banking_error_icon_accessibility),
            tint = Color.Unspecified,
        )

        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef16))

        Text(
            text = stringResource(R.string.cibc_tiered_banking_error_title),
            color = cibcSecureRefColorCibcCharcoal,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.headingLarge,
        )

        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef48))

        // If e is null or has a null message, orEmpty yields an empty string, so the Text still
        // renders without any detail.
        Text(
            text = e?.message.orEmpty(),
            color = cibcSecureRefColorTextGrey,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.body,
        )
    }
}
