/*
 * Binds a payee and a dialog flag into a no-argument callback for managing payees. The variant
 * fixed at construction picks between selecting and deleting. Both branches write the dialog flag
 * first and then call the view model.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.MutableState;

import com.norledex.billpayment.data.model.Payee;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 shows the dialog and selects the payee; any other variant hides the dialog
 * and deletes the payee.
 */
public final class PayeeSelectAction implements Function0 {

    public final int variant;

    public final ManagePayeesViewModel viewModel;

    public final Payee payee;

    public final MutableState dialogState;

    public PayeeSelectAction(
        ManagePayeesViewModel viewModel,
        Payee payee,
        MutableState dialogState,
        int variant) {

        this.variant = variant;
        this.viewModel = viewModel;
        this.payee = payee;
        this.dialogState = dialogState;

    }

    @Override
    public final Object invoke() {
        switch( variant ) {
            case 0:
                // The dialog flag is set before the payee is selected, so both changes happen in
                // the same callback.
                dialogState.setValue(Boolean.TRUE);
                viewModel.setSelectedPayee( payee );
                return Unit.INSTANCE;
            case 1:
            default: {
                // Variant 1 and every number other than 0 use this branch. Here getId is called on
                // the payee, so the payee must be non-null.
                dialogState.setValue(Boolean.FALSE);
                String payeeId = payee.getId();
                viewModel.deletePayee( payeeId );
                return Unit.INSTANCE;
            }
        }

    }
}
