package com.norledex.daltetra.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the preview compositions (masthead icons, plan and error previews); kind tells
 * which preview slot the handler belongs to. A preview's clicks do nothing, so every kind returns
 * without effect.
 */
public final class ActionClickHandlerLambda implements Function0<Unit> {
    public final int kind;

    public ActionClickHandlerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
