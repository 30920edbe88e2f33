@file:JvmName("KycFragmentKt")

package com.norledex.android.mobi.banking.modules.web.kyc.ui

import androidx.compose.runtime.Composable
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
    // The loading screen decides from isLoading whether to show its own state or the web content
    // built in reloadScreenContent.
    LoadingScreen(
        reloadScreenContent = {
            WebViewScreenContent(
                url = url,
                sessionInfo = sessionInfo,
                deeplinkFilter = deeplinkFilter,
                onBookMeeting = onBookMeeting,
                onRetry = onRetry,
                isKycReviewDue = isKycReviewDue,
                content = content
            )
        },
        isLoading = isLoading

    )
}
