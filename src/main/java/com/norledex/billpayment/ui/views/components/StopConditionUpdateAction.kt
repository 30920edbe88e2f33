/*
 * Turns a selected option index into an updated Payment. invoke copies payment, sets stopCondition
 * on the copy from the index and hands the copy to onChanged, so the payment passed in keeps its
 * own values. Options 1, 6 and 7 give StopCondition.NUMBER; 2, 4 and 8 give NEVER; 3 and 5 give
 * DATE.
 */
package com.norledex.billpayment.ui.views.components

import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.types.StopCondition

class StopConditionUpdateAction(
    private val onChanged: (Payment) -> Unit,
    private val payment : Payment,
    private val option: Int
) : () -> Unit{
    override fun invoke() {
        when(option){
            // Option 0 copies id with its own value, so onChanged receives a copy whose
            // stopCondition matches the current payment.
            0 -> {
                onChanged(payment.copy(
                    id = payment.id
                ))
            }
            1 -> {
                onChanged(payment.copy(
                    stopCondition = StopCondition.NUMBER.code
                ))
            }
            2 -> {
                onChanged(payment.copy(
                    stopCondition = StopCondition.NEVER.code
                ))
            }
            3 -> {
                onChanged(payment.copy(
                    stopCondition = StopCondition.DATE.code
                ))
            }
            4 -> {
                onChanged(payment.copy(
                    stopCondition = StopCondition.NEVER.code
                ))
            }
            5 -> {
                onChanged(payment.copy(
                    stopCondition = StopCondition.DATE.code
                ))
            }
            6 -> {
                onChanged(payment.copy(
                    stopCondition = StopCondition.NUMBER.code
                ))
            }
            7 -> {
                onChanged(payment.copy(
                    stopCondition = StopCondition.NUMBER.code
                ))
            }
            8 -> {
                onChanged(payment.copy(
                    stopCondition = StopCondition.NEVER.code
                ))
            }
            else -> {
                // Any index not matched above, for example 9 or -1, falls through to DATE.
                onChanged(payment.copy(
                    stopCondition = StopCondition.DATE.code
                ))
            }
        }
    }
}
