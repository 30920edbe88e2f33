/*
 * Runs one ManagePayeesViewModel call, chosen by actionId, when invoked as a no-argument callback.
 * Ids 0, 1 and 2 call dismissErrorDialog, and any other id, including negative ones, calls
 * payeeStatusConsumed.
 */
package com.norledex.billpayment.ui.views.screens.managepayee;

import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorDismissAction implements Function0 {
    /**
     * Set once in the constructor; one class serves several callbacks that differ only in this id.
     */
    public final int actionId;
    public final ManagePayeesViewModel viewModel;

    public ErrorDismissAction(ManagePayeesViewModel managePayeesViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = managePayeesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.dismissErrorDialog();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dismissErrorDialog();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dismissErrorDialog();
                return Unit.INSTANCE;
            default:
                this.viewModel.payeeStatusConsumed();
                return Unit.INSTANCE;
        }
    }
}
