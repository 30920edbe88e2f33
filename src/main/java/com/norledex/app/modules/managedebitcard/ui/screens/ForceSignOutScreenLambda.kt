/*
 * Wraps the forced sign-out content in LoadingScreen, so the content shows or hides according to
 * uiState.loading. Inside the content slot it builds a ForceSignOutContentLambda with the same
 * four inputs and invokes it at once.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.screens.LoadingScreen

class ForceSignOutScreenLambda(
    private val analytics: EvvaVelAnalyticsTracking,
    private val uiState: ManageCardViewModel.UiState,
    private val onSignOut: () -> Unit,
    private val isShrunk: Boolean
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        LoadingScreen(
            isLoading = uiState.loading,
            content = {
                ForceSignOutContentLambda(
                    uiState = uiState,
                    analytics = analytics,
                    onSignOut = onSignOut,
                    isShrunk = isShrunk
                )()
            }
        )
    }
}
