package com.norledex.composeui.screens

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.BankingTheme

@Composable
fun FullScreenErrorScreen(
    modifier: Modifier = Modifier,
    windowSize: WindowSize? = WindowSize.Compact,
    fullScreenErrorData: FullScreenErrorData,
    onButtonClick: () -> Unit = {}
) {
    // The modifier goes only to the top bar, not to the content, so a caller's padding or size
    // does not reach the error body.
    Scaffold(topBar = { FullScreenErrorTopBar(modifier = modifier) }, content = {
        FullScreenErrorContent(
            windowSizeClass = windowSize,
            fullScreenErrorData = fullScreenErrorData,
            onButtonClick = onButtonClick
        )
    })
}

@Composable
@Preview(
    showBackground = false, widthDp = 375, heightDp = 812, name = "Compact Window Small"
)
fun PreviewFullScreenErrorContentSmallCompact() {
    // Every preview sets tabletLandscape to true, including the compact phone sizes, so they share
    // one theme setup.
    BankingTheme(
        tabletLandscape = true
    ) {
        FullScreenErrorScreen(windowSize = WindowSize.Compact,
            fullScreenErrorData = NotFoundRetryErrorPreview.instance,
            onButtonClick = {})
    }
}

/**
 * This preview shares the name "Expanded Window" with the 800 by 1280 one, but only that one is
 * listed as a browser component.
 */
@Composable
@Preview(
    showBackground = true, widthDp = 1600, heightDp = 800, name = "Expanded Window"
)
fun PreviewFullScreenErrorContentExpandedLandscape() {
    BankingTheme(
        tabletLandscape = true
    ) {
        FullScreenErrorScreen(windowSize = WindowSize.Expanded,
            fullScreenErrorData = TabletContactSupportErrorPreview.instance,
            onButtonClick = {})
    }
}

@Composable
@Preview(
    showBackground = true, widthDp = 800, heightDp = 1280, name = "Expanded Window"
)
fun PreviewFullScreenErrorContentExpanded() {
    BankingTheme(
        tabletLandscape = true
    ) {
        FullScreenErrorScreen(windowSize = WindowSize.Expanded,
            fullScreenErrorData = ExpandedContactSupportErrorPreview.instance,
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
fun PreviewFullScreenErrorContentMediumCompact() {
    BankingTheme(
        tabletLandscape = true
    ) {
        FullScreenErrorScreen(
            windowSize = WindowSize.Compact,
            fullScreenErrorData = NotFoundRetryErrorPreviewAlt.instance,
            onButtonClick = {}
        )
    }
}
