/*
 * Wraps a DatePickerDialog in a no-argument callback that opens it when invoked and returns Unit.
 */
package com.norledex.composeui.components;

import android.app.DatePickerDialog;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shows the date picker dialog; the mode only selects which call site created it.
public final class DatePickerShowAction implements Function0 {
    /**
     * Values 0, 1 and 2 have their own cases. Any other value takes the default, which also just
     * shows the dialog.
     */
    public final int mode;
    public final DatePickerDialog $dialog;

    public DatePickerShowAction(DatePickerDialog dialog, int mode) {
        this.mode = mode;
        this.$dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Typed as Dialog because show() is declared there and DatePickerDialog inherits it.
        Dialog dialog = this.$dialog;
        switch (mode) {
            case 0:
                {
                    // Read only; the value is not used.
                    Function0 ignored = CalendarFieldComponentKt.dateFormatSmall;
                    // In mode 0 the static read comes before show(), so CalendarFieldComponentKt
                    // is initialised before the dialog opens if it was not already.
                    dialog.show();
                    return Unit.INSTANCE;
                }
            case 1:
                dialog.show();
                return Unit.INSTANCE;
            case 2:
                dialog.show();
                return Unit.INSTANCE;
            default:
                dialog.show();
                return Unit.INSTANCE;
        }
    }
}
