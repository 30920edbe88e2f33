/*
 * Zero-argument callback that reports the closing of an error popup. It wraps the captured error's
 * isActive() result in a screen-specific OnErrorPopupClose event and passes that event to the
 * captured onEvent function.
 */
package com.norledex.edesauthmobile.screens.confirmation;

import com.norledex.edesauthmobile.data.UiError;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends the error popup close event: 0 = confirmation screen, otherwise electronic access agreement screen.
public final class ErrorPopupCloseAction implements Function0 {
    public final UiError $error;
    public final Function1 $onEvent;
    public final int variant;

    public ErrorPopupCloseAction(Function1 function1, UiError uiError, int i) {
        this.variant = i;
        this.$onEvent = function1;
        this.$error = uiError;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // isActive() is read when the callback runs, not when it is built, so the event
                // carries the error's state at close time.
                this.$onEvent.invoke(new ConfirmationScreenEvent.OnErrorPopupClose(this.$error.isActive()));
                return Unit.INSTANCE;
            // Any variant other than 0 takes this branch.
            default:
                this.$onEvent.invoke(new ElectronicAccessAgreementScreenEvent.OnErrorPopupClose(this.$error.isActive()));
                return Unit.INSTANCE;
        }
    }
}
