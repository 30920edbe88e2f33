/*
 * Zero-argument callback that performs one fixed view model operation chosen by kind. The
 * operations are showing or hiding validation, clearing the form, submitting the transfer from the
 * form step, and dismissing errors. Each instance holds one view model and one kind and returns
 * Unit.
 */
package com.norledex.transferfunds.ui.screen;

import com.norledex.transferfunds.TransferFundsSteps;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransferFundsViewModelAction implements Function0 {
    public final int kind;
    public final TransferFundsViewModel viewModel;

    public TransferFundsViewModelAction(TransferFundsViewModel transferFundsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = transferFundsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only kind 0 turns the validation display on; kinds 4 and 7 turn it off.
                this.viewModel.setDisplayValidation(true);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2 and 3 all clear the form and change nothing else.
                this.viewModel.clearForm();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.clearForm();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.clearForm();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setDisplayValidation(false);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 6 move back to the FORM step and hide validation, and only then call
                // sendTransfer.
                this.viewModel.setCurrentStep(TransferFundsSteps.FORM);
                this.viewModel.setDisplayValidation(false);
                this.viewModel.sendTransfer();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setCurrentStep(TransferFundsSteps.FORM);
                this.viewModel.setDisplayValidation(false);
                this.viewModel.sendTransfer();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.setDisplayValidation(false);
                return Unit.INSTANCE;
            case 8:
                // Kind 8, and any kind outside 0 to 8, clears the error messages by passing null,
                // hides the problem display and hides validation.
                this.viewModel.setErrorMessages(null);
                this.viewModel.setDisplayProblem(false);
                this.viewModel.setDisplayValidation(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.setErrorMessages(null);
                this.viewModel.setDisplayProblem(false);
                this.viewModel.setDisplayValidation(false);
                return Unit.INSTANCE;
        }
    }
}
