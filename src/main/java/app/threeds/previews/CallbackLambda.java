package app.threeds.previews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty callbacks that the previews remember, one class for all of them; {@code id} tells
 * which preview slot created it. Invoking it does nothing.
 */
public final class CallbackLambda implements Function0<Unit> {

    public final int id;

    public CallbackLambda(int id) {
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
