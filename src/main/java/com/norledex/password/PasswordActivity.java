/*
 * Hosts both the password reset flow and the password change flow on one screen. onCreate reads a
 * launch-mode string from the intent, picks the start fragment from it and records the mode on
 * PasswordChangeModel. Fragments then call back through the flow and view callback interfaces to
 * move between navigation destinations and to send identity, change-password and app-config
 * requests through the registered RequestHelper. They also trigger analytics for the current mode.
 * Server replies return through the problem, error and app-config listener methods, which show
 * alerts or continue session setup. The view models, nav controller and view provider are only
 * assigned once onCreate gets past its restoring check, and the callbacks that touch them depend
 * on that.
 */
package com.norledex.password;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.shared.banking.mobile.core.ComponentBindingAdapters;
import app.shared.banking.mobile.core.DeepLinkIntentBuilder;
import app.shared.banking.mobile.core.context.AppContext;
import app.shared.banking.mobile.core.context.session.SessionInfo;
import app.shared.banking.mobile.core.ui.navigation.FragmentNavigator;
import app.shared.banking.mobile.core.features.analytics.tracking.screens.PasswordAnalytics;
import app.shared.banking.mobile.core.features.sidepanel.drawer.SidePanelDrawerItem;
import app.shared.banking.mobile.core.features.sidepanel.drawer.SidePanelDrawerType;
import app.shared.ebanking.ApiRequest;
import app.shared.ebanking.helpers.RequestHelper;
import app.shared.ebanking.messages.ErrorMessageFactory;
import app.shared.ebanking.models.AppConfig;
import app.shared.ebanking.models.CardInformation;
import app.shared.ebanking.models.ChangePasswordParameters;
import app.shared.ebanking.requests.identity.IdentityRequest;
import app.shared.ebanking.requests.identity.OtvcIdentityRequest;
import app.shared.ebanking.requests.password.ChangePasswordRequest;
import app.shared.framework.AnimationFactory;
import app.shared.framework.views.alerts.AlertFragment;
import app.shared.framework.views.alerts.AlertFragmentBuilder;
import app.shared.framework.requests.RequestHelperBase;
import app.shared.framework.requests.errors.ErrorMessageResolver;
import app.shared.framework.requests.problems.ServerProblems;
import app.shared.common.text.formatters.CardErrorMessageFormatter;
import app.shared.common.state.PasswordFlowState;
import app.shared.password.PasswordClickListener;
import app.shared.password.callbacks.PasswordFlowCallbacks;
import app.shared.password.callbacks.PasswordViewCallbacks;
import app.shared.password.views.CancelAlertListener;
import app.shared.password.views.PasswordViewProvider;
import app.shared.password.views.RegisterCardAlertListener;
import app.shared.password.viewmodels.CardInformationState;
import app.shared.password.viewmodels.PasswordChangeModel;
import app.shared.support.viewmodel.ViewModelProviderHelper;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Phone;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.nga.NgaResponse;
import com.norledex.ebanking.requests.config.FetchAppConfigRequest;
import com.norledex.password.databinding.ActivityPasswordBinding;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import x.t.j;

public final class PasswordActivity extends AppBoyActivity implements FragmentNavigator.Listener, PasswordFlowCallbacks, PasswordViewCallbacks, RequestHelper.ProblemListener, RequestHelper.ErrorListener, RequestHelper.AppConfigListener {

    /**
     * Holds the launch mode chosen in onCreate, the three entered passwords and the latest server
     * problems. Every mode-dependent branch below reads its launch mode.
     */
    public PasswordChangeModel passwordChangeViewModel;
    /**
     * Supplies the card information and phone that go into the forgot-password identity request.
     */
    public CardInformationState cardInformationViewModel;
    /**
     * Bound to the nav host in onCreate; the fragment transitions in this class all go through it.
     */
    public NavController navController;
    /**
     * Carries this activity inside a WeakReference, so the alert builders below check get() and
     * show nothing once the activity is gone.
     */
    public PasswordViewProvider passwordViewProvider;

    @Override
    public void onErrorReceived(@Nullable final ServerProblems report) {
        // A null report is ignored entirely. Otherwise the problems are displayed first and then
        // published on the view model, so observers receive the same report.
        if (report != null) {
            this.displayProblems(report);
        }
        if (report != null) {
            this.passwordChangeViewModel.serverProblems.setValue(report);
        }
    }

    @Override
    public void navigateBack() {
        // Uses the dispatcher field instead of onBackPressed. onBackPressed here calls
        // onBackNavigate, which calls this method for the information screen, so calling it would
        // loop.
        this.mOnBackPressedDispatcher.b();
    }

    @Override
    public void onBackNavigate(@Nullable View v) {
        NavController navController = this.navController;
        x.t.i currentDestination = navController.d();
        // A null currentDestination does nothing. Otherwise its id decides: the information screen
        // steps back, the card-information and new-password screens ask before cancelling, and
        // anything else closes the activity.
        if (currentDestination != null) {
            if (currentDestination.c == R.id.passwordChangeInformationFragment) {
                this.navigateBack();
            } else if (currentDestination.c == R.id.passwordResetCardInformationFragment ||
                    currentDestination.c == R.id.passwordChangeFragment) {
                this.showCancelAlert();
            } else {
                // Destinations not listed above, such as the confirmation screen, end the whole
                // flow without asking.
                this.finish();
            }
        }

    }

    @Override
    public void showCancelAlert() {
        PasswordViewProvider viewProvider = this.passwordViewProvider;
        PasswordClickListener clickListener = new PasswordClickListener(this);
        FragmentActivity activity = viewProvider.activityReference.get();
        if (activity != null) {
            AlertFragmentBuilder builder = new AlertFragmentBuilder();
            builder.setTitle(activity.getString(R.string.password_changepassword_cancel_alert_title));
            builder.setMessage(activity.getString(R.string.password_changepassword_cancel_alert_message));
            builder.hideCloseButton();
            builder.setLayout(R.layout.fragment_simple_alert);
            builder.addButton(R.id.positive, R.string.password_changepassword_cancel_alert_button_yes, 0);
            builder.addButton(R.id.negative, R.string.password_changepassword_cancel_alert_button_no, 0);
            AlertFragment alertFragment = builder.create();
            // Both buttons share one listener that dispatches by button id.
            CancelAlertListener listener = new CancelAlertListener(alertFragment, viewProvider, clickListener);
            alertFragment.buttonListeners.put(R.id.negative, listener);
            alertFragment.buttonListeners.put(R.id.positive, listener);
            alertFragment.showAlert(activity.getSupportFragmentManager(), viewProvider.cancelAlertTag);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore, setup stops right after super.onCreate, which leaves the view models, nav
        // controller and view provider unset for every later callback.
        if (appStateGuard.isRestoring) {
            return;
        }
        ActivityPasswordBinding binding = ActivityPasswordBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        this.passwordChangeViewModel = ViewModelProviderHelper.of(this)
                .a(PasswordChangeModel.class);

        this.cardInformationViewModel = ViewModelProviderHelper.of(this)
                .a(CardInformationState.class);

        // The provider receives this activity wrapped in a WeakReference and reads it back with
        // get() whenever it builds an alert.
        this.passwordViewProvider = new PasswordViewProvider(new WeakReference<>(this));
        this.navController = x.n.a.g(this, R.id.nav_host_fragment);
        j graph = this.navController.f().c(R.navigation.password_activity_navigation);
        // The mode arrives as an enum constant's name. A missing or unknown value matches neither
        // branch, so no title, mode or graph change is applied before the graph is handed to
        // navController.k.
        String passwordFlowType = getIntent().getStringExtra("ACTIVITY_PASSWORD_LAUNCH_MODE");
        // Calling equals on the constant's name keeps a null extra from throwing; for example, a
        // null extra simply gives false here.
        if (PasswordActivity$Companion$LaunchMode.RESET_PASSWORD.name().equals(passwordFlowType)) {
            this.setTitle(getString(R.string.password_activity_title_pre_signon));
            this.passwordChangeViewModel.launchMode = PasswordActivity$Companion$LaunchMode.RESET_PASSWORD;
            graph.m(R.id.passwordResetCardInformationFragment);
            // 1 keeps the side drawer locked closed
            getSidePanelDrawerController().drawerLayout.setDrawerLockMode(1);
        } else if (PasswordActivity$Companion$LaunchMode.CHANGE_PASSWORD.name().equals(passwordFlowType)) {
            this.setTitle(getString(R.string.password_activity_title_post_signon));
            this.passwordChangeViewModel.launchMode = PasswordActivity$Companion$LaunchMode.CHANGE_PASSWORD;
            graph.m(R.id.passwordChangeFragment);
        }
        this.navController.k(graph, null);
    }

    @Override
    public void onCancelRequested() {
        this.showCancelAlert();
    }

    @Override
    public void onDestroyCleanup() {
        super.onDestroyCleanup();
        requestHelpers.registry.getHelper(RequestHelper.class);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {
        // Only the sign-on request code is handled here, but every result, including this one,
        // still reaches super afterwards.
        if (requestCode == this.signOnRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result moves from card information to the new-password screen only when
                // the returned intent carries a User under ARG_RESPONSE. An OK result without one
                // leaves the screen as it is.
                if (data != null && data.hasExtra("ARG_RESPONSE") &&
                        data.getSerializableExtra(
                                "ARG_RESPONSE") instanceof User) {
                    this.onPostResume();
                    this.navController.g(R.id.action_passwordResetCardInformationFragment_to_passwordChangeFragment, null);
                }
            } else {
                // Any non-OK sign-on result clears the shared flow state, when there is one, and
                // closes the activity.
                PasswordFlowState passwordFlowState = this.getPasswordFlowState();
                if (passwordFlowState != null) {
                    passwordFlowState.clear();
                }
                this.finish();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        this.onBackNavigate(null);
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }

    @Override
    public boolean isSecurityHubEnabled() {
        return true;
    }

    @Override
    public void onInfoIconClicked() {
        // Picks the reset or change info-icon interaction by launch mode and sends nothing if
        // either the tracker or the action data is null.
        if (this.passwordChangeViewModel.getLaunchMode() == PasswordActivity$Companion$LaunchMode.RESET_PASSWORD) {
            final PasswordAnalytics passwordAnalytics = this.getPasswordAnalytics();
            if (passwordAnalytics != null) {
                final TrackActionAnalyticsData action = passwordAnalytics.analyticsData.getPasswordResetInfoIcon();
                if (action != null) {
                    passwordAnalytics.trackInteraction(action.getInteractionAnalyticsData(),
                            false);
                    passwordAnalytics.sendInteraction();
                }
            }
        } else {
            final PasswordAnalytics passwordAnalytics = this.getPasswordAnalytics();
            if (passwordAnalytics != null) {
                final TrackActionAnalyticsData action = passwordAnalytics.analyticsData.getPasswordChangeInfoIcon();
                if (action != null) {
                    passwordAnalytics.trackInteraction(action.getInteractionAnalyticsData(),
                            false);
                    passwordAnalytics.sendInteraction();
                }
            }
        }
        // The information screen opens whether or not the analytics were sent.
        this.navController.g(R.id.action_passwordChangeFragment_to_passwordChangeInformationFragment, null);
    }

    @Override
    public void onNewIntent(@NotNull final Intent intent) {
        // Replaces the stored intent so that later getIntent calls see the newest extras. onCreate
        // does not run again, so the launch mode already chosen stays in effect.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onMoreBankingTipsClicked() {
        this.launchWebLink(this.getString(R.string.password_change_information_more_banking_tips_link),
                false);
    }

    @Override
    public void storeSessionToken(@NotNull final String token) {
        AppContext.getSessionInfo().setSessionToken(token);
    }

    @Override
    public void onProblemsReceived(@NotNull final ServerProblems problems) {
        PasswordViewProvider viewProvider = this.passwordViewProvider;
        FragmentActivity activity = viewProvider.activityReference.get();
        if (activity != null) {
            // A card-not-registered code gets its own alert with a single register button. Any
            // other problems go to the generic display. Nothing is shown once the activity has
            // been collected.
            if (problems.hasProblemCode(viewProvider.cardNotRegisteredCode)) {
                AlertFragmentBuilder builder = new AlertFragmentBuilder();
                builder.setTitleResource(R.string.card_not_registered);
                ErrorMessageResolver messageResolver = ErrorMessageFactory.getMessageResolver();
                String problemCode = viewProvider.cardNotRegisteredCode;
                // The resolver is cast to CardErrorMessageFormatter, so the factory must return
                // that type here or a ClassCastException is thrown.
                builder.setMessage(((CardErrorMessageFormatter) messageResolver).formatMessage(problemCode));
                builder.addButton(R.id.positive, R.string.register_now, 0);
                AlertFragment alertFragment = builder.create();
                RegisterCardAlertListener listener = new RegisterCardAlertListener(alertFragment, activity);
                alertFragment.buttonListeners.put(R.id.positive, listener);
                alertFragment.showAlert(activity.getSupportFragmentManager(), viewProvider.registerCardAlertTag);
            } else {
                ComponentBindingAdapters.showProblems(activity, problems);
            }
        }
    }

    @Override
    public void onNewPasswordEntered(@Nullable final String newPassword) {
        // A null password does nothing. Otherwise the password is saved to flow state when that
        // exists, and the confirmation screen opens even when it does not.
        if (newPassword != null) {
            PasswordFlowState passwordFlowState = this.getPasswordFlowState();
            if (passwordFlowState != null) {
                passwordFlowState.newPassword = newPassword;
            }
            this.navController.g(R.id.action_passwordChangeFragment_to_passwordChangeConfirmationFragment, null);
        }
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    public boolean isSidePanelLocked() {
        return false;
    }

    @Override
    public void onAppConfigReceived(@NotNull final AppConfig appConfig) {
        // Caching the config on the session makes a later proceedWithSessionSetup skip the fetch
        // step. After that, proceed is called on the navigator for this activity's fragment
        // manager.
        SessionInfo sessionInfo = AppContext.getSessionInfo();
        sessionInfo.setAppConfig(appConfig);
        FragmentNavigator.of(getSupportFragmentManager())
                .proceed();
    }

    @NotNull
    @Override
    public SidePanelDrawerItem getSidePanelDrawerType() {
        // Returns the security-hub entry when the session has a security hub and the
        // reset-password entry otherwise, whatever the launch mode.
        SessionInfo sessionInfo = AppContext.getSessionInfo();
        return sessionInfo.hasSecurityHub() ? SidePanelDrawerType.SETTINGS_SECURITY_HUB : SidePanelDrawerType.RESET_PASSWORD;
    }

    @Override
    public void submitChangePasswordRequest() {
        // Reads the current, new and confirmation passwords from the view model as they stand at
        // the moment of the call.
        ChangePasswordParameters changePasswordParameters = new ChangePasswordParameters();
        changePasswordParameters.setCurrentPassword(this.passwordChangeViewModel.currentPassword.getValue());
        changePasswordParameters.setNewPassword(this.passwordChangeViewModel.newPassword.getValue());
        changePasswordParameters.setConfirmPassword(this.passwordChangeViewModel.confirmPassword.getValue());
        RequestHelper requestHelper = getRequestHelper();
        String sensorData = this.getSensorData();
        ChangePasswordRequest request = new ChangePasswordRequest(RequestName.CHANGE_PASSWORD, changePasswordParameters, sensorData);
        // Response code 911 is registered with false before sending, the same as in the OTVC
        // identity request.
        request.addResponseCode(911, false);
        RequestHelperBase.RequestListener requestListener = requestHelper.requestListener;
        // Without an attached request listener, nothing is sent and no error is raised.
        if (requestListener != null) {
            requestListener.makeServiceRequest(request, 910);
        }
    }

    @Override
    public void submitCardInformation() {
        // Sends the identity request straight from the card view model. proceedWithSessionSetup
        // ends with the same call, but this path does not copy the card number into flow state.
        this.sendForgotPasswordRequest(this.cardInformationViewModel.getCardInformation(),
                this.cardInformationViewModel.getPhone(), this.getBooleanResource(R.bool.should_use_otvc_identity_forgot_password_request));
    }

    @Override
    public void proceedWithSessionSetup() {
        SessionInfo sessionInfo = AppContext.getSessionInfo();
        // Each call runs one step only. If the app config is missing, it fetches it, and the reply
        // arrives in onAppConfigReceived. Otherwise, if the session has no user, it proceeds the
        // activity constraints. Otherwise it records the card number and sends the identity
        // request. For example, with config present and no user, a call only proceeds the
        // constraints.
        if (sessionInfo.getAppConfig() == null) {
            RequestHelper requestHelper = this.getRequestHelper();
            FetchAppConfigRequest request = new FetchAppConfigRequest(RequestName.APP_CONFIG);
            RequestHelperBase.RequestListener requestListener = requestHelper.requestListener;
            if (requestListener != null) {
                requestListener.makeServiceRequest(request, 1);
            }
        } else if (sessionInfo.getUser() == null) {
            this.getActivityConstraints()
                    .proceed();
        } else {
            PasswordFlowState passwordFlowState = this.getPasswordFlowState();
            if (passwordFlowState != null) {
                CardInformation cardInformation = this.cardInformationViewModel.getCardInformation();
                // When card information is null, a null card number is written rather than the
                // write being skipped.
                passwordFlowState.cardNumber = cardInformation != null ? cardInformation.cardNumber : null;
            }
            this.sendForgotPasswordRequest(this.cardInformationViewModel.getCardInformation(),
                    this.cardInformationViewModel.getPhone(), this.getBooleanResource(R.bool.should_use_otvc_identity_forgot_password_request));
        }
    }

    public final void sendForgotPasswordRequest(final CardInformation cardInformation, final Phone phone, boolean isOtvcRequest) {
        RequestHelper requestHelper = this.getRequestHelper();
        String sensorData = this.getSensorData();
        ApiRequest<NgaResponse> request;
        // The boolean resource chooses the OTVC variant, which also registers 911. Both variants
        // register 611 and are sent with 500.
        if (isOtvcRequest) {
            request = new OtvcIdentityRequest(RequestName.FORGOT_PASSWORD_IDENTIFY_CARD_OTVC, cardInformation, phone, sensorData);
            request.addResponseCode(911, false);
        } else {
            request = new IdentityRequest(RequestName.FORGOT_PASSWORD_IDENTIFY_CARD_DETAILS, cardInformation, phone, sensorData);
        }
        request.addResponseCode(611, false);
        RequestHelperBase.RequestListener requestListener = requestHelper.requestListener;
        if (requestListener != null) {
            requestListener.makeServiceRequest(request, 500);
        }
    }

    @Override
    public void clearSession() {
        // Clears the session and then nulls the token explicitly, so the token is null afterwards
        // whatever clear() covers.
        AppContext.getSessionInfo()
                .clear();
        AppContext.getSessionInfo()
                .setSessionToken(null);
    }

    @Override
    public void launchFingerprintSettings() {
        // The intent is identified only by its action string; it is passed to the drawer
        // controller's launch before being started.
        Intent intent = new Intent("com.norledex.mobi.android.FINGERPRINT");
        getSidePanelDrawerController().launch(this, intent);
        startActivity(intent);
    }

    @Override
    public void openNextScreen() {
        SidePanelDrawerItem drawerItem;
        // Reset mode marks the flow state as reset-requested and targets the reset login entry;
        // any other mode targets the change login entry.
        if (this.passwordChangeViewModel.getLaunchMode() == PasswordActivity$Companion$LaunchMode.RESET_PASSWORD) {
            PasswordFlowState passwordFlowState = this.getPasswordFlowState();
            if (passwordFlowState != null) {
                passwordFlowState.resetRequested = true;
            }
            drawerItem = SidePanelDrawerType.RESET_PASSWORD_LOGIN;
        } else {
            drawerItem = SidePanelDrawerType.CHANGE_PASSWORD_LOGIN;
        }
        Intent fp = getSidePanelDrawerController().createIntent(drawerItem);
        getSidePanelDrawerController().launch(this, fp);
        startActivity(fp);
        // Finishing after starting the next screen removes this one, so pressing back does not
        // return to the password flow.
        finish();
    }

    @Override
    public void trackPasswordResetDetails() {
        // Sends the reset-details state whatever the launch mode. Events, form and page are all
        // set before send, and nothing happens if the tracker or the state is null.
        final PasswordAnalytics passwordAnalytics = this.getPasswordAnalytics();
        if (passwordAnalytics != null) {
            final TrackStateAnalyticsData state = passwordAnalytics.analyticsData.getPasswordResetDetails();
            if (state != null) {
                passwordAnalytics.trackEvents(state.getEvents());
                passwordAnalytics.trackForm(state.getForm());
                passwordAnalytics.trackPage(state.getPage());
                passwordAnalytics.send();
            }
        }
    }

    @Override
    public void trackDetailsPage() {
        // Reset mode reports the create-password details state and other modes report the
        // change-details state, with the same null checks and the same order of calls as the other
        // trackers.
        if (this.passwordChangeViewModel.getLaunchMode() == PasswordActivity$Companion$LaunchMode.RESET_PASSWORD) {
            final PasswordAnalytics passwordAnalytics = this.getPasswordAnalytics();
            if (passwordAnalytics != null) {
                final TrackStateAnalyticsData state = passwordAnalytics.analyticsData.getPasswordResetDetailsCreatePassword();
                if (state != null) {
                    passwordAnalytics.trackEvents(state.getEvents());
                    passwordAnalytics.trackForm(state.getForm());
                    passwordAnalytics.trackPage(state.getPage());
                    passwordAnalytics.send();
                }
            }
        } else {
            final PasswordAnalytics passwordAnalytics = this.getPasswordAnalytics();
            if (passwordAnalytics != null) {
                final TrackStateAnalyticsData state = passwordAnalytics.analyticsData.getPasswordChangeDetails();
                if (state != null) {
                    passwordAnalytics.trackEvents(state.getEvents());
                    passwordAnalytics.trackForm(state.getForm());
                    passwordAnalytics.trackPage(state.getPage());
                    passwordAnalytics.send();
                }
            }
        }
    }

    @Override
    public void trackConfirmationPage() {
        // Reset and change confirmations report different state data; nothing is sent if either
        // the tracker or the state is null.
        if (this.passwordChangeViewModel.getLaunchMode() == PasswordActivity$Companion$LaunchMode.RESET_PASSWORD) {
            final PasswordAnalytics passwordAnalytics = this.getPasswordAnalytics();
            if (passwordAnalytics != null) {
                final TrackStateAnalyticsData state = passwordAnalytics.analyticsData.getPasswordResetDetailsConfirmation();
                if (state != null) {
                    passwordAnalytics.trackEvents(state.getEvents());
                    passwordAnalytics.trackForm(state.getForm());
                    passwordAnalytics.trackPage(state.getPage());
                    passwordAnalytics.send();
                }
            }
        } else {
            final PasswordAnalytics passwordAnalytics = this.getPasswordAnalytics();
            if (passwordAnalytics != null) {
                final TrackStateAnalyticsData state = passwordAnalytics.analyticsData.getPasswordChangeConfirmation();
                if (state != null) {
                    passwordAnalytics.trackEvents(state.getEvents());
                    passwordAnalytics.trackForm(state.getForm());
                    passwordAnalytics.trackPage(state.getPage());
                    passwordAnalytics.send();
                }
            }
        }
    }

    @Override
    public void openSecurityHubSettings() {
        // Only reset mode opens the hub, after marking the flow as reset-requested. In any other
        // mode the activity just finishes.
        if (this.passwordChangeViewModel.getLaunchMode() == PasswordActivity$Companion$LaunchMode.RESET_PASSWORD) {
            PasswordFlowState passwordFlowState = this.getPasswordFlowState();
            if (passwordFlowState != null) {
                passwordFlowState.resetRequested = true;
            }
            Uri uri = Uri.parse(this.getString(R.string.deeplink_url_base) + "://settings/securityhub");
            DeepLinkIntentBuilder deepLinkIntentBuilder = new DeepLinkIntentBuilder();
            startActivity(deepLinkIntentBuilder.buildIntent(uri));
        }
        this.finish();

    }

    @Override
    public void showAppUnavailableError() {
        String string = this.getString(R.string.app_unavailable);
        // The app_unavailable string is expected to hold a format specifier for the title;
        // String.format ignores the extra argument if it has none.
        String message = String.format(string, this.getString(R.string.mobile_banking_title));
        AnimationFactory.showErrorFragment(this,
                this.getString(R.string.password_reset_activity_error_tag), message);
    }

    /**
     * Every caller in this class checks the returned tracker for null before using it.
     */
    public final PasswordAnalytics getPasswordAnalytics() {
        return AppContext.getUtilities()
                .getAnalyticsTrackingManager().passwordAnalytics;
    }

    /**
     * Every caller in this class null-checks the result before reading or writing flow state.
     */
    public final PasswordFlowState getPasswordFlowState() {
        return AppContext.getUtilities()
                .getPasswordFlowState();
    }

    public final RequestHelper getRequestHelper() {
        // The cast assumes the registry holds a RequestHelper under this class key.
        return (RequestHelper) requestHelpers.registry
                .getHelper(RequestHelper.class);
    }
}
