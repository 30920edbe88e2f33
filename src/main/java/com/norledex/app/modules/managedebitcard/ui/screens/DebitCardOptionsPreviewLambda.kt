package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norledex.theme.spacing

/**
 * Preview content of the card options screen for a debit card.
 */
internal val DebitCardOptionsPreviewLambda: @Composable () -> Unit = {
    val baseSpacingForLandscape = MaterialTheme.spacing.layout.normalLayoutWidth
    CardOptionsScreen(
        baseSpacingForLandscape,
        null,
        false,
        "",
        false,
        "",
        "",
        false,
        false,
        true,
        "",
        true,
        "debit",
        0,
        { _, _, _ -> },
        null,
        {},
        false,
        remember { mutableStateOf(false) },
        {},
        remember { mutableStateOf(false) },
        remember { mutableStateOf(false) },
        {},
        {},
        {},
        {}
    )
}
