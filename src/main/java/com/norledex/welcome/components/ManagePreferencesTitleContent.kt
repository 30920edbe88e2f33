/*
 * Shows the label from presenter.manageTitleLabel() as a full-width large heading, fetching it
 * again on every recomposition.
 */
package com.norledex.welcome.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.norledex.theme.BankingTheme
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter

internal class ManagePreferencesTitleContent(
    private val presenter: PreferencesPresenter
) {
    @Composable
    internal operator fun invoke() {
        val title = presenter.manageTitleLabel()
        // maxLines = 2 caps the heading at two lines, and Visible overflow adds no ellipsis to the
        // cut text.
        Text(text = title, modifier = Modifier.fillMaxWidth(), color = BankingTheme.colors.onBackground, overflow = TextOverflow.Visible, maxLines = 2, style = BankingTheme.typography.headingLarge
        )
    }
}
