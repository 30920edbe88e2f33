package com.norledex.billpayment.ui

/**
 * Single-argument callbacks bound to a [BillPaymentActivity]; [kind] selects the action.
 */
class BillPaymentActivityCallback(val activity: BillPaymentActivity, val kind: Int) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                activity.onLinkToPayClicked(p1 as String)
                return Unit
            }
            1 -> {
                activity.sessionInfo.setLinkableAccID(p1 as String)
                return Unit
            }
            else -> {
                // The received flag is ignored; the chat bot is always loaded with true
                p1 as Boolean
                activity.loadChatBot(true)
                return Unit
            }
        }
    }
}
