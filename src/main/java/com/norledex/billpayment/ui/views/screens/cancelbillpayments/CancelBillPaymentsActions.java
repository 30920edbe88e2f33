/*
 * Bundles three kinds of zero-argument action into one Function0, with variant choosing which kind
 * runs, so one class can serve as several click handlers on the cancel-payments screens. The types
 * of target and payload depend on variant, and invoke casts them without checking. A mismatched
 * pairing therefore fails only when the action fires, with a ClassCastException. Every branch
 * returns Unit.INSTANCE.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelBillPaymentsActions implements Function0 {
    // 0 cancels the selected payment, 1 passes a transaction on, anything else runs two callbacks
    public final int variant;
    public final Object target;
    public final Object payload;

    public CancelBillPaymentsActions(int variant, Object target, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The id is read from the captured UiState each time the action runs, not when the
                // action is built.
                String id = ((CancelBillPaymentsViewModel.UiState) this.payload).getSelectedTransaction().getId();
                ((CancelBillPaymentsViewModel) this.target).cancelBillPaymentTransaction(id);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke((BillPaymentTransaction) this.payload);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
        }
    }
}
