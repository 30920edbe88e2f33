/*
 * A back-press handler for UserSettingsActivity that reroutes back to the side panel's accounts
 * entry when the activity's shouldNavigateToMyAccounts predicate says so. Otherwise it hands the
 * press to the activity's superOnBackPressed helper.
 */
package com.norledex.app.modules.systemaccess.settings;

import androidx.activity.OnBackPressedCallback;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;

public final class UserSettingsBackCallback extends OnBackPressedCallback {

    public final UserSettingsActivity activity;

    public UserSettingsBackCallback(UserSettingsActivity userSettingsActivity) {
        // Passing true enables the callback from creation, so it intercepts back presses as soon
        // as it is added to a dispatcher.
        super(true);
        this.activity = userSettingsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        UserSettingsActivity userSettingsActivity = this.activity;
        // The predicate is invoked on every press, so its answer can differ between presses during
        // the activity's life.
        if (userSettingsActivity.shouldNavigateToMyAccounts.invoke()) {
            userSettingsActivity.startActivity(userSettingsActivity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS));
        } else {
            userSettingsActivity.superOnBackPressed();
        }
    }
}
