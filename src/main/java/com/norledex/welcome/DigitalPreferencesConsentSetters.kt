package com.norledex.welcome

import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel
import kotlinx.coroutines.flow.update

/**
 * The switches of the digital preferences screen: each sets its consent in the preferences state,
 * which the screen reads back; the choices are saved when they are confirmed.
 */
fun UnifiedConsentPreferencesViewModel.setPspaUserConsent(consent: Boolean) {
    mutableUiState.update { it.copy(performanceConsent = consent) }
}

fun UnifiedConsentPreferencesViewModel.setMarketingUserConsent(consent: Boolean) {
    mutableUiState.update { it.copy(advertisingConsent = consent) }
}

fun UnifiedConsentPreferencesViewModel.setDigitalDataCollectionEnabled(enabled: Boolean) {
    mutableUiState.update { it.copy(functionalityConsent = enabled) }
}
