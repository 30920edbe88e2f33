package com.norledex.app.modules.accounts.listeners;

import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType;

/**
 * Callbacks for the replace lost/stolen card flow. The error type passed to the call actions
 * identifies which API failure led to the call prompt.
 */
public interface ReplaceLostStolenCardViewProviderListener {
    /**
     * Invoked when the user selects to change address
     */
    void onReplaceLostStolenCardAddressOutDateChangeAddress();

    /**
     * Invoked when the user selects call us later on the replace lost
     * stolen card confirmation.
     *
     * @param errorMessage Replace lost stolen error message type used
     * to identify the api response failure flow.
     */
    void onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType errorMessage);

    /**
     * Invoked when the user selects call us now on the replace lost
     * stolen card confirmation.
     *
     * @param errorMessage Replace lost stolen error message type used
     * to identify the api response failure flow.
     */
    void onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType errorMessage);
}
