/*
 * Supplies a button label as a singleton composable lambda: it reads a localized string resource
 * and draws it as centered text in the theme's on-primary color and body style.
 */
package com.norledex.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** Label of the advisor "book a meeting" button. */
object BookMeetingButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        val stringResource1 = stringResource(com.norledex.home.R.string.advisor_book_meeting)
        // The RowScope argument goes unused; padding is only horizontal, and text running past two
        // lines is cut off.
        Text(
            text = stringResource1,
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef3),
            color = BankingTheme.colors.onPrimary,
            style = BankingTheme.typography.body,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
