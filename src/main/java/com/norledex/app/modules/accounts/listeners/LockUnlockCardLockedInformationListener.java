package com.norledex.app.modules.accounts.listeners;

import com.norledex.ebanking.models.Account;

/**
 * Actions taken from the message that says a card is locked. The unlock and lost/stolen actions
 * receive the account concerned.
 */
public interface LockUnlockCardLockedInformationListener {
    /**
     * Invoked when the user dismiss the locked information message.
     */
    void onDismissLockedInformationMessage();

    /**
     * Invoked when the user wants to start the unlock flow.
     */
    void onUnlockCard(Account account);

    /**
     * Invoked when the user wants to start the report lost / stolen flow.
     */
    void onReportLostStolen(Account account);

    /**
     * Invoked when unlock happened successfully and the user dismissed the screen.
     */
    void onDismissUnlockConfirmation();

}
