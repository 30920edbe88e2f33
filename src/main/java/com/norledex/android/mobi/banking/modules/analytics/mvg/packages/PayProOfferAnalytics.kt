/*
 * Declares the tracking calls for the PayPro modal's start-application action and its view state.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

interface PayProOfferAnalytics {
    fun trackPayProModalStartApplicationAction()
    fun trackPayProModalViewState()
}
