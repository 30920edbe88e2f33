/*
 * Builds a no-argument callback bound to a settings activity. The selector chosen at construction
 * decides whether invoking it closes the activity or launches the accounts action through an
 * activity extension.
 */
package com.norledex.app.modules.systemaccess.settings;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BannerDismissAction implements Function0 {
    public final int which;
    public final UserSettingsActivity activity;

    public BannerDismissAction(UserSettingsActivity userSettingsActivity, int which) {
        this.which = which;
        this.activity = userSettingsActivity;
    }

    @Override
    public final Object invoke() {
        UserSettingsActivity userSettingsActivity = this.activity;
        // Selector 0 finishes the activity. Every other value, for example 1 or -1, takes the
        // navigation branch.
        switch (this.which) {
            case 0:
                String finishInfo = UserSettingsActivity.ITC_INFO;
                userSettingsActivity.finish();
                return Unit.INSTANCE;
            default:
                String navigateInfo = UserSettingsActivity.ITC_INFO;
                userSettingsActivity.getClass();
                // Passes the action string with null and 0 as the remaining arguments;
                // navigateLauncherAction decides what those mean.
                ActivityExtensionsKt.navigateLauncherAction(userSettingsActivity, "com.norledex.mobi.android.MY_ACCOUNTS", null, 0);
                return Unit.INSTANCE;
        }
    }
}
