/*
 * Composable body for the delivery channel screen. It stores padding, screen state and callbacks
 * at construction. When invoked, it wraps DeliveryChannelContentLambda in a LoadingScreen and
 * passes every stored value to it unchanged, in constructor order.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.screens.LoadingScreen

/**
 * Holds state and callbacks only; no field is changed after construction, so new state needs a new
 * instance.
 */
class DeliveryChannelScreenContent(
  val contentPadding: Float,
  val preferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
  val onBackClick: () -> Unit,
  val onEvaluateChanges: () -> Unit,
  val onSubtopicVerificationAlert: () -> Unit,
  val onDeliveryChannelSetFromList: () -> Unit,
  val onSetPromotionsAndRecommendationsTitle: (Any?) -> Unit,
  val onSetEngagementAndNewFeaturesTitle: (Any?) -> Unit,
  val onSetPartnershipCommunicationsTitle: (Any?) -> Unit,
  val onSubtopicToggleChanged: (Any?) -> Unit,
  val onDeliveryChannelToggleChanged: (Any?) -> Unit,
  val onDisplayAlertChanges: (Any?) -> Unit
) {
  @Composable
 operator fun invoke(paddingValue: PaddingValues) {
     // The loading state shows while the content is loading or while a preferences update is in
     // progress. Branch 8 of ClickActionLambda clears the update flag.
     LoadingScreen(isLoading = preferencesState.loadingMarketingPreferencesContent ||
         preferencesState.loadingUpdateMarketingPreferences) {
   DeliveryChannelContentLambda(contentPadding , preferencesState , onBackClick
       , onEvaluateChanges , onSubtopicVerificationAlert , onDeliveryChannelSetFromList ,
       onSetPromotionsAndRecommendationsTitle , onSetEngagementAndNewFeaturesTitle ,
       onSetPartnershipCommunicationsTitle , onSubtopicToggleChanged ,
       onDeliveryChannelToggleChanged , onDisplayAlertChanges).invoke(currentComposer, 0)
     }
 }
}
