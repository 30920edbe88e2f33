package com.norledex.transferfunds.ui.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Clears the pay card state held in the model state.
 */
internal class PayCardStateReset(
    private val model: TransferFundsViewModel
) {

    suspend operator fun invoke() {
        // Atomic update, so a concurrent state change is not lost while the pay card state is
        // cleared.
        model.stateFlow.update { state ->
            state.copy(
                toReceiverDetails = null
            )
        }
    }
}
