/*
 * Gives one callback for each move between autodeposit settings screens, named
 * source-to-destination, for an implementer that performs the actual navigation.
 */
package com.norledex.rallaren.autodepositsettings.adapters.interfaces

interface RallarenAutodepositSettingsEventListener {
    fun navigateBack()
    fun navigateManageAutodepositsToRegisterAutodeposit()
    fun navigateRegisterAutodepositToContactMethodBottomSheet()
    fun navigateRegisterAutodepositToRegisterAutodepositConfirmation()
    fun navigateRegisterAutodepositConfirmationToManageAutodeposits()
    fun navigateRegisterAutodepositToManageAutodeposits()
    fun navigateRegisterAutodepositToSelectAccount()
    fun navigateManageAutodepositsToEditAutodeposit()
    fun navigateEditAutodepositToManageAutodeposits()
    fun navigateEditAutodepositToSelectAccount()
}
