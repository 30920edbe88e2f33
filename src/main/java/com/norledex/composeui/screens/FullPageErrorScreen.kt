/*
 * Renders a full-screen error page in a Scaffold, with a top bar above content that is laid out by
 * WindowSize and filled from FullScreenErrorData. Four preview functions wrap it in BankingTheme
 * with sample data at compact and expanded sizes. Three of them are also referenced by the
 * Showkase browser components, with matching dimensions.
 */
package com.norledex.composeui.screens

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.R
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.isTablet
import com.norledex.theme.BankingTheme

@Composable
fun FullScreenErrorScreen(
    modifier: Modifier = Modifier,
    windowSize: WindowSize? = WindowSize.Compact,
    fullScreenErrorData: FullScreenErrorData,
    onButtonClick: () -> Unit = {}
) {
    // The modifier reaches only the top bar, not the content. A null windowSize falls back to
    // Compact, the same as the default.
    Scaffold(topBar = { FullScreenErrorTopBar(modifier = modifier) }, content = { innerPadding ->
        FullScreenErrorContent(
            windowSize = windowSize ?: WindowSize.Compact,
            errorData = fullScreenErrorData,
            onButtonClick = onButtonClick,
            innerPadding = innerPadding
        )
    })
}

@Composable
@Preview(
    showBackground = false, widthDp = 375, heightDp = 812, name = "Compact Window Small"
)
/**
 * This is a 375x812 compact preview showing a 404 error with a Retry button.
 */
fun PreviewFullScreenErrorContentSmallCompact() {
    BankingTheme {
        // The last argument comes from isTablet() at render time, independently of the windowSize
        // passed here.
        FullScreenErrorScreen(windowSize = WindowSize.Compact,
            fullScreenErrorData = FullScreenErrorData("Error Title", "Something went wrong. Please try again.", "404", R.drawable.ic_alert_error, "Retry", isTablet()),
            onButtonClick = {})
    }
}

@Composable
@Preview(
    showBackground = true, widthDp = 1600, heightDp = 800, name = "Expanded Window"
)
/**
 * This is a 1600x800 landscape variant. It shares the name "Expanded Window" with the portrait
 * preview below.
 */
fun PreviewFullScreenErrorContentExpandedLandscape() {
    BankingTheme {
        FullScreenErrorScreen(windowSize = WindowSize.Expanded,
            fullScreenErrorData = FullScreenErrorData("Error Title", "Something went wrong. Please try again.", "500", R.drawable.ic_alert_error, "Contact Support", isTablet()),
            onButtonClick = {})
    }
}

@Composable
@Preview(
    showBackground = true, widthDp = 800, heightDp = 1280, name = "Expanded Window"
)
/**
 * This is an 800x1280 expanded portrait preview with a 500 error and a Contact Support button.
 */
fun PreviewFullScreenErrorContentExpanded() {
    BankingTheme {
        FullScreenErrorScreen(windowSize = WindowSize.Expanded,
            fullScreenErrorData = FullScreenErrorData("Error Title", "Something went wrong. Please try again.", "500", R.drawable.ic_alert_error, "Contact Support", isTablet()),
            onButtonClick = {})
    }
}

@Composable
@Preview(
    showBackground = true,
    widthDp = 402,
    heightDp = 874,
    name = "Compact Window Medium"
)
/**
 * This is a 402x874 compact preview. Its content matches the small compact preview, so only the
 * frame size differs.
 */
fun PreviewFullScreenErrorContentMediumCompact() {
    BankingTheme {
        FullScreenErrorScreen(
            windowSize = WindowSize.Compact,
            fullScreenErrorData = FullScreenErrorData("Error Title", "Something went wrong. Please try again.", "404", R.drawable.ic_alert_error, "Retry", isTablet()),
            onButtonClick = {}
        )
    }
}
