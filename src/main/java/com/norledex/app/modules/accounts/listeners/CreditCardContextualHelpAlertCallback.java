package com.norledex.app.modules.accounts.listeners;

/**
 * Receives the positive action of a credit card contextual help alert, keyed by the offer id the
 * alert was shown for.
 */
public interface CreditCardContextualHelpAlertCallback {
    /**
     * Callback for the positive action of the contextual help alert.
     *
     * @param offerId The offer id.
     */
    void onContextualHelpPositiveAction(String offerId);
}
