/*
 * Declares hooks for password reset and change screens; none takes an argument, so implementations
 * must find any event detail themselves.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface PasswordAnalytics {

    // Password Details
    fun trackPasswordResetDetailsState()
    fun trackPasswordChangeDetailsState()

    // Password Info Icon
    fun trackPasswordResetInfoIconAction()
    fun trackPasswordChangeInfoIconAction()

    // Password Confirmation
    fun trackPasswordChangeConfirmationState()
    fun trackPasswordResetConfirmationState()

    // Password Create
    fun trackPasswordResetCreatePasswordState()
}
