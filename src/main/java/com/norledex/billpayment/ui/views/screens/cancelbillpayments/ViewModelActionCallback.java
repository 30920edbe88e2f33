/*
 * Wraps a view-model action as a no-argument callback, choosing the action by the kind given at
 * construction. Each invoke calls exactly one view-model method and returns Unit.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionCallback implements Function0 {
    public final int kind;
    public final CancelBillPaymentsViewModel viewModel;

    public ViewModelActionCallback(CancelBillPaymentsViewModel cancelBillPaymentsViewModel, int i) {
        this.kind = i;
        this.viewModel = cancelBillPaymentsViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 4 both dismiss the error dialog; kind 3 and any unlisted value fall to the
        // default and dismiss the validation dialog.
        switch (this.kind) {
            case 0:
                this.viewModel.displayErrorDialog();
                break;
            case 1:
                this.viewModel.setDismissErrorDialog();
                break;
            case 2:
                this.viewModel.setDisplayValidation();
                break;
            case 4:
                this.viewModel.setDismissErrorDialog();
                break;
            default:
                this.viewModel.dismissValidationDialog();
                break;
        }
        return Unit.INSTANCE;
    }
}
