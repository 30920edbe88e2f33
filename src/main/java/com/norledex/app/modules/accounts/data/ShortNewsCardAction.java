/*
 * Wraps a Braze ShortNewsCard together with one chosen operation as a Kotlin no-argument function.
 * The operation runs only when invoke() is called, and it runs again on every call.
 */
package com.norledex.app.modules.accounts.data;

import com.braze.models.cards.ShortNewsCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action 0 logs a click, 1 logs an impression, anything else dismisses the card.
public final class ShortNewsCardAction implements Function0 {
    /**
     * Fixed at construction and never range-checked.
     */
    public final int action;
    public final ShortNewsCard card;

    public ShortNewsCardAction(ShortNewsCard shortNewsCard, int action) {
        this.action = action;
        this.card = shortNewsCard;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.card.logClick();
                return Unit.INSTANCE;
            case 1:
                this.card.logImpression();
                return Unit.INSTANCE;
            // For example, an action of 2 or -1 reaches this branch and dismisses the card.
            default:
                this.card.setDismissed(true);
                return Unit.INSTANCE;
        }
    }
}
