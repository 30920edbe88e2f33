/*
 * Wraps one view-model call in a no-argument callback that a screen can hand to a button or
 * dialog. The variant fixed at construction decides which call each invoke makes. Every branch
 * returns Unit, so callers get no result back.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import com.norledex.android.mobi.banking.MEDALLIA;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several {@link BillPaymentViewModel} actions, selected by {@code variant}.
 */
public final class BillPaymentAction implements Function0 {

    public final int variant;

    public final BillPaymentViewModel viewModel;

    public BillPaymentAction(BillPaymentViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch ( variant ) {
            case 1:
                viewModel.dismissErrorDialog();
                return Unit.INSTANCE;
            case 2:
                viewModel.dismissValidationDialog();
                return Unit.INSTANCE;
            case 3:
                // Case 3 first sends the payments and only then sets the MEDALLIA
                // transaction-complete marker. The marker is set as soon as sendPayments returns.
                viewModel.sendPayments();
                MEDALLIA.INSTANCE.setTransactionComplete();
                return Unit.INSTANCE;
            case 4:
                viewModel.reset();
                return Unit.INSTANCE;
            case 5:
                viewModel.addPaymentForMultipleBillPayment();
                return Unit.INSTANCE;
            // Variant 0 and any number outside 1 to 5 take this path. It reloads the payees and
            // then closes the payee dialog, so an unexpected variant does this instead of failing.
            case 0:
            default:
                viewModel.fetchPayees();
                viewModel.setPayeeDialogueState( false );
                return Unit.INSTANCE;
        }

    }
}
