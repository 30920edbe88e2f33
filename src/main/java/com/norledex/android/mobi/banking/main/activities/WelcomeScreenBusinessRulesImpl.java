package com.norledex.android.mobi.banking.main.activities;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.WelcomeScreenRules;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

public class WelcomeScreenBusinessRulesImpl implements WelcomeScreenRules {

    public Preferences getPreferences() {
        return BANKING.getUtilities().getPreferenceManager();
    }

    public SessionInfo getSessionInfo() {
        return BANKING.getSessionInfo();
    }

    /**
     * Welcome Screens are shown until the user has signed in at least once.
     * @return true if a Welcome Screen should be shown
     */
    @Override
    public boolean shouldShowWelcomeScreen() {
        return !getPreferences().getBoolean(BANKING.getApplicationContext().getString(R.string.user_signed_in_atleast_once), false);
    }

}
