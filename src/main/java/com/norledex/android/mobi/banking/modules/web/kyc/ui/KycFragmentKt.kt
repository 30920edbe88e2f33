@file:JvmName("KycFragmentKt")

package com.norledex.android.mobi.banking.modules.web.kyc.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.composeui.screens.LoadingScreen

/**
 * url may be null; it and all callbacks are forwarded unchanged to WebViewScreenContent.
 */
@Composable
fun WebViewScreen(
    url : String?,
    isLoading: Boolean,
    sessionInfo: SessionInfo,
    deeplinkFilter: (String) -> Boolean,
    onBookMeeting: () -> Unit,
    onRetry: () -> Unit,
    isKycReviewDue: Boolean = false,
    content: @Composable () -> Unit = { }
) {
    // The loading screen decides from isLoading whether to show its own state or the web content.
    // The content's body is a compiled lambda class (web view factory, then the extra content while
    // the flag is set), run here with the current composer.
    LoadingScreen(
        content = {
            @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
            WebViewScreenContent(
                onRetry,
                sessionInfo,
                deeplinkFilter,
                onBookMeeting,
                url,
                isKycReviewDue,
                content as Function2<Composer, Int, Unit>
            ).invoke(currentComposer, 0)
        },
        isLoading = isLoading

    )
}
