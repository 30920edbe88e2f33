package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.Masthead
import com.norledex.linkaccount.data.models.LinkAccountErrorContent
import com.norledex.theme.BankingTheme

/**
 * Content screen for link-account generic errors.
 *
 * [LinkAccountErrorScreen] renders a masthead and an error body using [LinkAccountErrorContent].
 * It also runs bootstrap side effects once:
 * - consumes any initial error state via [consumeInitialError]
 * - emits analytics via [trackAnalytics]
 *
 * @param initialErrorMessage optional incoming error message to display.
 * @param initialErrorCode optional incoming error code to display.
 * @param content optional error content used by the masthead and the body.
 * @param consumeInitialError callback invoked on launch to clear incoming initial error state.
 * @param trackAnalytics callback invoked on launch for screen view analytics.
 * @param onCloseClicked callback invoked when close action is pressed.
 * @param showSmartSearch whether the Smart Search action icon should be shown.
 * @param onSmartSearchClicked callback invoked when Smart Search action icon is pressed.
 * @param showBack flag forwarded to the masthead.
 * @param isCompact flag forwarded to the masthead.
 * @param modifier modifier applied to the body content.
 */
@Composable
internal fun LinkAccountErrorScreen(
    initialErrorMessage: String?,
    initialErrorCode: String?,
    content: LinkAccountErrorContent?,
    consumeInitialError: () -> Unit,
    trackAnalytics: () -> Unit,
    onCloseClicked: () -> Unit,
    showSmartSearch: Boolean,
    onSmartSearchClicked: () -> Unit,
    showBack: Boolean,
    isCompact: Boolean,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so this runs once when the screen enters composition and is not repeated on
    // recomposition. The error values passed in are read before this effect runs, so consuming the
    // initial error here does not blank what this first frame shows.
    LaunchedEffect(Unit) {
        // Consuming comes before analytics, so the incoming error is cleared even though tracking
        // runs after it in the same coroutine.
        consumeInitialError()
        trackAnalytics()
    }

    // The same content drives both the masthead title and the body. When content is null, both
    // receive null and must show their own defaults.
    Scaffold(
        topBar = {
            LinkAccountErrorScreenContent(
                content,
                showBack,
                isCompact,
                onCloseClicked,
                showSmartSearch,
                onSmartSearchClicked
            ).invoke(currentComposer, 0)
        },
        content = { paddingValues ->
            LinkAccountErrorScreenBody(
                modifier = modifier,
                errorContent = content,
                title = initialErrorMessage,
                messageArg = initialErrorCode,
                onCloseClick = onCloseClicked
            )(paddingValues)
        }
    )
}

/**
 * The preview passes null for every error field, so it shows only the default rendering. It also
 * turns on Smart Search so the action icon is visible in the masthead.
 */
@Composable
@Preview
internal fun LinkAccountErrorDefaultScreenPreview() {
    BankingTheme(true) {
        LinkAccountErrorScreen(
            initialErrorMessage = null,
            initialErrorCode = null,
            content = null,
            consumeInitialError = {},
            trackAnalytics = {},
            onCloseClicked = {},
            showSmartSearch = true,
            onSmartSearchClicked = {},
            showBack = true,
            isCompact = false
        )
    }
}
