package com.norledex.billpayment.data.repository

import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.data.model.Payee

/**
 * Only the merchant, account, nickname and name come from the response; the other fields are empty
 * placeholders, and avgPaymentAmt is zero.
 */
fun AddPayeeResponse.toPayee(): Payee {
    return Payee(
        id = "",
        partyId = "",
        merchantId = merchantId,
        accountNumber = account,
        nickname = nickname,
        payeeName = name,
        addenda = listOf(),
        status = "",
        avgPaymentAmt = 0f,
        frequency = "",
    )
}
