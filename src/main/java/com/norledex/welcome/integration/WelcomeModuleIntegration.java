/*
 * Contract that the host app supplies to the welcome module: feature flags plus factories for
 * intents tied to client data integrity, deep links and nicknames.
 */
package com.norledex.welcome.integration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.welcome.WelcomeActivity;

public interface WelcomeModuleIntegration {

    boolean hasVisaFx();

    /**
     * Read by OnboardingWelcomeFragment to show or hide the nearest-branch container.
     */
    boolean hasBranchLocator();

    Intent getClientDataIntegrityIntent(Context context);

    Intent getDeepLinkIntent(WelcomeActivity welcomeActivity);

    Intent getNicknameIntent(Activity activity, SidePanelDrawerItem selectedItem);
}
