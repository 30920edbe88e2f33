/*
 * Adapts a zero-argument click into one view model action on the options confirmation screen,
 * chosen by the action code given at construction; the same class serves close, smart search,
 * error retry, showing and hiding the monthly and one-time payment dialogs, and continue banking.
 */
package com.norledex.daltetra.ui.optionsConfirmation;

import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel;
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModelActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmationActionCallback implements Function0 {
    // Selects which view model action is triggered.
    public final int action;
    /**
     * Captured once at construction; every action this callback runs is applied to this instance.
     */
    public final DalteTraOptionsConfirmationViewModel viewModel;

    public ConfirmationActionCallback(DalteTraOptionsConfirmationViewModel dalteTraOptionsConfirmationViewModel, int action) {
        this.action = action;
        this.viewModel = dalteTraOptionsConfirmationViewModel;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 6 map one-to-one to actions; 7 and any other value, including negatives, fall
        // to the default branch and hide the one-time payment dialog. For example, action 1, as
        // used for the search icon, calls onSmartSearchClicked.
        switch (this.action) {
            case 0:
                DalteTraOptionsConfirmationViewModelActionsKt.onCloseButtonClicked(this.viewModel);
                return Unit.INSTANCE;
            case 1:
                DalteTraOptionsConfirmationViewModelActionsKt.onSmartSearchClicked(this.viewModel);
                return Unit.INSTANCE;
            case 2:
                DalteTraOptionsConfirmationViewModelActionsKt.onFullPageErrorRetryClicked(this.viewModel);
                return Unit.INSTANCE;
            case 3:
                DalteTraOptionsConfirmationViewModelActionsKt.onShowMonthlyDialogClicked(this.viewModel);
                return Unit.INSTANCE;
            case 4:
                DalteTraOptionsConfirmationViewModelActionsKt.onShowOneTimePaymentDialogClicked(this.viewModel);
                return Unit.INSTANCE;
            case 5:
                DalteTraOptionsConfirmationViewModelActionsKt.onContinueBankingClicked(this.viewModel);
                return Unit.INSTANCE;
            case 6:
                DalteTraOptionsConfirmationViewModelActionsKt.onHideMonthlyPaymentDialogClicked(this.viewModel);
                return Unit.INSTANCE;
            default:
                DalteTraOptionsConfirmationViewModelActionsKt.onHideOneTimePaymentDialogClicked(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
