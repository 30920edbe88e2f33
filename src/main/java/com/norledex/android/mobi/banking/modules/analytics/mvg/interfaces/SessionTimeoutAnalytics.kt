/*
 * Declares one hook for the session timeout warning popup action.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface SessionTimeoutAnalytics {
    // Session Timeout
    fun trackSessionTimeoutWarningPopupAction()
}
