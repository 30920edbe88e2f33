/*
 * Actions the onboarding screen reports to its host: toggle, remind later, decline, enable, manage
 * link.
 */
package com.norledex.app.modules.systemaccess.signon.onboarding

interface TransactionAlertOnBoardingCallback {

    fun onAlertStatusChanged(isAlertEnabled: Boolean)

    fun remindMeLaterTransactionAlert()

    fun declineTransactionAlert()

    fun enableTransactionAlert()

    fun deeplinkToManageTransactionAlert()
}
