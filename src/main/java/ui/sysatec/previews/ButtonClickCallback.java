package ui.sysatec.previews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty click callbacks that the button previews remember, one class for all of them;
 * {@code id} tells which preview created it. Invoking it does nothing.
 */
public final class ButtonClickCallback implements Function0<Unit> {

    public final int id;

    public ButtonClickCallback(int id) {
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
