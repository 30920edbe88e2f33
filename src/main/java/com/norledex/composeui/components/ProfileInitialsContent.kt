/*
 * Builds a composable lambda that draws profile initials in upper case. The text is centred inside
 * a box scope the caller passes in, and uses the theme's on-secondary colour and caption style.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme

/**
 * The BoxScope is passed as a parameter rather than used as a receiver, so the returned lambda can
 * take no arguments while still using Box-only alignment.
 */
internal fun profileInitialsContent(
    boxScope: BoxScope,
    modifier: Modifier,
    initials: String
): @Composable () -> Unit = {
    with(boxScope) {
        // The empty semantics block is remembered, so the same lambda instance is reused on every
        // recomposition.
        Text(
            text = initials
                .uppercase(),
            modifier = modifier
                .align(alignment = Alignment.Center)
                .semantics(
                    mergeDescendants = false,
                    properties = remember { {} }
                ),
            color = BankingTheme.colors.onSecondary,
            style = BankingTheme.typography.caption
        )
    }
}
