/*
 * Shows the alert-preference confirmation content inside a Dialog and routes its callbacks. A
 * dismiss from outside the content runs onDismissRequest and then sets the banner status to true.
 * The content's confirm click runs onDismissRequest alone, and its action click passes its Boolean
 * straight to the banner setter.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel

@Composable
internal fun AlertPreferencesConfirmationPopup(
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    onDismissRequest: () -> Unit,
    setAlertChangesBannerDisplayStatus: (Boolean) -> Unit,
) {
    Dialog(
        onDismissRequest =
            remember(onDismissRequest, setAlertChangesBannerDisplayStatus) {
                {
                    onDismissRequest()
                    setAlertChangesBannerDisplayStatus(true)
                }
            },
    ) {
        AlertPreferencesConfirmationPopupContent(
            marketingPreferencesState = marketingPreferencesState,
            onConfirmClick = onDismissRequest,
            onActionClick = setAlertChangesBannerDisplayStatus,
        )
    }
}

@Preview
@Composable
fun AlertPreferencesConfirmationPopupPreview() {
    AlertPreferencesConfirmationPopup(
        MarketingPreferencesPreviewDataFactory.marketingPreferencesState,
        { },
        {},
    )
}
