/*
 * Acts as a no-argument Kotlin function so that one class can back three card option handlers,
 * each fixed by the action code, callback and card data given at construction.
 */
package com.norledex.home.accountCards;

import com.norledex.models.AccountCardQuaternaryOptions;
import com.norledex.models.AccountManageCardData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes a debit card option to the callback, if there is one.
 * Action 0 sends the card id with ChoosePin, action 1 the card id with ReadInstructions,
 * any other the card number with Unlock; a missing id or number is sent as "".
 */
public final class CardOptionAction implements Function0<Unit> {
    public final int action;
    /**
     * May be null, in which case invoke does nothing but return Unit; when set, it receives a Pair
     * of a string and an option.
     */
    public final Function1 callback;
    /**
     * Read only when the callback is present, so a null card paired with a null callback causes no
     * error.
     */
    public final AccountManageCardData.AccountEvvaVelCardData cardData;

    public CardOptionAction(Function1 callback, AccountManageCardData.AccountEvvaVelCardData accountEvvaVelCardData, int action) {
        this.action = action;
        this.callback = callback;
        this.cardData = accountEvvaVelCardData;
    }

    @Override
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                Function1 pinCallback = this.callback;
                if (pinCallback != null) {
                    // For example, a card whose id is null yields Pair("", ChoosePin), so the
                    // callback never receives a null string.
                    String pinCardId = this.cardData.getCardId();
                    if (pinCardId == null) {
                        pinCardId = "";
                    }
                    pinCallback.invoke(new Pair(pinCardId, AccountCardQuaternaryOptions.ChoosePin));
                }
                return Unit.INSTANCE;
            case 1:
                Function1 instructionsCallback = this.callback;
                if (instructionsCallback != null) {
                    String instructionsCardId = this.cardData.getCardId();
                    if (instructionsCardId == null) {
                        instructionsCardId = "";
                    }
                    instructionsCallback.invoke(new Pair(instructionsCardId, AccountCardQuaternaryOptions.ReadInstructions));
                }
                return Unit.INSTANCE;
            // Covers every code other than 0 and 1, such as 2 or -1, and sends the card number
            // rather than the card id.
            default:
                Function1 unlockCallback = this.callback;
                if (unlockCallback != null) {
                    String cardNumber = this.cardData.getCardNumber();
                    if (cardNumber == null) {
                        cardNumber = "";
                    }
                    unlockCallback.invoke(new Pair(cardNumber, AccountCardQuaternaryOptions.Unlock));
                }
                return Unit.INSTANCE;
        }
    }
}
