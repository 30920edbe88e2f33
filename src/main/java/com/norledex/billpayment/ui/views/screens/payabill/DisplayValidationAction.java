/*
 * Wraps a CancelBillPaymentsViewModel as a one-argument callback that switches validation display
 * on each time it is called.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisplayValidationAction implements Function1 {
    public final int kind;
    public final CancelBillPaymentsViewModel viewModel;

    public DisplayValidationAction(CancelBillPaymentsViewModel cancelBillPaymentsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = cancelBillPaymentsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offset) {
        // Both branches unbox the Integer and call setDisplayValidation, so every kind value has
        // the same effect; a non-Integer argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Integer) offset).intValue();
                this.viewModel.setDisplayValidation();
                return Unit.INSTANCE;
            default:
                ((Integer) offset).intValue();
                this.viewModel.setDisplayValidation();
                return Unit.INSTANCE;
        }
    }
}
