/*
 * Wraps a request to cancel one bill payment transaction as a no-argument callback: invoking it
 * passes the stored transaction's id to the view model's cancel method and returns Unit.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelTransactionAction implements Function0 {
    /**
     * Selects a branch in invoke, but the 0 branch and the default branch make the same cancel
     * call by id, so any value gives the same result.
     */
    public final int kind;
    public final CancelBillPaymentsViewModel viewModel;
    public final BillPaymentTransaction transaction;

    public CancelTransactionAction(CancelBillPaymentsViewModel cancelBillPaymentsViewModel, BillPaymentTransaction billPaymentTransaction, int i) {
        this.kind = i;
        this.viewModel = cancelBillPaymentsViewModel;
        this.transaction = billPaymentTransaction;
    }

    /**
     * The id is read from the transaction when invoke runs, not at construction, so the call uses
     * whatever getId returns at that moment.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        BillPaymentTransaction billPaymentTransaction = this.transaction;
        CancelBillPaymentsViewModel cancelBillPaymentsViewModel = this.viewModel;
        switch (i) {
            case 0:
                cancelBillPaymentsViewModel.cancelBillPaymentTransaction(billPaymentTransaction.getId());
                return Unit.INSTANCE;
            default:
                cancelBillPaymentsViewModel.cancelBillPaymentTransaction(billPaymentTransaction.getId());
                return Unit.INSTANCE;
        }
    }
}
