package com.norledex.upcomingtransactions.ui.viewmodels

import androidx.annotation.Keep

import com.norledex.framework.services.models.Problems

/**
 * Represents the result of deleting a transaction.
 */
@Keep
sealed class DeleteTransactionEvent {

    /**
     * Success state for deleting a transaction.
     */
    object Success : DeleteTransactionEvent()

    /**
     * Error state for deleting a transaction.
     */
    data class Error(val problems: Problems) : DeleteTransactionEvent()
}
