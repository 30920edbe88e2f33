package com.norledex.android.mobi.banking.managecards.models

/**
 * Client id sent with the debit cards request.
 */
enum class ClientIdType {
    DIGITAL_DEBIT,
}
