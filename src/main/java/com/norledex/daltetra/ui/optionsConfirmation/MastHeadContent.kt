/*
 * Shows the presenter's title as HTML text, centered, in the theme's surfaceVariant color with the
 * headingSmall style.
 */
package com.norledex.daltetra.ui.optionsConfirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.norledex.composeui.components.HtmlText
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.MastHeadPresenter
import com.norledex.theme.BankingTheme

@Composable
internal fun MastHeadContent(
    presenter: MastHeadPresenter
) {
    // copy keeps every other headingSmall setting and changes only the alignment.
    HtmlText(
        html = presenter.title,
        color = BankingTheme.colors.surfaceVariant,
        style = BankingTheme.typography.headingSmall.copy(textAlign = TextAlign.Center),
        )
}
