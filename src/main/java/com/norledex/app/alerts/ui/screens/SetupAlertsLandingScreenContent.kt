/*
 * Shows the alerts landing screen behind a loading gate. The loading content from the preferences
 * state goes to LoadingScreen, and LoadingScreen's content slot builds the landing content from
 * the screen's inputs and renders it with the current composer.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.screens.LoadingScreen

@Composable
internal fun SetupAlertsLandingScreenContent(
    preferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    modifier: Modifier,
    navController: NavController?,
    onSettingsClick: () -> Unit,
    onLoginClick: () -> Unit,
    onBackClick: () -> Unit,
    contentPadding: Float,
    onContinueClick: () -> Unit,
) {
    val loadingMarketingPreferencesContent = preferencesState.loadingMarketingPreferencesContent
    LoadingScreen(
        loadingMarketingPreferencesContent
    ) {
        // The content object is built and invoked with currentComposer in the same step, so it
        // composes inside LoadingScreen's slot rather than being returned.
        AlertsLandingContentLambda(
            contentPadding,
            modifier,
            navController,
            preferencesState,
            onSettingsClick,
            onLoginClick,
            onBackClick,
            onContinueClick
        ).invoke(currentComposer, 0)
    }
}
