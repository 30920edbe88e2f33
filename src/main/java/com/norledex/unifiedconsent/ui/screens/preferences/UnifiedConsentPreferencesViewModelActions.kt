/*
 * Extension functions on UnifiedConsentPreferencesViewModel turn preference-screen events into
 * view-model work plus analytics calls. Most only forward to analyticsHelper, while onAcceptAll
 * and onConfirmChoices first change consent state and then track the event. Modal and button
 * handlers pass fixed labels so one tracking method covers several buttons.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

// Accepts all preferences locally, then tracks the click
internal fun UnifiedConsentPreferencesViewModel.onAcceptAll() {
    acceptAllLocalPreferences()
    analyticsHelper.trackPreferencesAcceptAllButtonClickedAction()
}

internal fun UnifiedConsentPreferencesViewModel.onBackButtonClicked() {
    analyticsHelper.trackPreferencesBackButtonClickedAction()
}

internal fun UnifiedConsentPreferencesViewModel.onCancellationModalDisplayed() {
    analyticsHelper.trackPreferencesCancellationModalDisplayed()
}

internal fun UnifiedConsentPreferencesViewModel.onCancellationModalNoClicked() {
    analyticsHelper.trackPreferencesCancellationModalButtonClickedAction("no")
}

internal fun UnifiedConsentPreferencesViewModel.onCancellationModalYesClicked() {
    analyticsHelper.trackPreferencesCancellationModalButtonClickedAction("yes")
}

internal fun UnifiedConsentPreferencesViewModel.onClose() {
    analyticsHelper.trackPreferencesCloseButtonClickedAction()
}

internal fun UnifiedConsentPreferencesViewModel.onConfirmChoices(
    functionalityConsent: Boolean,
    performanceConsent: Boolean,
    advertisingConsent: Boolean,
    remoteUpdate: Boolean = false
) {
    // Consents are updated before tracking, so the event is sent only after updateConsents
    // returns, and an exception there skips the analytics call.
    updateConsents(
        functionalityConsent, performanceConsent, advertisingConsent, remoteUpdate
    )
    // Analytics receives the same four values, including remoteUpdate, which defaults to false
    // when callers omit it.
    analyticsHelper.trackPreferencesConfirmChoicesButtonClickedAction(
        functionalityConsent, performanceConsent, advertisingConsent, remoteUpdate
    )
}

internal fun UnifiedConsentPreferencesViewModel.onConfirmationModalHomeClicked() {
    // The home button is reported with the label my-accounts, not home.
    analyticsHelper.trackPreferencesConfirmationModalButtonClickedAction("my-accounts")
}

internal fun UnifiedConsentPreferencesViewModel.onConfirmationModalOkClicked() {
    analyticsHelper.trackPreferencesConfirmationModalButtonClickedAction("ok")
}

internal fun UnifiedConsentPreferencesViewModel.onConfirmationModelDisplayed() {
    analyticsHelper.trackPreferencesConfirmationModalDisplayed()
}

internal fun UnifiedConsentPreferencesViewModel.onCookiePolicyClickedFromPrivacyLegal() {
    analyticsHelper.trackCookiePolicyClickedFromPrivacyLegalAction()
}

/**
 * postSignOn defaults to false and is forwarded unchanged to the tracker.
 */
internal fun UnifiedConsentPreferencesViewModel.onDigitalPreferencesPolicyLinkClicked(postSignOn: Boolean = false) {
    analyticsHelper.trackPreferencesDigitalPreferencesPolicyLinkClickedAction(postSignOn)
}

internal fun UnifiedConsentPreferencesViewModel.onPreferenceCenterDisplayedFromPrivacyLegal() {
    analyticsHelper.trackPreferenceCenterDisplayedFromPrivacyLegal()
}

internal fun UnifiedConsentPreferencesViewModel.onPreferenceCenterDisplayedFromSettingsAndSecurity() {
    analyticsHelper.trackPreferenceCenterDisplayedFromSettingsAndSecurity()
}
