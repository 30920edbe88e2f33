/*
 * Wraps a Braze ShortNewsCard and one numeric action code as a no-argument Kotlin function, so the
 * click, impression or dismiss call can be deferred and run later through invoke().
 */
package com.norledex.data;

import com.braze.models.cards.ShortNewsCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShortNewsCardAction implements Function0<Unit> {
    /**
     * Picks the branch in invoke(). The numbering is not shared with CaptionedImageCardAction,
     * where 0 dismisses the card.
     */
    public final int actionType;
    public final ShortNewsCard card;

    public ShortNewsCardAction(ShortNewsCard shortNewsCard, int i) {
        this.actionType = i;
        this.card = shortNewsCard;
    }

    // 0 logs a click, 1 logs an impression, anything else dismisses the card
    @Override
    public final Unit invoke() {
        // Codes outside 0 and 1 reach the default branch; for example, 2 or -1 mark the card
        // dismissed. Every branch returns Unit.INSTANCE as Function0<Unit> requires.
        switch (this.actionType) {
            case 0:
                ShortNewsCard shortNewsCard = this.card;
                shortNewsCard.logClick();
                return Unit.INSTANCE;
            case 1:
                ShortNewsCard shortNewsCard2 = this.card;
                shortNewsCard2.logImpression();
                return Unit.INSTANCE;
            default:
                ShortNewsCard shortNewsCard3 = this.card;
                shortNewsCard3.setDismissed(true);
                return Unit.INSTANCE;
        }
    }
}
