/*
 * Wraps a Braze CaptionedImageCard and one numeric action code as a no-argument Kotlin function,
 * so a single instance can be handed to code that expects a function and run later with invoke().
 */
package com.norledex.data;

import com.braze.models.cards.CaptionedImageCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CaptionedImageCardAction implements Function0<Unit> {
    /**
     * Chooses the branch in invoke(). The mapping differs from ShortNewsCardAction, where 0 means
     * click rather than dismiss.
     */
    public final int actionType;
    public final CaptionedImageCard card;

    public CaptionedImageCardAction(CaptionedImageCard captionedImageCard, int i) {
        this.actionType = i;
        this.card = captionedImageCard;
    }

    // 0 dismisses the card, 1 logs a click, anything else logs an impression
    @Override
    public final Unit invoke() {
        // Codes outside 0 and 1 fall to the default branch; for example, 2 or -1 log an
        // impression. The return of Unit.INSTANCE satisfies Function0<Unit>.
        switch (this.actionType) {
            case 0:
                CaptionedImageCard captionedImageCard = this.card;
                captionedImageCard.setDismissed(true);
                return Unit.INSTANCE;
            case 1:
                CaptionedImageCard captionedImageCard2 = this.card;
                captionedImageCard2.logClick();
                return Unit.INSTANCE;
            default:
                CaptionedImageCard captionedImageCard3 = this.card;
                captionedImageCard3.logImpression();
                return Unit.INSTANCE;
        }
    }
}
