/*
 * Lets the registration pages report the user's agree, cancel and return choices to their host
 * activity.
 */
package com.norledex.app.modules.studentpricecard

interface StudentPriceCardFlowCallback {
    fun onAcceptTermsAndConditions()
    fun onCancelStudentPriceCardRegistration()
    fun onCancelTermsAndConditions()
    fun returnToStudentPriceCardTermsAndConditionsPage()
}
