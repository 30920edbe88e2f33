/*
 * Turns one click into one call on the cancel-confirmation view model, chosen by the kind fixed at
 * construction; within this document kind 0 serves the close icon and kind 1 the smart-search
 * icon.
 */
package com.norledex.daltetra.ui.cancelConfirmation;

import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModel;
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModelActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelConfirmationActions implements Function0 {
    public final int kind;
    public final DalteTraCancelConfirmationViewModel viewModel;

    public CancelConfirmationActions(DalteTraCancelConfirmationViewModel dalteTraCancelConfirmationViewModel, int i) {
        this.kind = i;
        this.viewModel = dalteTraCancelConfirmationViewModel;
    }

    @Override
    public final Object invoke() {
        DalteTraCancelConfirmationViewModel dalteTraCancelConfirmationViewModel = this.viewModel;
        // Kinds 0 to 4 each call one top-level action function with the view model; every branch
        // returns Unit, so callers use the call only for its effect.
        switch (this.kind) {
            case 0:
                DalteTraCancelConfirmationViewModelActionsKt.onCloseButtonClicked(dalteTraCancelConfirmationViewModel);
                return Unit.INSTANCE;
            case 1:
                DalteTraCancelConfirmationViewModelActionsKt.onSmartSearchClicked(dalteTraCancelConfirmationViewModel);
                return Unit.INSTANCE;
            case 2:
                DalteTraCancelConfirmationViewModelActionsKt.onShowRefundFailedDialog(dalteTraCancelConfirmationViewModel);
                return Unit.INSTANCE;
            case 3:
                DalteTraCancelConfirmationViewModelActionsKt.onContinueBankingClicked(dalteTraCancelConfirmationViewModel);
                return Unit.INSTANCE;
            case 4:
                DalteTraCancelConfirmationViewModelActionsKt.onFullPageErrorRetryClicked(dalteTraCancelConfirmationViewModel);
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here and hides the could-not-refund dialogue by
            // passing false.
            default:
                dalteTraCancelConfirmationViewModel.updateShowCouldNotRefundDialogue(false);
                return Unit.INSTANCE;
        }
    }
}
