package app.vallatix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty click handlers that the button and icon previews remember, one class for all of
 * them; {@code id} tells which preview created it. Invoking it does nothing.
 */
public final class ButtonIconClickHandler implements Function0<Unit> {

    public final int id;

    public ButtonIconClickHandler(int id) {
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
