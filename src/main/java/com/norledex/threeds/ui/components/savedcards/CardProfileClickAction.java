/*
 * Adapts a one-argument card callback into a no-argument action: it captures the callback and a
 * CardProfile, and invoke later hands that profile to the callback and returns Unit.
 */
package com.norledex.threeds.ui.components.savedcards;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardProfileClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final CardProfile profile;

    public CardProfileClickAction(Function1 onClick, CardProfile cardProfile, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.profile = cardProfile;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 callback = this.onClick;
        CardProfile cardProfile = this.profile;
        // Kind 0 and every other kind take the same path: the captured profile goes to onClick and
        // the callback's result is dropped.
        switch (this.kind) {
            case 0:
                callback.invoke(cardProfile);
                break;
            default:
                callback.invoke(cardProfile);
                break;
        }
        return Unit.INSTANCE;
    }
}
