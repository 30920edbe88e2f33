package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * Tracking hooks for the GooglePay setup, default-card and add-to-wallet screens.
 */
interface GooglePayAnalytics {

    /**
     * GooglePay Injection for the Settings setup button
     * */
    fun trackSettingsSetupInjection()
    /**
     * GooglePay Account Injection for the given account type
     * */
    fun trackGooglePayAccountsInjection(accountType: String)
    /**
     * GooglePay Settings landing State
     * */
    fun trackGooglePaySettingsLandingState()

    /**
     * GooglePay Make default verification State
     * */
    fun trackMakeDefaultVerificationState()
    /**
     * GooglePay Make default confirmation State
     * */
    fun trackMakeDefaultConfirmationState()

    /**
     * GooglePay Add verification State for the given card type
     * */
    fun trackAddWalletVerificationState(cardType: String?)
    /**
     * GooglePay Add confirmation State for the given card type
     * */
    fun trackConfirmationState(cardType: String?)

    /**
     * GooglePay contact info State
     * */
    fun trackGooglePayContactInfoState()
}
