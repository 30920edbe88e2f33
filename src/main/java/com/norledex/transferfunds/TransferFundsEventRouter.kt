/*
 * Routes one-argument screen events to the activity or its view model by caseId, casting the
 * argument to the type each target expects: TransferFundsSteps for 0 and nullable BigDecimal for 1
 * to 3.
 */
package com.norledex.transferfunds

import java.math.BigDecimal

// Single-argument screen callbacks of the activity, selected by caseId.
internal class TransferFundsEventRouter(
    private val activity: TransferFundsActivity,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (caseId) {
            0 -> {
                activity.onSystemBackButtonPressed(param as TransferFundsSteps)
            }

            1 -> {
                activity.viewModel.onAmountDueClicked(param as BigDecimal?)
            }

            2 -> {
                activity.viewModel.onMinAmountClicked(param as BigDecimal?)
            }

            3 -> {
                activity.viewModel.onCurrentBalanceClicked(param as BigDecimal?)
            }

            else -> {
                // Any other caseId, 4 included, ignores param.
                activity.loadChatBot(true)
            }
        }
    }
}
