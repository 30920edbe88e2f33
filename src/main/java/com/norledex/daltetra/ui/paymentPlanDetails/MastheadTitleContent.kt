/*
 * Renders the masthead title as HTML from the presenter's titleAccountName, in the theme's
 * surfaceVariant color and headingSmall style, with accessibility semantics built from the same
 * presenter.
 */
package com.norledex.daltetra.ui.paymentPlanDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.components.HtmlText
import com.norledex.daltetra.ui.cancelConfirmation.MastheadContentDescriptionSemantics
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter
import com.norledex.theme.BankingTheme

internal class MastheadTitleContent(
    val presenter: DalteTraMastheadPresenter
) {

    @Composable
    operator fun invoke() {

        // Remembered with the presenter as key, so the semantics object is rebuilt only when a
        // different presenter arrives, not on every recomposition.
        val mastheadTitleSemantics = remember(presenter) {
            MastheadContentDescriptionSemantics(presenter, 1)
        }

        HtmlText(
            modifier = Modifier.semantics(properties = mastheadTitleSemantics),
            html = presenter.titleAccountName,
            color = BankingTheme.colors.surfaceVariant,
            style = BankingTheme.typography.headingSmall,
        )
    }    
}
