/*
 * Handles the back click on the cancel details screen by navigating back first and then running
 * the analytics callback.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import navigation.NavigationController

internal class CancelBillPaymentsDetailsBack(
    val navController: NavigationController,
    val cancelBillPaymentsDetailScreenAnalytics: () -> Unit
) : Function0<Unit> {
    operator override fun invoke() {
        navController.navigateBack()
        cancelBillPaymentsDetailScreenAnalytics()
    }
}
