package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.AccountTierTopBar
import com.norledex.theme.BankingTheme

/**
 * Back and search are given empty handlers, so tapping them does nothing here.
 */
private fun MiraTorTopBarContent(): @Composable () -> Unit = {
    AccountTierTopBar(
        modifier = Modifier.background(BankingTheme.colors.background),
        headerTitle = stringResource(R.string.cibc_tiered_banking_tier_mast_head),
        onBack = {},
        smartSearch = {},
    )
}
