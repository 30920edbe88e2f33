package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.ui.models.TransactionUiState

/**
 * Hands the data of a success state to [success] and the problems of an error state to [error];
 * a loading state calls neither.
 */
internal fun <T> TransactionUiState<T>.asStateCollector(success: (T) -> Unit, error: (Problems) -> Unit) {
    when (this) {
        is TransactionUiState.Success -> success(data)
        is TransactionUiState.Error -> error(problems)
        TransactionUiState.Loading -> {}
    }
}

/**
 * Navigates to the dialog that [directions] picks from this screen's navigation actions.
 */
internal fun TransactionConfirmationFragment.navigateToDialog(
    directions: TransactionConfirmationFragmentDirections.Companion.() -> NavDirections
) {
    findNavController().navigate(TransactionConfirmationFragmentDirections.directions())
}
