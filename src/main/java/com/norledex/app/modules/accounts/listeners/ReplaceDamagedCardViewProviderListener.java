/*
 * Callbacks from the replace damaged card views: replace, cancel, change address and
 * unlock-related steps.
 */
package com.norledex.app.modules.accounts.listeners;

public interface ReplaceDamagedCardViewProviderListener {
    void onReplaceCard();

    void onCancelReplaceDamagedCard();

    void onReplaceVerificationChangeAddress();

    void onReplaceCardFollowingUnlock();

    void onReplaceUnlockCard();
}
