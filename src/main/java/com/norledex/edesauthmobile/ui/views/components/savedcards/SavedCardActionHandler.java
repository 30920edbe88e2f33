package com.norledex.edesauthmobile.ui.views.components.savedcards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shared one-argument callback of the saved-cards and FAQ previews: kind tells the callers
 * apart; every kind ignores its argument and does nothing.
 */
public final class SavedCardActionHandler implements Function1 {
    public final int kind;

    public SavedCardActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
