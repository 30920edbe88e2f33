/*
 * Runs as a no-argument callback that always calls dismissErrorDialog first and then stores the
 * negation of the Boolean held in visibleState. Ids 0 and 2 read and write the state directly. Id
 * 1 goes through ManagePayeesScreenKt accessors, and every other id goes through
 * PayABillFormLandscapeScreenKt accessors.
 */
package com.norledex.billpayment.ui.views.screens.managepayee;

import androidx.compose.runtime.MutableState;

import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;
import com.norledex.billpayment.ui.views.screens.payabill.PayABillFormLandscapeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dismisses the error dialog and flips a boolean screen state
public final class ManagePayeesToggleAction implements Function0 {
    public final int actionId;
    public final ManagePayeesViewModel viewModel;
    public final MutableState visibleState;

    public ManagePayeesToggleAction(ManagePayeesViewModel managePayeesViewModel, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.viewModel = managePayeesViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                // Unboxing throws a NullPointerException if the state holds null, and by then the
                // dialog has already been dismissed; otherwise true becomes false and false
                // becomes true.
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                // The state, together with the negation of what
                // _access$ManagePayeesScreen$lambda$3 returns for it, is passed to
                // _access$ManagePayeesScreen$lambda$4.
                ManagePayeesScreenKt._access$ManagePayeesScreen$lambda$4(visibleState,
                        !ManagePayeesScreenKt._access$ManagePayeesScreen$lambda$3(visibleState));
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            // Catches id 3 and any other value outside 0 to 2.
            default: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                PayABillFormLandscapeScreenKt._access$PayeeList$lambda$35(visibleState,
                        !PayABillFormLandscapeScreenKt._access$PayeeList$lambda$34(visibleState));
                return Unit.INSTANCE;
            }
        }
    }
}
