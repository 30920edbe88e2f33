/*
 * Declares the analytics events that the deposit-funds screens can report.
 */
package com.norledex.talvolor.domain.analytics

interface TalvoLorAnalyticsHelper {
    fun trackLearnAboutDepositHoldPolicies()
    fun trackLearnMoreAboutAccessToDepositFunds()
    fun trackFundsLimit(atmHoldLimit: String?)
}
