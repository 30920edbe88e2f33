/*
 * Runs one of two replace-card confirmations for a single card. Each first dismisses an alert on
 * the ReplaceCardViewModel, then requests replacement of cardId at the address currently held in
 * the card state.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplaceCardAction implements Function0 {

    /**
     * Selects which alert is dismissed: 0 selects the force-reissue alert, and any other value
     * selects the replace-verification alert.
     */
    public final int type;
    public final ReplaceCardViewModel viewModel;

    public final String cardId;

    public final State cardState;

    public ReplaceCardAction(ReplaceCardViewModel replaceCardViewModel, String cardId, State state, int type) {
        this.type = type;
        this.viewModel = replaceCardViewModel;
        this.cardId = cardId;
        this.cardState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ReplaceCardViewModel replaceCardViewModel = this.viewModel;
                replaceCardViewModel.dismissForceReissueAlert();
                // The address is read when invoke runs, not when the action is built, so the
                // latest state is used. The state value must be a CardState, or the cast throws.
                String address = ((ReplaceCardViewModel.CardState) this.cardState.getValue()).getAddress();
                replaceCardViewModel.replaceCard(this.cardId, address);
                return Unit.INSTANCE;
            default:
                ReplaceCardViewModel replaceCardViewModel2 = this.viewModel;
                replaceCardViewModel2.dismissReplaceVerificationAlert();
                String address2 = ((ReplaceCardViewModel.CardState) this.cardState.getValue()).getAddress();
                replaceCardViewModel2.replaceCard(this.cardId, address2);
                return Unit.INSTANCE;
        }
    }
}
