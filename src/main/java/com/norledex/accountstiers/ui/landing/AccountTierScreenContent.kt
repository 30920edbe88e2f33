/*
 * Draws the screen's top bar on the theme background colour, with back and help taps forwarded to
 * the given callbacks. The title comes from the loaded content or from a fixed string resource,
 * depending on titleFromContent.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.AccountTierTopBar
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.theme.BankingTheme

/** Scaffold top bar for [AccountTierScreen]. */
class AccountTierScreenContent(
    val titleFromContent: Boolean,
    val uiState: MiraTorUiState,
    val onBackClick: () -> Unit,
    val onHelpClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AccountTierTopBar(
            modifier = Modifier.background(BankingTheme.colors.background),
            headerTitle = if (titleFromContent) {
                uiState.content.mastheadTitle
            } else {
                stringResource(R.string.cibc_tiered_banking_tier_mast_head)
            },
            onBack = onBackClick,
            smartSearch = onHelpClick,
        )
    }
}
