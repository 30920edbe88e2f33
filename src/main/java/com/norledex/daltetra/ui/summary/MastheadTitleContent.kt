/*
 * Renders the summary masthead title from the presenter's account name as HTML text, in the
 * theme's small heading style and surface variant color. The same string is set as the semantics
 * content description, so accessibility services announce it.
 */
package com.norledex.daltetra.ui.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.composeui.components.HtmlText
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter
import com.norledex.theme.BankingTheme

class MastheadTitleContent(
    private val mastheadPresenter: DalteTraMastheadPresenter,
) {
    @Composable
    operator fun invoke() {
        HtmlText(
            modifier = Modifier.semantics {
                contentDescription = mastheadPresenter.titleAccountName
            },
            html = mastheadPresenter.titleAccountName,
            style = BankingTheme.typography.headingSmall,
            color = BankingTheme.colors.surfaceVariant,
        )
    }
}
