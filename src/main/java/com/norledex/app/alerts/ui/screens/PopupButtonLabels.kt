/*
 * Composable labels for the buttons of the alert pop-ups. Each one reads a single title string
 * from state.marketingPreferencesContent and draws it as Text, using the theme's body typography
 * and primary colour. They keep no state of their own, so a label changes only when the caller
 * passes a state whose content holds a different title.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.theme.BankingTheme

/**
 * Button labels of the alert preference pop-ups, taken from the loaded marketing preferences
 * content.
 */
@Composable
internal fun VerificationPopupConfirmButtonLabel(state: MarketingPreferencesViewModel.MarketingPreferencesState) {
    Text(
        text = state.marketingPreferencesContent.verificationPopup.yesButtonTitle,
        style = BankingTheme.typography.body,
        color = BankingTheme.colors.primary
    )
}

/**
 * The cancel label reads noButtonTitle from the same verificationPopup content as the confirm
 * label, so the pair always comes from one content load.
 */
@Composable
internal fun VerificationPopupCancelButtonLabel(state: MarketingPreferencesViewModel.MarketingPreferencesState) {
    Text(
        text = state.marketingPreferencesContent.verificationPopup.noButtonTitle,
        style = BankingTheme.typography.body,
        color = BankingTheme.colors.primary
    )
}

/**
 * The confirmation pop-up has a single close button, not a yes/no pair, so there is only this one
 * label for it.
 */
@Composable
internal fun ConfirmationPopupButtonContent(state: MarketingPreferencesViewModel.MarketingPreferencesState) {
    Text(
        text = state.marketingPreferencesContent.confirmationPopup.closeButtonTitle,
        style = BankingTheme.typography.body,
        color = BankingTheme.colors.primary
    )
}

/**
 * The push notification pop-up has a pair of labels: don't-allow and allow read sibling titles of
 * devicePushNotificationsPopup.
 */
@Composable
internal fun PushNotificationPopupDontAllowButtonLabel(state: MarketingPreferencesViewModel.MarketingPreferencesState) {
    Text(
        text = state.marketingPreferencesContent.devicePushNotificationsPopup.dontAllowButtonTitle,
        style = BankingTheme.typography.body,
        color = BankingTheme.colors.primary
    )
}

@Composable
internal fun PushNotificationPopupAllowButtonLabel(state: MarketingPreferencesViewModel.MarketingPreferencesState) {
    Text(
        text = state.marketingPreferencesContent.devicePushNotificationsPopup.allowButtonTitle,
        style = BankingTheme.typography.body,
        color = BankingTheme.colors.primary
    )
}
