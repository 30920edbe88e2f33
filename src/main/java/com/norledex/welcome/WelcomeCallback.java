/*
 * Runs the deferred work that the welcome screen hands to config and response processors, choosing
 * a branch by the `kind` fixed at construction. Kind 0 is the callback for app-config processing:
 * it completes any pending sign-on, either auto-login from the auto-login manager's data or the
 * manual form. It then fetches remote error texts and moves navigation off the loading, onboarding
 * or EDES screens. Kind 1 records that CDCC action items are handled, and any other kind checks
 * whether the installed app version is blocked. Every branch works only by reading and changing
 * fields and helpers of the shared WelcomeActivity.
 */
package com.norledex.welcome;

import android.content.Intent;
import android.os.Bundle;

import com.norledex.android.mobi.banking.MEDALLIA;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.ServiceOutage;
import com.norledex.ebanking.types.BiometricType;
import com.norledex.welcome.fragment.SignOnFormFragment;
import com.norledex.welcome.rules.LoginRulesImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeCallback implements Function0 {
    public final WelcomeActivity activity;
    /**
     * Selects the branch of invoke: 0 and 1 have their own cases, and every other value runs the
     * blocked-version check.
     */
    public final int kind;

    public WelcomeCallback(WelcomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A sign-on runs only when one was requested and CAH login is off; otherwise
                // loginRequested is left unchanged.
                if (activity.isCahLoginEnabled() || !activity.loginRequested) {
                    // No pending sign-on; only the config handling below applies
                } else {
                    // The flag is cleared before any work, so a later call of this callback does
                    // not start a second sign-on for the same request.
                    activity.loginRequested = false;
                    if (WelcomeActivity.getAutoLoginManager().isShouldTryAutoLogin()) {
                        activity.getSignOnScreenViewModel().setupCredentials(
                                WelcomeActivity.getAutoLoginManager().getCardNumber().toString(),
                                WelcomeActivity.getAutoLoginManager().getImportantInfo().toString(),
                                WelcomeActivity.getAutoLoginManager().isHashedCard());
                        // Profiling data is attached only when profiling has already finished and
                        // this is not the reset-password flow. A hashed card sets authType to
                        // TOUCH_ID and logs the fingerprint event, while a plain card passes null.
                        if (activity.dalsaLioService.isProfilingFinished() && !activity.getIntent().getBooleanExtra("KEY_IS_RESET_PASSWORD_FLOW", false)) {
                            BiometricType authType = null;
                            if (WelcomeActivity.getAutoLoginManager().isHashedCard()) {
                                authType = BiometricType.TOUCH_ID;
                            }
                            String profilingSessionId = activity.dalsaLioService.getProfilingSessionId();
                            activity.getSignOnScreenViewModel().setupTmxConfiguration(profilingSessionId, authType);
                            if (null != authType) {
                                activity.getSignOnAnalytics().trackFingerprintAction("touch-id");
                            }
                        }
                        // After a password reset with a user already in the session, that user is
                        // treated as signed on instead of sending a new request.
                        if (activity.getIntent().getBooleanExtra("KEY_IS_RESET_PASSWORD_FLOW", false)
                                && SERVICES.getSessionInfo().getUser() != null) {
                            activity.handleSendUserSignOnSuccess(SERVICES.getSessionInfo().getUser());
                        } else {
                            activity.getSignonRequestHelper().sendUserSignOnRequest(activity.getSignOnScreenViewModel().getCredentials(), activity.getSensorData());
                        }
                        // Removing the extra sends a later run on the same intent down the normal
                        // request path, and the reset makes the auto-login data single-use.
                        activity.getIntent().removeExtra("KEY_IS_RESET_PASSWORD_FLOW");
                        WelcomeActivity.getAutoLoginManager().reset();
                    } else {
                        ServiceOutage outage = AppConfigHelper.getServiceOutage();
                        // An outage flag of "on", in any letter case, shows the outage alert and
                        // skips the sign-on entirely.
                        if (outage != null && "on".equalsIgnoreCase(outage.getFlag())) {
                            activity.getAlertFactory().showServiceOutage(activity, outage);
                        } else {
                            MEDALLIA.INSTANCE.startFeedbackSdk();
                            final LoginCredentials credentials = activity.getSignOnScreenViewModel().getCredentials();
                            // With no form type yet, the hashed flag and openPanelOnLogin keep
                            // their earlier values.
                            if (activity.getSignOnScreenViewModel().getSignOnFormTypeLiveData().getValue() != null) {
                                SignOnFormFragment.FormType value = activity.getSignOnScreenViewModel().getSignOnFormTypeLiveData().getValue();
                                switch (value) {
                                    // New-card forms mark the credentials as not hashed, while the
                                    // saved-cards form marks them as hashed.
                                    case NO_SAVED_CARDS:
                                    case NEW_CARD:
                                        credentials.setCardNumber(activity.getSignOnScreenViewModel().getCredentials().getCardNumber());
                                        credentials.setPassword(activity.getSignOnScreenViewModel().getCredentials().getPassword());
                                        credentials.setHashed(false);
                                        break;
                                    case SAVED_CARDS:
                                        credentials.setCardNumber(activity.getSignOnScreenViewModel().getCredentials().getCardNumber());
                                        credentials.setPassword(activity.getSignOnScreenViewModel().getCredentials().getPassword());
                                        credentials.setHashed(true);
                                        break;
                                }
                                activity.openPanelOnLogin = new LoginRulesImpl().shouldOpenDrawerOnLogin(value);
                            }
                            // A non-empty profiling session id signs on at once. With none yet but
                            // profiling available, the request is recorded in profilingRequested
                            // and the loader is shown. If neither holds, nothing is sent and the
                            // auto-login data is not reset.
                            String profilingSessionId = activity.dalsaLioService.getProfilingSessionId();
                            if (profilingSessionId != null && !profilingSessionId.isEmpty()) {
                                activity.performLogin(profilingSessionId, false);
                                WelcomeActivity.getAutoLoginManager().reset();
                            } else if (activity.dalsaLioService.profilingAvailable()) {
                                activity.profilingRequested = true;
                                activity.getObserver().showLoader(true);
                                WelcomeActivity.getAutoLoginManager().reset();
                            }
                        }
                    }
                }

                // This runs on every kind-0 call, whether or not a sign-on was started.
                new WelcomeActivityKotlinMigrationTools().fetchRemoteErrors(activity.apiErrorsRepository);
                if (activity.appConfigEnabled) {
                    activity.appConfigDownloaded = true;
                    if (null != activity.navController.getCurrentDestination()) {
                        int destinationId = activity.navController.getCurrentDestination().getId();
                        boolean cahEnabled = activity.isCahLoginEnabled();

                        // Only these three destinations are moved, and any other screen stays as
                        // it is. When CAH login is enabled each move targets EDES; otherwise it
                        // targets the sign-on screen.
                        if (destinationId == R.id.edesFragment) {
                            activity.navController.navigate(cahEnabled ? R.id.action_edesFragment_to_edesFragment : R.id.action_edesFragment_to_signOnFragment);
                        } else if (destinationId == R.id.onboardingExistingClientFragment) {
                            activity.navController.navigate(cahEnabled ? R.id.action_onboardingExistingClientFragment_to_edesFragment : R.id.action_onboardingExistingClientFragment_to_signOnScreenFragment);
                        } else if (destinationId == R.id.loading_fragment) {

                            Intent intent = activity.getIntent();
                            // The extras are copied into a new Bundle before clearEdesFlow works
                            // on the intent, so the EDES fragment still receives them. With no
                            // extras, an empty bundle is passed.
                            Bundle bundle = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();

                            if (cahEnabled) {
                                activity.navController.navigate(R.id.action_loading_fragment_to_EdesFragment, bundle);
                                activity.clearEdesFlow(intent);
                            } else {
                                activity.navController.navigate(R.id.action_loading_fragment_to_signOnScreenFragment);

                            }
                        }
                    }
                }

                return Unit.INSTANCE;

            case 1:
                activity.getUserLocal().setCDCCRequired(false);
                activity.interstitialFlowManager.getCdccDetails().setHasReceived(true);
                activity.actionItemsReceived = true;
                // Routing needs sign-on to be ready as well; if it is not, only the flags above
                // are recorded.
                if (activity.isSignOnReady()) {
                    activity.routeAfterLogin();
                }
                return Unit.INSTANCE;

            default:
                AemConfigModelHelper helper = AemConfigModelHelper.INSTANCE;
                String appVersion = AppUpgradeHelpers.getAppVersion(activity);

                // Only when the AEM config helper reports the installed version as blocked is the
                // app-disabled dialog shown, with its title and message strings.
                if (helper.isAppBlockedVersion(appVersion)) {
                    AppUpgradeHelpers.showAppDisabledDialogue(activity,
                            activity.getString(com.norledex.android.mobi.banking.R.string.app_disabled_title),
                            activity.getString(com.norledex.android.mobi.banking.R.string.app_disabled_message));
                }

                return Unit.INSTANCE;
        }
    }
}
