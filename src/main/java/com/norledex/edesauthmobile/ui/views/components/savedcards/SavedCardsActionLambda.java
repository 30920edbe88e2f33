package com.norledex.edesauthmobile.ui.views.components.savedcards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shared no-argument callback of the FAQ previews: kind tells the callers apart; every kind
 * does nothing.
 */
public final class SavedCardsActionLambda implements Function0 {
    public final int kind;

    public SavedCardsActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
