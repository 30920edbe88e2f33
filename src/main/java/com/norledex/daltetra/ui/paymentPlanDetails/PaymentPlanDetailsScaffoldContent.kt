/*
 * Lays out the payment plan details body inside a scaffold and can show up to three info dialogues
 * over it. The outer box takes the scaffold's top inset plus fixed side and bottom spacing, and it
 * moves with the keyboard. An inner box caps the width and hosts PaymentPlanDetailsScreen. Three
 * boolean flags in the shared UI state decide on their own which dialogues appear. Each dismiss
 * action writes its flag back to false through the view model, and that change recomposes this
 * content without the dialogue.
 */
package com.norledex.daltetra.ui.paymentPlanDetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.daltetra.ui.components.InfoDialogue
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsUiState
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel
import com.norledex.daltetra.ui.screens.paymentDetails.onCancelInstallmentPlanConfirmationButtonClicked
import com.norledex.daltetra.ui.screens.paymentDetails.onMoreInfoClicked
import com.norledex.daltetra.ui.screens.paymentDetails.createDalteTraPlanDetailsDialoguePresenter
import com.norledex.daltetra.ui.screens.paymentDetails.createDalteTraPlanDetailsPresenter
import com.norledex.theme.spacing

/**
 * Composable function that represents the content of the payment plan details screen.
 *
 * This function constrains the content to a maximum width and displays
 * an info dialogue if the UI state requires it.
 *
 * @param viewModel The view model for the screen.
 * @param uiState The current UI state of the screen.
 */
internal class PaymentPlanDetailsScaffoldContent(
    private val viewModel: DalteTraPlanDetailsViewModel,
    private val uiState: State<DalteTraPlanDetailsUiState>
) : @Composable (PaddingValues) -> Unit {
    /**
     * Invoked as the scaffold's content lambda, with the scaffold's inner padding as its argument.
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Only the top of innerPadding is used, and the side and bottom insets are replaced by the
        // fixed sizeRef16 spacing. imePadding comes after fillMaxSize, so the box keeps its full
        // size and the keyboard inset shrinks the space inside it.
        Box(
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef16,
                    top = innerPadding.calculateTopPadding(),
                    end = MaterialTheme.spacing.generic.sizeRef16,
                    bottom = MaterialTheme.spacing.generic.sizeRef16
                )
                .fillMaxSize()
                .imePadding(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Caps the content at the sizeRef500 width and keeps it centred at the top of the
            // outer box.
            Box(
                modifier = Modifier
                    .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.TopStart,
            ) {
                // The same presenter feeds the screen and also the monthly payment dialogue's
                // title and more-info URL; it is created again on each recomposition of this box.
                val presenter = viewModel.createDalteTraPlanDetailsPresenter()
                PaymentPlanDetailsScreen(viewModel, presenter)
                // Dialogue texts come from a separate presenter, which is built every time, even
                // when no dialogue flag is set.
                val presenterDialogue =
                    viewModel.createDalteTraPlanDetailsDialoguePresenter()
                // The flags are checked one by one, so if several are true at once, several
                // dialogues are composed in the order they appear here. Only onDismiss clears this
                // flag, while onConfirm passes the URL to the view model and leaves the flag
                // unchanged.
                if (uiState.value.showMonthlyPaymentDialogue) {
                    // The monthly payment label is the dialogue title; learn more opens the
                    // plan's more-info page.
                    InfoDialogue(errorTitle = presenter.monthlyPayment,
                        errorTextBody = presenterDialogue.monthlyPaymentInfoDialogueDetails,
                        dismissButtonText = presenterDialogue.monthlyPaymentInfoDialogueCloseButton,
                        confirmButtonText = presenterDialogue.monthlyPaymentInfoDialogueLearnMoreButton,
                        onDismiss = {
                            viewModel.updateShowMonthlyPaymentDialogue(false)
                        },
                        onConfirm = {
                            viewModel.onMoreInfoClicked(presenter.moreInfoButtonUrl)
                        }
                    )
                }
                if (uiState.value.showPlanSetUpDialogue) {
                    // No confirm text or handler is passed, so the dismiss action, which sets
                    // showPlanSetUpDialogue to false, is the only action wired for this dialogue.
                    InfoDialogue(errorTitle = presenterDialogue.planSetUpInfoDialogueTitle,
                        errorTextBody = presenterDialogue.planSetUpInfoDialogueDetails,
                        dismissButtonText = presenterDialogue.planSetUpInfoDialogueOkButton,
                        onDismiss = {
                            viewModel.updateShowPlanSetUpDialogue(false)
                        },
                    )
                }
                if (uiState.value.showCancelInstallmentPlanDialogue) {
                    // Dismissing clears showCancelInstallmentPlanDialogue, while confirming hands
                    // the cancellation to the view model without changing the flag here. Whether
                    // the dialogue then closes depends on the state the view model publishes.
                    InfoDialogue(errorTitle = presenterDialogue.cancelInstallmentPlanDialogueTitle,
                        errorTextBody = presenterDialogue.cancelInstallmentPlanDialogueDetails,
                        dismissButtonText = presenterDialogue.cancelInstallmentPlanDialogueNotNowButton,
                        confirmButtonText = presenterDialogue.cancelInstallmentPlanDialogueCancelInstallmentPlanButton,
                        onDismiss = {
                            viewModel.updateShowCancelInstallmentPlanDialogue(false)
                        },
                        onConfirm = {
                            viewModel.onCancelInstallmentPlanConfirmationButtonClicked()
                        }
                    )
                }
            }
        }
    }
}
