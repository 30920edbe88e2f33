/*
 * Turns landing events from the view model into actions on the fragment: validation dialogs, an
 * error dialog, or navigation to confirmation. Each event is handled in the fragment's scope and
 * reads the selected account and entered amount from its binding. A deposited cheque is tracked,
 * navigated to confirmation and then the form is reset, in that order, so tracking reads the
 * account and amount before resetForm runs.
 */
package com.norledex.talvolor.ui.fragment

import androidx.navigation.fragment.findNavController

import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingEvent

import kotlinx.coroutines.flow.FlowCollector

class LandingEventCollector(private val fragment: TalvoLorLandingFragment) :
    FlowCollector<TalvoLorLandingEvent> {
    override suspend fun emit(value: TalvoLorLandingEvent) {
        with(fragment) {
            when (value) {
                is TalvoLorLandingEvent.ChequeValidated -> {
                    // The dialog shows the validated amount with the selected account's display
                    // name and is hosted by the fragment's child fragment manager.
                    TalvoLorValidationDialogFragment.show(
                        value.amount,
                        binding.accountsSpinner.accountAdapter.selected.displayName,
                        childFragmentManager
                    )
                    // Track RDC Verification state
                    rdcTracking.trackRdcVerificationState()
                }
                is TalvoLorLandingEvent.ChequeMismatchedValue -> {
                    // Shows the amount the user typed beside the amount recognized from the
                    // cheque.
                    TalvoLorValidationMismatchDialogFragment.show(
                        binding.amountView.amount.toPlainString(),
                        value.recognizedAmount,
                        childFragmentManager
                    )
                }

                is TalvoLorLandingEvent.Error -> {
                    // Problems are converted to the legacy form that the shared error dialog
                    // takes.
                    ProblemsErrorDialogFragment.show(
                        value.problems.asLegacyProblems(), childFragmentManager
                    )
                }
                is TalvoLorLandingEvent.ChequeDeposited -> {
                    // Track RDC Confirmation state
                    rdcTracking.trackRdcConfirmationState(
                        value.confirmationModel.referenceNumber,
                        binding.accountsSpinner.accountAdapter.selected?.id
                            ?: "",
                        binding.amountView.amount.toDouble()
                    )

                    findNavController().navigate(
                        TalvoLorLandingFragmentDirections.actionTalvoLorLandingToTalvoLorConfirmation(
                            value.confirmationModel
                        )
                    )

                    resetForm()
                }
            }
        }
    }

}
