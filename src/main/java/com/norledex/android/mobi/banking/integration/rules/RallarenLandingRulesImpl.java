/*
 * Decides the auto-deposit check from session state, drawer rules and a stored user preference.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;

public class RallarenLandingRulesImpl implements RallarenLandingRules {

    public UserPreferences getUserPreferences() {
        return BANKING.getSessionInfo().getUserPreferences();
    }

    @Override
    public boolean shouldCheckForAutoDeposit() {
        // All three must hold: a remembered user, the RallaRen feature on, and the banner not yet
        // seen; && stops at the first false, so preferences are read only when the first two pass.
        return BANKING.getSessionInfo().isUserRemembered()
                && BANKING.getRules().getDrawerItemRules().hasRallaRenFeature()
                && !getUserPreferences().isUserHasSeenAutodepositBannerAtleastOnce();
    }
}
