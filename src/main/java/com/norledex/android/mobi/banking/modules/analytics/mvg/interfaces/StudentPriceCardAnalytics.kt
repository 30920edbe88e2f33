/*
 * Declares one parameterless analytics event per student price card registration outcome, so
 * callers only name the event that occurred.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface StudentPriceCardAnalytics {
    fun trackStudentPriceCardRegisterAlreadyRegistered()
    fun trackStudentPriceCardRegisterCancelRegistration()
    fun trackStudentPriceCardRegisterError()
    fun trackStudentPriceCardRegisterNotEligible()
    fun trackStudentPriceCardRegisterTermsAndConditions()
    fun trackStudentPriceCardRegisterTermsAndConditionsAgree()
}
