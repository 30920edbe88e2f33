/*
 * View-model handlers for the notice's buttons and policy link; each sends its analytics event,
 * and accept and close first set local consent preferences.
 */
package com.norledex.unifiedconsent.ui.screens.notice

internal fun UnifiedConsentNoticeViewModel.onManagePreferencesButtonClicked() {
    analyticsHelper.trackNoticeManagePreferencesButtonClickedAction()
}

internal fun UnifiedConsentNoticeViewModel.onAcceptAllButtonClicked() {
    acceptAllLocalPreferences()
    analyticsHelper.trackNoticeAcceptAllButtonClickedAction()
}

internal fun UnifiedConsentNoticeViewModel.onDigitalPreferencesPolicyLinkClicked() {
    analyticsHelper.trackNoticeDigitalPreferencesPolicyLinkClickedAction()
}

internal fun UnifiedConsentNoticeViewModel.onCloseButtonClicked() {
    val uiState = unifiedConsentNoticeUiState.value
    setLocalPreferences(
        unifiedConsentBusinessLogic.defaultConsentPreferences(uiState.isQuebecUser || uiState.unknownLocation))
    analyticsHelper.trackNoticeCloseButtonClickedAction()
}
