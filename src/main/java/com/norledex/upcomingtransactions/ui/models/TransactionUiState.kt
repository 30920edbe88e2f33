package com.norledex.upcomingtransactions.ui.models

import androidx.annotation.Keep
import com.norledex.framework.services.models.Problems

/**
 *  Represents the different UI states.
 */
@Keep
sealed class TransactionUiState<out T> {

    /**
     *  Represent Loading state of data.
     */
    object Loading : TransactionUiState<Nothing>()

    /**
     *  Represents success state of data.
     *  @param data we need data to be shown.
     */
    data class Success<T>(val data: T) : TransactionUiState<T>()

    /**
     *  Error state.
     *  @param problems Error state when something goes wrong.
     */
    data class Error(val problems: Problems) : TransactionUiState<Nothing>()
}
