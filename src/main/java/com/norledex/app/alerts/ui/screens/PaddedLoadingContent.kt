/*
 * Wraps the subtopic screen content in a loading screen. The invoke operator gates the content on
 * two loading flags from the stored preferences state. It also hands that state and the stored
 * callbacks on unchanged to the content.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.screens.LoadingScreen

// Scaffold body of the subtopic screen; shows the loading state while preferences or their content load.
private class PaddedLoadingContent(
    private val contentPadding: Dp,
    private val modifier: Modifier,
    private val navController: NavController,
    private val preferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    private val onDismiss: () -> Unit,
    private val onPreferenceChange: (MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem) -> Unit,
    private val onEvent: (Boolean) -> Unit
) {
    /**
     * The content receives contentPadding as its raw Float value rather than the incoming
     * paddingValues, and is invoked with the current composer and 0.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The screen shows as loading if either flag is set. For example, content loaded but
        // preferences still loading still yields true.
        LoadingScreen(
            isLoading = preferencesState.loadingMarketingPreferencesContent || preferencesState.loadingMarketingPreferences,
            content = {
                SubtopicScreenContentLambda(
                    contentPadding.value,
                    modifier,
                    navController,
                    preferencesState,
                    onDismiss,
                    onPreferenceChange,
                    onEvent
                ).invoke(currentComposer, 0)
            }
        )
    }
}
