package callbacks;

import com.norledex.edesauthmobile.data.ForcedErrorScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands a fixed value to a callback, chosen by kind: 29 (the forced client error screen's navigate
 * action) sets the forced error state back to none, which leaves that screen.
 */
public final class InvokeAction implements Function0<Unit> {

    public final Function1 callback;
    public final int kind;

    public InvokeAction(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default:
                this.callback.invoke(ForcedErrorScreen.None.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
