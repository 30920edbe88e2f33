package mirator.landing.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty actions that the preview composables remember, one class for all of them;
 * {@code id} tells which preview created it. Invoking it does nothing.
 */
public final class ActionLambda implements Function0<Unit> {

    public final int id;

    public ActionLambda(int id) {
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
