/*
 * A no-argument callback that maps an action id, fixed at construction, to a single call on the
 * shared options view model, then returns Unit. The ids cover the back arrow, smart search,
 * cancel, full-page error retry, the best-rate OK button, and opening or closing the
 * monthly-payment, one-time-fee and total-amount info dialogs. In the code shown, the masthead and
 * toolbar create it with the constant ids 0 and 1 and cache it in the composition.
 */
package com.norledex.daltetra.ui.options;

import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel;
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModelActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionsActionCallback implements Function0 {
    /**
     * Ids 2, 3 and 4 open the three info dialogs by passing true. Ids 9 and 10 and the default
     * close them by passing false. For example, id 3 calls
     * onOneTimeInstallmentFeeInfoDialogStateChanged with true, and id 10 calls it with false. Ids
     * 7 and 8 both send the best-rate OK action.
     */
    public final int actionId;
    public final DalteTraOptionsViewModel installmentOptionsViewModel;

    public OptionsActionCallback(DalteTraOptionsViewModel viewModel, int i) {
        this.actionId = i;
        this.installmentOptionsViewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                DalteTraOptionsViewModelActionsKt.onBackArrowClicked(this.installmentOptionsViewModel);
                return Unit.INSTANCE;
            case 1:
                DalteTraOptionsViewModelActionsKt.onSmartSearchClicked(this.installmentOptionsViewModel);
                return Unit.INSTANCE;
            case 2:
                DalteTraOptionsViewModelActionsKt.onMonthlyPaymentInfoDialogStateChanged(this.installmentOptionsViewModel, true);
                return Unit.INSTANCE;
            case 3:
                DalteTraOptionsViewModelActionsKt.onOneTimeInstallmentFeeInfoDialogStateChanged(this.installmentOptionsViewModel, true);
                return Unit.INSTANCE;
            case 4:
                DalteTraOptionsViewModelActionsKt.onTotalAmountInfoDialogStateChanged(this.installmentOptionsViewModel, true);
                return Unit.INSTANCE;
            case 5:
                DalteTraOptionsViewModelActionsKt.onCancelClick(this.installmentOptionsViewModel);
                return Unit.INSTANCE;
            case 6:
                DalteTraOptionsViewModelActionsKt.onFullPageErrorRetryClicked(this.installmentOptionsViewModel);
                return Unit.INSTANCE;
            case 7:
                DalteTraOptionsViewModelActionsKt.onBestRateOkButtonClicked(this.installmentOptionsViewModel);
                return Unit.INSTANCE;
            case 8:
                DalteTraOptionsViewModelActionsKt.onBestRateOkButtonClicked(this.installmentOptionsViewModel);
                return Unit.INSTANCE;
            case 9:
                DalteTraOptionsViewModelActionsKt.onMonthlyPaymentInfoDialogStateChanged(this.installmentOptionsViewModel, false);
                return Unit.INSTANCE;
            case 10:
                DalteTraOptionsViewModelActionsKt.onOneTimeInstallmentFeeInfoDialogStateChanged(this.installmentOptionsViewModel, false);
                return Unit.INSTANCE;
            // Any id outside 0 to 10, negative ones included, lands here and closes the
            // total-amount info dialog.
            default:
                DalteTraOptionsViewModelActionsKt.onTotalAmountInfoDialogStateChanged(this.installmentOptionsViewModel, false);
                return Unit.INSTANCE;
        }
    }
}
