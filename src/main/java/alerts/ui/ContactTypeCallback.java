/*
 * A no-argument callback that hands its stored contact type to a stored one-argument function and
 * returns Unit, so a caller can bind one contact type to a shared selection handler.
 */
package alerts.ui;

import com.norledex.network.model.AlertContactType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactTypeCallback implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final AlertContactType contactType;

    public ContactTypeCallback(Function1 function1, AlertContactType alertContactType, int i) {
        this.kind = i;
        this.onSelect = function1;
        this.contactType = alertContactType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so any value of kind, including unknown ones, forwards
        // the contact type.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.contactType);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.contactType);
                return Unit.INSTANCE;
        }
    }
}
