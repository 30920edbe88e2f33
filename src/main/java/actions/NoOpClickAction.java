package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click and dismiss callbacks that do nothing (previews, pop-ups whose closing needs no
 * work). The optimizer had merged the screens' empty lambdas into one class; kind tells which one
 * it stands for and changes nothing.
 */
public final class NoOpClickAction implements Function0<Unit> {
    public final int kind;

    public NoOpClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
