/*
 * Negates a Boolean MutableState after closing the BillPaymentViewModel error dialog, whatever
 * actionId it was built with. Cases 0 to 10 and the default share one body, so every id, including
 * ones above 10 or below 0, gives the same result. One class can therefore back many callbacks
 * that differ only in the id. The order is fixed: dismissErrorDialog runs first, then the state is
 * read, negated and written back.
 */
package com.norledex.billpayment.ui.views.screens.managepayee;

import androidx.compose.runtime.MutableState;

import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dismisses the error dialog and flips a boolean screen state
public final class ToggleStateAction implements Function0<Unit> {
    /**
     * Chooses a case in invoke, but every case has the same body, so its value does not change
     * what happens.
     */
    public final int actionId;
    public final BillPaymentViewModel viewModel;
    /**
     * Must hold a non-null Boolean; unboxing null in invoke throws a NullPointerException.
     */
    public final MutableState visibleState;

    public ToggleStateAction(BillPaymentViewModel billPaymentViewModel, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.viewModel = billPaymentViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionId) {
            case 0: {
                // Dismissal runs before the state is touched, so it has already happened even if
                // reading the state then fails.
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                // Read and write are separate calls on the state: false becomes true, and a second
                // invoke sets it back to false.
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 5: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 7: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 8: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 9: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            case 10: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
            // Any id outside 0 to 10 lands here and behaves like the numbered cases.
            default: {
                this.viewModel.dismissErrorDialog();
                MutableState visibleState = this.visibleState;
                visibleState.setValue(!(Boolean) visibleState.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
