package com.norledex.linkaccount.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import com.norledex.linkaccount.ui.screens.LinkAccountErrorScreen
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel

/** Destination content that shows the link-account error screen for the setup alert graph. */
internal fun setupAlertGraphContent(
    viewModel: LinkAccountViewModel,
    analyticsTracking: LinkedAccountAnalyticsTracking,
    onCloseClicked: () -> Unit,
    showSmartSearch: Boolean,
    onSmartSearchClicked: () -> Unit,
    showContent: Boolean,
    isLinkFlow: Boolean,
    initialErrorState: State<LinkAccountViewModel.LinkAccountState>
): @Composable (NavBackStackEntry) -> Unit = { _ ->
    LinkAccountErrorScreen(
        initialErrorMessage = initialErrorState.value.initialErrorMessage,
        initialErrorCode = initialErrorState.value.initialErrorCode,
        content = initialErrorState.value.linkableAccountFormatted?.content?.error,
        consumeInitialError = ConsumeLinkAccountLoadingReference(viewModel),
        trackAnalytics = SystemErrorTrackingReference(analyticsTracking),
        onCloseClicked = onCloseClicked,
        showSmartSearch = showSmartSearch,
        onSmartSearchClicked = onSmartSearchClicked,
        showBack = showContent,
        isCompact = isLinkFlow
    )
}
