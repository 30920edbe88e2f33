/*
 * Runs one of three click handlers, chosen by the mode fixed at construction. The type and meaning
 * of target and callback depend on that mode, so a pair that does not match the mode fails with a
 * cast error when invoked. Mode 0 runs the callback and then resets the add-payee view model. Mode
 * 1 sends a clear-error event and then runs the callback. Any other mode launches the cross-border
 * account flow with the current state value.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.MutableState;

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelClickAction implements Function0 {
    public final int mode;
    public final Object callback;
    public final Object target;

    /**
     * Takes target before callback, the reverse of the field order. Callers must pass a Function1
     * target for mode 1 and a MutableState callback for any other nonzero mode.
     */
    public CancelClickAction(int mode, Object target, Object callback) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.callback).invoke();
                ((AddPayeeViewModel) this.target).reset();
                return Unit.INSTANCE;
            case 1:
                AddPayeeDetailUiEvent.ClearAddPayeeError clearAddPayeeError = AddPayeeDetailUiEvent.ClearAddPayeeError.INSTANCE;
                ((Function1) this.target).invoke(clearAddPayeeError);
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            default:
                // The state is read at click time, so the latest toggle value is used rather than
                // the value at construction.
                boolean crossBorderSelected = (Boolean) ((MutableState) this.callback).getValue();
                ((AddPayeeViewModel) this.target).launchCrossBoarderAccount(crossBorderSelected);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for mode 0, where the callback runs before the view model is reset.
     */
    public CancelClickAction(Function0 callback, AddPayeeViewModel viewModel) {
        this.mode = 0;
        this.callback = callback;
        this.target = viewModel;
    }
}
