/*
 * Maps transaction categories to filter label resources, and turns nullable strings into string
 * resources, using one shared not-available resource for null.
 */
package com.norledex.upcomingtransactions.utils

import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.asStringResource
import com.norledex.upcomingtransactions.R

private val notAvailable = StringResource(R.string.not_available)

/**
 * The when has no else branch, so a new TransactionCategory value will not compile here until it
 * is given a label.
 */
internal fun TransactionCategory.filterText(): StringResource {
    return when (this) {
        TransactionCategory.BILL -> StringResource(R.string.filter_upcoming_bills_only)
        TransactionCategory.TRANSFER -> StringResource(R.string.filter_upcoming_transfers_only)
        TransactionCategory.EMT -> StringResource(R.string.filter_upcoming_e_transfer_only)
        TransactionCategory.ANY -> StringResource(R.string.filter_upcoming_all)
    }
}

internal fun getNotAvailableResource() = notAvailable

internal fun String?.nullNotAvailable(): StringResource {
    return this?.asStringResource ?: notAvailable

}
