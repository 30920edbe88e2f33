package com.norledex.app.modules.accounts.listeners;

/**
 * Extends the address-out-of-date callbacks, so implementers must also handle changing or
 * cancelling the address.
 */
public interface LockUnlockCardViewProviderListener extends LockUnlockCardAddressOutOfDateListener {
    /**
     * Invoked when the user confirms Lock.
     *
     * @param body The body of the message.
     */
    void onLockCard(String body);

    /**
     * Invoked when user cancels when lock verification screen is displayed.
     * @param body The body of the message.
     */
    void onCancelLockVerification(String body);

    /**
     * Invoked when the user confirms Unlock.
     */
    void onUnlockCard(boolean isClientMobileAppReplacementUnlockRequired);

    /**
     * Invoked when the user dismiss the lock confirmation response screen.
     */
    void onDismissLockConfirmation();

    /**
     * Invoked when the user dismiss the unlock confirmation response screen.
     */
    void onDismissUnlockConfirmation();

    /**
     * Invoked when the user selects replace lost/stolen card from locked card banner
     */
    void launchReplaceLostStolenCardLockedCardBanner();

    void handleOutOfDateAddressFailure();

}
