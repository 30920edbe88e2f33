/*
 * Builds an error-popup-closed event when invoked with no arguments and passes it to the stored
 * callback. The event carries the stored error's isActive() value and is of the send screen's or
 * validate screen's event type, as chosen by kind.
 */
package com.norledex.edesauthmobile.screens.otvc.send;

import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OtvcErrorPopupCloseAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final com.norledex.edesauthmobile.data.Error error;

    /**
     * Only kind 0 is singled out, so any other value, such as 1 or -1, yields the validate screen
     * event.
     */
    public OtvcErrorPopupCloseAction(Function1 callback, com.norledex.edesauthmobile.data.Error error, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.callback;
        com.norledex.edesauthmobile.data.Error error = this.error;
        // kind 0 closes the send screen popup, any other value the validate screen popup
        switch (this.kind) {
            case 0:
                callback.invoke(new OtvcSendScreenEvent.OnErrorPopupClose(error.isActive()));
                // Unit is returned because Function0 requires an Object result.
                return Unit.INSTANCE;
            default:
                callback.invoke(new OtvcValidateScreenEvent.OnErrorPopupClose(error.isActive()));
                return Unit.INSTANCE;
        }
    }
}
