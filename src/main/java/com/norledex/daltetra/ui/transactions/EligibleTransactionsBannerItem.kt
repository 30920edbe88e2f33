/*
 * Renders the banner description that the presenter supplies, with a thin divider under it. The
 * class holds only the presenter. The description is read from it each time invoke composes, so
 * the text follows whatever value the presenter exposes at that moment.
 */
package com.norledex.daltetra.ui.transactions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.daltetra.ui.screens.transactions.presenters.EligibleTransactionsPresenter
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * List item showing the eligible transactions banner description followed by a divider.
 */
internal class EligibleTransactionsBannerItem(private val presenter: EligibleTransactionsPresenter) {

    /**
     * Called like a function from the owning lazy list's item block. The text is emitted first and
     * the divider second.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef24),
            text = presenter.eligibleTransactionsBannerDescription,
            color = BankingTheme.colors.onSurfaceVariant
        )

        // The divider fills the width and is inset only on the left and right by the sizeRef8
        // spacing. It therefore has no vertical gap of its own beyond the text's padding above it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef8
                ),
            color = BankingTheme.colors.outlineHover,
            thickness = MaterialTheme.spacing.divider.thickness
        )
    }
}
