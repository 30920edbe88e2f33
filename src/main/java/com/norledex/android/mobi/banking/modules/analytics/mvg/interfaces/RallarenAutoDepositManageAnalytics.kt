package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType

/**
 * Every state except edit details takes the registration type, so events can be split by how
 * autodeposit is registered.
 */
interface RallarenAutoDepositManageAnalytics {

    /**
     * The function that tracks the state when the user navigates to the Rallaren Autodeposit Manage Details screen
     */
    fun trackRallarenAutoDepositManageEditDetailsState()

    /**
     * The function that tracks the state when the user navigates to the Rallaren Autodeposit Manage Cancel Verification screen
     */
    fun trackRallarenAutoDepositManageCancelVerificationState(registrationType: EmtDirectDepositRegistrationType)

    /**
     * The function that tracks the state when the user navigates to the Rallaren Autodeposit Manage Cancel Confirmation screen
     */
    fun trackRallarenAutoDepositManageCancelConfirmationState(registrationType: EmtDirectDepositRegistrationType)

    /**
     * The function that tracks the state when the user navigates to the Rallaren Autodeposit Manage Unregister Verification screen
     */
    fun trackRallarenAutoDepositManageUnregisterVerificationState(registrationType: EmtDirectDepositRegistrationType)

    /**
     * The function that tracks the state when the user navigates to the Rallaren Autodeposit Manage Unregister Confirmation screen
     */
    fun trackRallarenAutoDepositManageUnregisterConfirmationState(registrationType: EmtDirectDepositRegistrationType)

    /**
     * The function that tracks the state when the user navigates to the Rallaren Autodeposit Manage Edit Confirmation screen
     */
    fun trackRallarenAutoDepositManageEditConfirmationState(registrationType: EmtDirectDepositRegistrationType)

}
