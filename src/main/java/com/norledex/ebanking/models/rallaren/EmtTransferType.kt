/*
 * Enumerates EMT transfer kinds, including realtime variants of the account alias and deposit
 * payments.
 */
package com.norledex.ebanking.models.rallaren

enum class EmtTransferType {
    NONE,
    REGULAR_PAYMENT,
    ACCOUNT_ALIAS_PAYMENT,
    REALTIME_ACCOUNT_ALIAS_PAYMENT,
    ACCOUNT_DEPOSIT_PAYMENT,
    REALTIME_ACCOUNT_DEPOSIT_PAYMENT,
    FULFILL_REQUEST_FOR_PAYMENT
}
