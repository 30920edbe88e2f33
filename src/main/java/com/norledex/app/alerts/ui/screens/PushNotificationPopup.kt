/*
 * Wraps PushNotificationPopupContent in a Compose Dialog and passes the state and both callbacks
 * through unchanged. The content takes the dismiss callback before the settings callback, which is
 * the reverse of this function's parameter order. The preview draws the popup with factory data
 * and callbacks that do nothing.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesState

@Composable
fun PushNotificationPopup(
    marketingPreferencesState: MarketingPreferencesState,
    onNavigateToDeviceSettingsApp: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The Dialog calls onDismissRequest on back press or an outside tap. The content also receives
    // the same callback.
    Dialog(onDismissRequest = onDismissRequest) {
        PushNotificationPopupContent(
            marketingPreferencesState,
            onDismissRequest,
            onNavigateToDeviceSettingsApp
        )
    }
}

@Preview
@Composable
fun PushNotificationPopupPreview() {
    // The preview uses fixed sample state, so it needs no view model.
    val marketingPreferencesState =
        MarketingPreferencesPreviewDataFactory.marketingPreferencesState
    PushNotificationPopup(
        marketingPreferencesState,
        {},
        {}
    )
}
