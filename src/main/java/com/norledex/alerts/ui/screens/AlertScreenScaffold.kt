/*
 * Lays out an alert screen with a sub top bar, built from the back action and header text, above
 * the supplied content. The outer column is horizontally centered, and the content sits in an
 * inner column whose width fraction comes from the theme spacing. On expanded windows that
 * fraction is the 0.75 value; on every other window size it is the full-width value.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.alerts.analytics.localWindowSize
import com.norledex.alerts.ui.components.AlertSubTopBar
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.getSpacing

@Composable
fun AlertScreenScaffold(backButtonAction: () -> Unit, subTopBarHeaderText: String, alertScreenContent: @Composable () -> Unit) {
    // For large screens, content width is scaled as 75% of the available width
    val largeScreenWidthFraction = if (localWindowSize.current == WindowSize.Expanded) {
        MaterialTheme.getSpacing().fractions.floatRef0_75
    } else {
        MaterialTheme.getSpacing().fractions.floatRef1
    }
    // Because the outer column fills the screen and centers its children, a narrowed inner column
    // ends up in the middle of the screen.
    Column(modifier = Modifier
        .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        AlertSubTopBar(backButtonAction, subTopBarHeaderText)
        Column(modifier = Modifier
            .fillMaxWidth(largeScreenWidthFraction), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            alertScreenContent()
        }
    }
}
