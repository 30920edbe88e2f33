/*
 * Handles saving a subtopic toggle. If newValue equals the current selection, it reports "MSG5227"
 * and finishes. Otherwise it records an analytics action, then either passes the new value on,
 * asks for push permission, or reports the state change and finishes.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.MutableState
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel

public class MarketingPreferencesSaveAction(
  val newValue: Boolean,
  val selectionState: MutableState<Boolean>,
  val analyticsTracking: MarketingPreferencesAnalyticsTracking,
  val topicCode: String,
  val subtopicCode: String,
  val onToggleSaved: (Boolean) -> Unit,
  val preferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
  val hasPushPermission: Boolean,
  val onPushPermissionRequired: (Boolean) -> Unit,
  val onStateChanged: (Any?) -> Unit,
  val onFinished: (Boolean) -> Unit,
  val onError: (String) -> Unit
) : () -> Unit {
  public override fun invoke() {
    // The comparison reads selectionState at call time, not when the action was built.
    if (newValue != selectionState.value) {
      if (newValue) {
        analyticsTracking.trackMarketingPreferencesActionData("$topicCode:$subtopicCode:off:save", true)
        onToggleSaved(newValue)
      } else {
        analyticsTracking.trackMarketingPreferencesActionData("$topicCode:$subtopicCode:on:save", true)

        // When newValue is false, the "PUSHMOB" channel is selected and push permission is
        // missing, only onPushPermissionRequired runs, and onFinished is skipped. A null selected
        // channel goes to the else path.
        if (preferencesState.selectedDeliveryChannelDetails?.type == "PUSHMOB" && !hasPushPermission)
            {
          onPushPermissionRequired(true)
        } else {
          // This passes the current selection, which still differs from newValue, not newValue
          // itself.
          onStateChanged(selectionState.value)
          onFinished(true)
        }
      }
    } else {
      onError("MSG5227")
      onFinished(true)
    }
  }
}
