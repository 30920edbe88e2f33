/*
 * Lazily creates one shared mortgage tracker on first access, using default constructor arguments.
 */
@file:JvmName("AccountDetailsMortgageAnalyticsTrackingKt")

package com.norledex.accounts.mortgage.analytics

val accountDetailsMortgageAnalyticsTracking: AccountDetailsMortgageAnalyticsTracking
        by lazy {
    AccountDetailsMortgageAnalyticsTracking()
}
