/*
 * Composable top app bar for the tier screens: it shows headerTitle through
 * AccountTierTopBarContent, a back icon wired to onBack, and a single action built from
 * smartSearch, on the theme background colour.
 */
package com.norledex.accountstiers.ui.landing.components

import mirator.landing.composables.AccountTierTopBarContent
import mirator.landing.composables.BackIconComposable
import mirator.landing.composables.TopBarActionLambda
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AccountTierTopBar(
    modifier: Modifier = Modifier,
    headerTitle: String,
    onBack: () -> Unit,
    smartSearch: () -> Unit,
) {
    // The modifier is passed to the title content, not to TopAppBar itself.
    TopAppBar(
        title = { AccountTierTopBarContent(modifier, headerTitle) },
        navigationIcon = { BackIconComposable(onBack) },
        actions = { with(TopBarActionLambda(smartSearch, 0)) { invoke() } },
        backgroundColor = MaterialTheme.colors.background
    )
}
