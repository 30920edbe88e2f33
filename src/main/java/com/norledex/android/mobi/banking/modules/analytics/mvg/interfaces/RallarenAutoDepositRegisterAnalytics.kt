package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType

/**
 * Only the confirmation state takes the registration type; the details and list states are tracked
 * without it.
 */
interface RallarenAutoDepositRegisterAnalytics {

    /**
     * The function that tracks the state when the user navigates to the Rallaren Autodeposit Register Deposit page
     */
    fun trackRallarenAutoDepositRegisterDetailsState()

    /**
     * A function that tracks the state when the user navigates to the Rallaren Autodeposit Register Confirmation page
     */
    fun trackRallarenAutoDepositRegisterConfirmationState(registrationType: EmtDirectDepositRegistrationType)

    /**
     * The function that tracks the state when the user navigates to the Rallaren Autodeposit Register List Deposit Choice page
     */
    fun trackRallarenAutoDepositRegisterListState()

}
