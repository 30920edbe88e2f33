/*
 * Zero-argument callback that runs a caller-supplied action and then clears the transfer form
 * through the view model, returning Kotlin's Unit.
 */
package com.norledex.transferfunds.ui.screen;

import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFormAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final TransferFundsViewModel viewModel;

    public ClearFormAction(Function0 action, TransferFundsViewModel transferFundsViewModel, int kind) {
        this.kind = kind;
        this.action = action;
        this.viewModel = transferFundsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind value, zero or otherwise, runs the same two steps: the supplied action first,
        // then clearForm, so the form is reset only after the action has returned.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                this.viewModel.clearForm();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.viewModel.clearForm();
                return Unit.INSTANCE;
        }
    }
}
