/*
 * Places the content built from period, message and navController inside a Material Card, and a
 * preview renders it with sample strings.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

@Composable
fun InfoDescriptionDialogScreen(
    period: String?,
    message: String?,
    navController: NavController
) {
    Card {
        // The trailing parentheses invoke whatever InfoDescriptionDialogContent returns, so its
        // content is emitted inside the Card.
        InfoDescriptionDialogContent(period, message, navController)()
    }
}

@Preview
@Composable
fun InfoDialogPreview() {
    InfoDescriptionDialogScreen(
        "Account Type",
        "This is a TSFA",
        navController = rememberNavController()
    )
}
