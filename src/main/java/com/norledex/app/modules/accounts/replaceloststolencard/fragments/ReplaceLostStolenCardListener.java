/*
 * Callbacks the host activity must implement for the replace lost/stolen card fragments. Both
 * fragments cast their context to it in onAttach and drop it in onDetach.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments;

import androidx.annotation.NonNull;

import com.norledex.ebanking.models.Account;

public interface ReplaceLostStolenCardListener
{
    void launchReplaceLostStolenCardVerification(final Account activeAccount);
    void onReplaceLostStolenCard(final Account activeAccount);
    void onCancelReplaceLostStolenCard();
    void launchReplaceLostStolenCardLockCreditCard(final Account activeAccount, final boolean isNoMainCardMessaging);
    void launchCardIneligibleForLock(final boolean isNoMainCardMessaging);
    void launchCardAlreadyLockedConfirmation();
    void addDigitalCardToGooglePay();
}
