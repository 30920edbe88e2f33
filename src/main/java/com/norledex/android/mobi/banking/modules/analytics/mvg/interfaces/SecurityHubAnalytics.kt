/*
 * Declares hooks for security center, PIN change, marketing preference and contact verification
 * screens. Only the drawer info hook takes an argument, the title of the highlighted feature.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface SecurityHubAnalytics {
    // Security Center
    fun trackSecurityCenterState()
    fun trackChangePinAction()
    fun trackChangePinChooseCardState()
    fun trackChangePinChooseCardCardSelectedAction()
    fun trackDrawerInfoMessageAction(featureHighlightTitle: String)

    // Marketing Preferences
    fun trackMarketingPreferencesSelectedAction()
    fun trackConsumerDrivenBankingSelectedAction()

    // Identity Verification - Contact
    fun trackIdentityVerificationContactDetailsState()
    fun trackIdentityVerificationContactConfirmationState()
}
