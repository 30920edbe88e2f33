package com.norledex.billpayment.data.repository

import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.data.model.Payee

/**
 * Only the merchant, account, nickname and name come from the response; the other fields are empty
 * placeholders.
 */
fun AddPayeeResponse.toPayee(): Payee {
    return Payee(
        id = "",
        preferenceId = "",
        merchantId = merchantId,
        account = account,
        nickname = nickname,
        name = name,
        upcomingRecurringFrequencies = listOf(),
        lastPaymentDate = null,
        lastPaymentAmount = null,
    )
}
