/*
 * Renders a fixed-height top bar for alert sub-screens: a title and a back button, each built by a
 * factory from alerts.ui that returns a composable lambda which is invoked on the spot with the
 * trailing parentheses. Two previews show the same bar on a phone and a tablet device.
 */
package com.norledex.alerts.ui.components

import alerts.ui.AlertSubtitleLambda
import alerts.ui.BackButtonLambda
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun AlertSubTopBar(
    backBtnAction: () -> Unit,
    screenTitle: String
) {
    // The theme's sizeRef48 token replaces TopAppBar's default height.
    val modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef48)
    TopAppBar(
        title = { AlertSubtitleLambda(screenTitle)() },
        modifier = modifier,
        navigationIcon = {
            BackButtonLambda {
                // The caller's action runs only when the back button is clicked.
                backBtnAction()
            }()
        },
        actions = {},
        backgroundColor = BankingTheme.colors.surface
    )
}

@Composable
@Preview(showBackground = false, device = "id:pixel_2", group = "cibc")
fun AlertSubTopBarPreview() {
    BankingTheme(true) {
        AlertSubTopBar(
            backBtnAction = {},
            screenTitle = "Title"
        )
    }
}

/**
 * Matches the phone preview except for the device.
 */
@Composable
@Preview(showBackground = false, device = "name:Nexus 10", group = "cibc")
fun AlertSubTopBarTabletPreview() {
    BankingTheme(true) {
        AlertSubTopBar(
            backBtnAction = {},
            screenTitle = "Title"
        )
    }
}
