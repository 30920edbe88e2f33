/*
 * Handles the card details pop-up actions as a Function0: index 0 sends a continue event, then a
 * continue click carrying card number, expiry and phone number, while indexes 1 and 2 send
 * OnPopUpDismissed with the active flag of the current error popup, followed by a go-back
 * analytics object. Both callbacks and the ui state are fixed at construction and read only when
 * invoke runs.
 */
package com.norledex.edesauthmobile.screens.carddetails;

import com.norledex.edesauthmobile.SysaTecAnalytics;
import com.norledex.edesauthmobile.SysaTecEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardDetailsPopUpHandler implements Function0 {
    public final int caseIndex;
    public final Function1 onEvent;
    public final CardDetailsViewModel.CardDetailsScreenUiState uiState;
    public final Function1 onAnalytics;

    public CardDetailsPopUpHandler(Function1 function, CardDetailsViewModel.CardDetailsScreenUiState state, Function1 function1, int index) {
        caseIndex = index;
        onEvent = function;
        uiState = state;
        onAnalytics = function1;
    }

    /**
     * Shorter constructor that always selects branch 0; its arguments come as onEvent,
     * onAnalytics, uiState, unlike the four-argument form.
     */
    public CardDetailsPopUpHandler(Function1 onEvent, Function1 onAnalytics, CardDetailsViewModel.CardDetailsScreenUiState uiState) {
        caseIndex = 0;
        this.onEvent = onEvent;
        this.onAnalytics = onAnalytics;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    SysaTecEvent.CardDetailsScreenEvent.OnContinueClickEvent event = SysaTecEvent.CardDetailsScreenEvent.OnContinueClickEvent.INSTANCE;
                    onEvent.invoke(event);
                    CardDetailsViewModel.CardDetailsScreenUiState state;
                    // The three values are taken from the held uiState only when invoke runs.
                    CardDetailsUserEvent.OnContinueClick click = new CardDetailsUserEvent.OnContinueClick((state = this.uiState)
                            .getCardNumber(), state.getCardExpiry(), state.getPhoneNumber());
                    onAnalytics.invoke(click);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The cast requires the current error type to be
                    // CardAlreadyRegisteredErrorPopup; any other value makes this branch throw
                    // before either callback runs.
                    CardDetailsUserEvent.OnPopUpDismissed dismissed = new CardDetailsUserEvent.OnPopUpDismissed(((CardDetailsErrorType.CardAlreadyRegisteredErrorPopup) this.uiState.getCardDetailsErrorType())
                            .isActive());
                    onEvent.invoke(dismissed);
                    SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_GO_BACK back = SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_GO_BACK.INSTANCE;
                    onAnalytics.invoke(back);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same rule for branch 2 and any other index: the error type must be
                    // CardNotRegisteredErrorPopup.
                    CardDetailsUserEvent.OnPopUpDismissed dismissed = new CardDetailsUserEvent.OnPopUpDismissed(((CardDetailsErrorType.CardNotRegisteredErrorPopup) this.uiState.getCardDetailsErrorType())
                            .isActive());
                    onEvent.invoke(dismissed);
                    SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_GO_BACK back = SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_GO_BACK.INSTANCE;
                    onAnalytics.invoke(back);
                    return Unit.INSTANCE;
                }
        }
    }
}
