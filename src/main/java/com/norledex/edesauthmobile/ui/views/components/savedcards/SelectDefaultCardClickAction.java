/*
 * Click handler that makes one saved card the default. When the card has an id, invoke sends three
 * events in order: ChangeDefaultCard with the whole card, OnUpdateLastUsedCard with its id, then
 * SAVE_CARD_SELECTION analytics.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import com.norledex.edesauthmobile.SysaTecAnalytics;
import com.norledex.edesauthmobile.SysaTecEvent;
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* compiled from: SavedCardsItem.kt */
public final class SelectDefaultCardClickAction implements Function0 {
    public final SavedCardInfo card;
    public final Function1 onChangeDefaultCard;
    public final Function1 onUpdateLastUsedCard;
    public final Function1 onEvent;

    public SelectDefaultCardClickAction(SavedCardInfo card, Function1 onChangeDefaultCard, Function1 onUpdateLastUsedCard, Function1 onEvent) {
        this.card = card;
        this.onChangeDefaultCard = onChangeDefaultCard;
        this.onUpdateLastUsedCard = onUpdateLastUsedCard;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        SavedCardInfo savedCardInfo = this.card;
        // The id is read once and reused, so the last-used update carries the same value that
        // passed the null check.
        String id = savedCardInfo.getId();
        // A card without an id does nothing: no default change, no last-used update, no analytics;
        // invoke still returns Unit.
        if (id != null) {
            this.onChangeDefaultCard.invoke(new LoginScreenUserEvent.ChangeDefaultCard(savedCardInfo));
            this.onUpdateLastUsedCard.invoke(new SysaTecEvent.LoginScreenEvent.OnUpdateLastUsedCard(id));
            this.onEvent.invoke(SysaTecAnalytics.CardNumberPasswordAnalytics.SAVE_CARD_SELECTION.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
