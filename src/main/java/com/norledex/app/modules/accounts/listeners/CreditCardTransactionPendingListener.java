/*
 * Lets a pending transaction row ask its host for a contextual alert.
 */
package com.norledex.app.modules.accounts.listeners;

public interface CreditCardTransactionPendingListener {
    void showPendingContextualAlert();
}
