package com.norledex.composeui.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The bar above the full-screen error: no title or actions, in the page background without
 * elevation, so the error body reads as one page.
 */
@Composable
fun FullScreenErrorTopBar(modifier: Modifier = Modifier) {
    TopAppBar(
        modifier = modifier,
        title = {},
        backgroundColor = BankingTheme.colors.background,
        elevation = MaterialTheme.spacing.card.noElevation
    )
}
