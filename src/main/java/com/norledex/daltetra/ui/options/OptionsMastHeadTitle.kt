package com.norledex.daltetra.ui.options

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.norledex.composeui.components.HtmlText
import com.norledex.daltetra.ui.screens.options.presenters.MastHeadPresenter
import com.norledex.theme.BankingTheme

/**
 * Shows the masthead title as HTML text, centred in the small heading style.
 */
@Composable
fun OptionsMastHeadTitle(presenter: MastHeadPresenter) {
    // The title is passed in as HTML markup, and color sets the surface-variant colour it is
    // drawn in.
    HtmlText(
        html = presenter.title,
        style = BankingTheme.typography.headingSmall.copy(textAlign = TextAlign.Center),
        color = BankingTheme.colors.surfaceVariant,
    )
}
