package com.norledex.app.modules.accounts.listeners;

/**
 * Choices on the notice shown when the address is out of date during lock or unlock.
 */
public interface LockUnlockCardAddressOutOfDateListener {
    /**
     * Invoked when the user chooses the change address option.
     */
    void onChangeAddress();

    /**
     * Invoked when the user chooses to cancel the change address option.
     */
    void onCancelChangeAddress();
}
