package com.norledex.rallaren.receivemoney.interfaces

/**
 * Performs the following actions from a user interaction:
 * - Open RallaRen
 */
interface RallarenReceiveMoneyInteractionListener {
    /**
     * Each call carries one user action out of the receive money screens.
     */
    fun navigateBack()
    fun launchRallaren()
    fun launchAutodepositSettings()
    fun launchSelectAccountBottomSheet()
    fun launchSelectDeclineReasonBottomSheet()
    /**
     * begin calls start the accept or decline step; acceptReceiveMoney and declineReceiveMoney
     * finish it.
     */
    fun beginAcceptTransfer()
    fun beginDeclineTransfer()
    fun acceptReceiveMoney()
    fun declineReceiveMoney()
    fun launchStatus()
    fun launchMyAccount()

    /**
     * The receive-money confirmation offers autodeposit set-up from its frame buttons and its
     * settings row; both requests open the autodeposit settings.
     */
    fun requestSetupDepositImmediatelyAfterGettingMoney() = launchAutodepositSettings()
    fun requestSetupAutoDeposit() = launchAutodepositSettings()
    fun requestViewRemittanceInformation() = launchStatus()
}
