/*
 * Click handler that removes one saved card: invoke sends a LoginScreenUserEvent.RemoveCard
 * wrapping the stored card to onRemoveCard, then reports REMOVE_SAVED_CARD to onEvent, and returns
 * Unit.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import com.norledex.edesauthmobile.SysaTecAnalytics;
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* compiled from: SavedCardsItem.kt */
public final class RemoveCardClickAction implements Function0 {
    public final Function1 onRemoveCard;
    public final SavedCardInfo card;
    public final Function1 onEvent;

    public RemoveCardClickAction(Function1 onRemoveCard, SavedCardInfo card, Function1 onEvent) {
        this.onRemoveCard = onRemoveCard;
        this.card = card;
        this.onEvent = onEvent;
    }

    /**
     * The removal event always goes out before the analytics event, and neither call checks the
     * card, so whatever was passed to the constructor is forwarded.
     */
    @Override
    public Object invoke() {
        this.onRemoveCard.invoke(new LoginScreenUserEvent.RemoveCard(this.card));
        this.onEvent.invoke(SysaTecAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD.INSTANCE);
        return Unit.INSTANCE;
    }
}
