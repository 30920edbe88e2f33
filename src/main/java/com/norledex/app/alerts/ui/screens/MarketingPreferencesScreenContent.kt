/*
 * Composable body for the marketing preferences screen. It shows a loading state while the
 * preferences content loads, and otherwise draws MarketingPreferencesContentLambda with the stored
 * padding, modifier, state and callbacks.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.screens.LoadingScreen

class MarketingPreferencesScreenContent(
  val contentPadding: Float,
  val modifier: Modifier,
  val preferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
  val onBackClick: () -> Unit,
  val onValueChanged: (Any?) -> Unit
) {
  @Composable
 operator fun invoke(paddingValue: PaddingValues) {
     // Only the content-loading flag is checked here. The update-loading flag that
     // DeliveryChannelScreenContent also checks has no effect on this screen.
     LoadingScreen(isLoading = preferencesState.loadingMarketingPreferencesContent) {
   MarketingPreferencesContentLambda(contentPadding , modifier , preferencesState , onBackClick
       , onValueChanged).invoke(currentComposer, 0)
     }
 }
}
