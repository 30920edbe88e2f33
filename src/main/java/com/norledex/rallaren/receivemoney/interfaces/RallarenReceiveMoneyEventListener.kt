/*
 * An implementer supplies all five of these parameterless moves between receive-money screens, and
 * none of them returns a result.
 */
package com.norledex.rallaren.receivemoney.interfaces

/**
 * Navigation actions of the receive money flow.
 */
interface RallarenReceiveMoneyEventListener {
    fun navigateReceiveMoneyDetailsToVerification()
    fun navigateReceiveMoneyDetailsToSelectDeclineReason()
    fun navigateReceiveMoneyDetailsToSelectAccount()
    fun navigateReceiveMoneyVerificationToConfirmation()
    fun navigateBack()
}
