/*
 * Shows a modal dialog asking the user to confirm switching off a marketing preference. It reads
 * the analytics owner and button click handler from composition locals and builds an event name
 * and a lowercase channel label. It then hands these, with the state and callbacks, to
 * AlertPreferencesVerificationPopupContent. Dismissing the dialog reports false through the
 * validation-dialog callback.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.analytics.LocalMarketingPreferencesAnalytics
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.utils.localButtonClickHandler

@Composable
fun AlertPreferencesVerificationPopup(
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    setAlertChangesBannerDisplayStatus: (Boolean) -> Unit,
    setValidationDialogDisplayStatus: (Boolean) -> Unit,
    setConfirmationDialogDisplayStatus: (Boolean) -> Unit,
    onDisablePreferencesToggle: () -> Unit,
    getSubtopicAnalyticsTitle: () -> String
) {
    val currentAnalyticsOwner = LocalMarketingPreferencesAnalytics.current
    // Called on every recomposition, so the event name always reflects the current subtopic.
    val changedTopicAnalyticsTitle = getSubtopicAnalyticsTitle()
    // A missing channel or title becomes an empty label rather than null; a title "Email" becomes
    // "email".
    val selectedDeliveryChannelTitleLowercase = marketingPreferencesState.selectedDeliveryChannelDetails?.title.orEmpty()
        .lowercase()
    val buttonClickHandler = localButtonClickHandler.current

    Dialog(
        onDismissRequest = remember(setValidationDialogDisplayStatus) {
            { setValidationDialogDisplayStatus(false) }
        },
        content = {
            AlertPreferencesVerificationPopupContent(
                preferencesState = marketingPreferencesState,
                buttonClickHandler = buttonClickHandler,
                analyticsTracking = currentAnalyticsOwner,
                eventName = changedTopicAnalyticsTitle,
                eventLabel = selectedDeliveryChannelTitleLowercase,
                onPrimaryClick = onDisablePreferencesToggle,
                onSecondaryClick = setConfirmationDialogDisplayStatus,
                onDialogDismissed = setValidationDialogDisplayStatus
            )
        }
    )
}

@Composable
@Preview
fun AlertPreferencesVerificationPopupPreview() {
    // Renders with the factory's sample state and no-op callbacks, so no dialog flags change in
    // the preview.
    AlertPreferencesVerificationPopup(
        marketingPreferencesState = MarketingPreferencesPreviewDataFactory.marketingPreferencesState,
        setAlertChangesBannerDisplayStatus = { },
        setValidationDialogDisplayStatus = { },
        setConfirmationDialogDisplayStatus = { },
        onDisablePreferencesToggle = { },
        getSubtopicAnalyticsTitle = { "" },
    )
}
