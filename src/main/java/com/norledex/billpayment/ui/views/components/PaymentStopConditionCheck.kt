/*
 * Answers whether a payment's stop condition code equals the code of NEVER, DATE or NUMBER, with
 * caseIndex picking which one to test.
 */
package com.norledex.billpayment.ui.views.components

import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.types.StopCondition

class PaymentStopConditionCheck(
    private val caseIndex: Int,
    private val payment: Payment,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return when (caseIndex) {
            // Indexes cycle in threes: 0, 3 and 6 test NEVER, 1, 4 and 7 test DATE, and 2, 5 and
            // every other index test NUMBER.
            0 -> payment.stopCondition == StopCondition.NEVER.code
            1 -> payment.stopCondition == StopCondition.DATE.code
            2 -> payment.stopCondition == StopCondition.NUMBER.code
            3 -> payment.stopCondition == StopCondition.NEVER.code
            4 -> payment.stopCondition == StopCondition.DATE.code
            5 -> payment.stopCondition == StopCondition.NUMBER.code
            6 -> payment.stopCondition == StopCondition.NEVER.code
            7 -> payment.stopCondition == StopCondition.DATE.code
            else -> payment.stopCondition == StopCondition.NUMBER.code
        }
    }
}
