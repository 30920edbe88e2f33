/*
 * Click handler that updates a Boolean MutableState and then calls a one-argument callback, with
 * the pair of actions chosen by type. Every branch writes the state before the callback runs, so
 * in the toggling branches the callback receives the new value: a state of false becomes true and
 * the callback gets true. The two constructors set the same fields and differ only in parameter
 * order.
 */
package mirator.landing.composables;

import androidx.compose.runtime.MutableState;

import com.norledex.accounttiersdomain.api.analytics.InfoButtonType;
import com.norledex.edesauthmobile.SysaTecAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DropDownClickAction implements Function0 {
    public final int type;
    public final Function1 callback;
    public final MutableState state;

    public DropDownClickAction(MutableState mutableState, Function1 callback, int type) {
        this.type = type;
        this.state = mutableState;
        this.callback = callback;
    }

    public DropDownClickAction(Function1 callback, MutableState mutableState, int type) {
        this.type = type;
        this.callback = callback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                this.callback.invoke(InfoButtonType.AVERAGE_BALANCE);
                return Unit.INSTANCE;
            case 1:
                // Toggling unboxes the current value, so the state must hold a non-null Boolean or
                // a NullPointerException is thrown.
                this.state.setValue(!((Boolean) this.state.getValue()));
                this.callback.invoke((Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(!((Boolean) this.state.getValue()));
                this.callback.invoke((Boolean) this.state.getValue());
                // The same toggle as case 1, but this branch returns Boolean.TRUE to its caller
                // instead of Unit.
                return Boolean.TRUE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                // Cases 3 and 4 set the state to false and pass null to the callback.
                this.callback.invoke((Object) null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke((Object) null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                this.callback.invoke(SysaTecAnalytics.OTVCAnalytics.CANCEL.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                this.callback.invoke(SysaTecAnalytics.OTVCAnalytics.CANCEL.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(!((Boolean) this.state.getValue()));
                this.callback.invoke(SysaTecAnalytics.CardNumberPasswordAnalytics.EDIT_SAVED_CARD.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
