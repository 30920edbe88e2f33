/*
 * Reports a yes on the cross-border popup, with display state and banking preferences.
 */
package com.norledex.app.modules.accounts.listeners;

import com.norledex.ebanking.models.UserOnlineBankingPreferences;

public interface CrossBorderAccountPopupListener {
    void onCrossBorderAlertYes(boolean isPopupDisplayed, UserOnlineBankingPreferences preferences);
}
