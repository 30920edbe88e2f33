/*
 * Pairs each error case of the lost or stolen card replacement flow with the string resource id of
 * a call-us phone number.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.tools;

import com.norledex.app.R;

/**
 * Replace Lost Stolen Card Error Message Type
 *
 */
public enum ReplaceLostStolenErrorMessageType {

    /**
     * These are the same phone-number ids the view provider formats into its already-locked, lock
     * confirmation and ineligible alerts.
     */
    CARD_ALREADY_LOCKED(R.string.myaccounts_cardmanagement_replaceloststolencard_card_already_locked_call_us_now_phone),
    LOCKED_CARD(R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_call_us_now_phone_number),
    INELIGIBLE_TO_REPLACE(R.string.myaccounts_cardmanagement_replaceloststolencard_card_ineligible_for_lock_call_us_now_phone);

    public final int stringId;

    ReplaceLostStolenErrorMessageType(final int stringId) {
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }
}
