/*
 * A no-argument click action. When the UI state is BillPayment and displayProblems is false, it
 * calls onConfirm(true); when displayProblems is true, it flips problemsVisible. Any other UI
 * state does nothing. All three kind branches run the same steps, so kind does not change the
 * result.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState

/**
 * problemsVisible is owned by the caller and is only written when displayProblems is true.
 */
class ProblemsToggleAction(
    private val kind: Int,
    private val problemsVisible: MutableState<Boolean>,
    private val uiState: State<BillPaymentUiState>,
    private val onConfirm: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
            when (kind) {
                0 -> {
                    // uiState.value is read again for the cast, so the check and the cast both use
                    // the current state at click time.
                    if (uiState.value is BillPaymentUiState.BillPayment) {
                        if (!(uiState.value as BillPaymentUiState.BillPayment).displayProblems) {
                            onConfirm(true)
                        } else {
                            // Each click flips the flag, for example from false to true and back
                            // to false on a second click.
                            problemsVisible.value = !problemsVisible.value
                        }
                    }
                }
                1 -> {
                    if (uiState.value is BillPaymentUiState.BillPayment) {
                        if (!(uiState.value as BillPaymentUiState.BillPayment).displayProblems) {
                            onConfirm(true)
                        } else {
                            problemsVisible.value = !problemsVisible.value
                        }
                    }
                }
                else -> {
                    if (uiState.value is BillPaymentUiState.BillPayment) {
                        if (!(uiState.value as BillPaymentUiState.BillPayment).displayProblems) {
                            onConfirm(true)
                        } else {
                            problemsVisible.value = !problemsVisible.value
                        }
                    }
                }
            }
        }
}
