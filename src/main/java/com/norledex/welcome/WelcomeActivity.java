/*
 * Runs the sign-on entry screen. It hosts the navigation graph that chooses between the
 * pre-welcome, classic sign-on and EDES fragments, and it receives results from the request
 * helpers, the location controller and the view models. A successful sign-on calls
 * fetchPostSignOnData, which starts several requests at once; each completion handler records that
 * its data has arrived and calls isSignOnReady, so whichever finishes last calls routeAfterLogin.
 * routeAfterLogin either saves the card and opens the nickname screen, or resolves a deep-link
 * intent and asks interstitialFlowManager which interstitial to show next. onActivityResult marks
 * each interstitial as seen and runs routeAfterLogin again until the accounts screen or DCO
 * launches.
 */
package com.norledex.welcome;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.android.installreferrer.api.InstallReferrerClient;
import com.braze.Braze;
import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.android.mobi.banking.MEDALLIA;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.extensions.AccountExtensionKt;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.main.controllers.LocationController;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SignOnAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.edes.ClientErrorData;
import com.norledex.android.mobi.banking.modules.edes.EdesFragment;
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.KnowYourCustomer;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.biometric.BiometricHelper;
import com.norledex.data.cdcc.ActionItemsResponse;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.ServiceConstants;
import com.norledex.ebanking.helpers.BranchLocationsRequestHelper;
import com.norledex.ebanking.helpers.LoginCarouselRequestHelper;
import com.norledex.ebanking.helpers.SignonRequestHelper;
import com.norledex.ebanking.helpers.UserPreferencesRequestHelper;
import com.norledex.ebanking.helpers.VisaFxRatesRequestHelper;
import com.norledex.ebanking.helpers.config.RolloutServicesRequestHelper;
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.ebanking.models.BranchLocationsResponse;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.FxRates;
import com.norledex.ebanking.models.LoginCarouselContent;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingTaskConfig;
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities;
import com.norledex.ebanking.requests.config.FetchConfigHelper;
import com.norledex.ebanking.types.BiometricType;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.edesauthmobile.data.SignOnType;
import com.norledex.rallaren.contacts.SimpleAlertClickListener;
import com.norledex.forex.visafx.VisaRateConverterRules;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.forex.visafx.tools.VisaFxOnboardingRules;
import com.norledex.framework.controllers.drawer.NavigationDrawerController;
import com.norledex.framework.controllers.featurediscovery.CircleShapeHelper;
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.LoadingFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.PermissionUtils;
import com.norledex.tools.system.ViewModelProviders;
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel;
import com.norledex.welcome.analytics.WelcomeAnalyticsTracking;
import com.norledex.welcome.databinding.ActivityWelcomeScreenBinding;
import com.norledex.welcome.discovery.DiscoveryActivity;
import com.norledex.welcome.fragment.NotificationPermissionFragment;
import com.norledex.welcome.fragment.SignOnFormFragment;
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet;
import com.norledex.welcome.integration.WELCOME;
import com.norledex.welcome.ui.views.PromotionalContent;
import com.norledex.welcome.util.KycUtils;
import com.norledex.welcome.viewmodel.ActionItemsViewModel;
import com.norledex.welcome.viewmodel.DigitalClientOnboardingViewModel;
import com.norledex.welcome.viewmodel.ForexRatesFragmentViewModel;
import com.norledex.welcome.viewmodel.NearestBranchFragmentViewModel;
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.tortazo.dalsalio.TMXProfilingHandle;

import app.fendetro.callbacks.BannerDismissAction;
import app.fendetro.callbacks.ClickDispatcher;

import dagger.hilt.android.AndroidEntryPoint;

import app.dispatch.CallbackDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * Besides the Hilt entry point, the class implements the callback interfaces of its request
 * helpers, location controller and fragments, so their results arrive directly in the handler
 * methods below. dalsaLioService is used immediately after super.onCreate, so it must be set by
 * then.
 */
@AndroidEntryPoint
public class WelcomeActivity extends WelcomeBaseActivity implements BranchLocationsRequestHelper.Callback, VisaFxRatesRequestHelper.Callback,
        SignonRequestHelper.SignOnCallback, SignonRequestHelper.FetchProfileCallback,
        SignonRequestHelper.FetchContactInfosCallback,
        SignonRequestHelper.FetchFeatureEligibilitiesCallback,
        SignonRequestHelper.FetchDigitalClientOnboardingAssignmentsCallback,
        SignonRequestHelper.FetchDigitalClientOnboardingTaskConfigCallback,
        UserPreferencesRequestHelper.FetchUserPreferencesCallback,
        WelcomeInterface, ForcedPasswordChangeAlertCallback, SignOnFormFragment.Callback, NotificationPermissionFragment.Callback,
        SignOnSwitchCardBottomSheet.Callback, LocationController.LocationCountryListener, LocationController.LocationListener,
        LoginCarouselRequestHelper.FetchLoginCarouselContentCallback,
        LoginCarouselRequestHelper.FetchLoginCarouselImagesCallback,
        BaseBottomSheetDialogListener, DalsaLioService.ProfileListener, EdesFragment.Callback {

    /**
     * Preference key, so it persists across launches. launchDigitalClientOnboarding sets it true
     * the first time it runs, which means the session's "displayed first time" flag is raised only
     * on that first launch.
     */
    public static final String KEY_DCO_ATTEMPTED = "KEY_DCO_ATTEMPTED";
    /**
     * Substring looked for in the source URI of a settings deep link; when present,
     * routeAfterLogin forwards that URI to the resolved intent instead of opening user settings.
     */
    public static final String ALERTS = "alerts";
    /**
     * Substring that excludes a settings deep link from the settings handling in routeAfterLogin
     * when the source URI contains it.
     */
    public static final String TAX = "tax";
    public static final String KEY_PRE_WELCOME_ACCEPTED_ALL = "KEY_PRE_WELCOME_ACCEPTED_ALL";
    /**
     * Key under which routeAfterLogin stores the resolved intent in sessionBacking before it
     * decides on an interstitial.
     */
    public static final String KEY_PENDING_DEEPLINK = "keyPendingDeeplink";
    /**
     * Request code for the system notification-permission dialog. onRequestPermissionsResult
     * matches it and calls fetchUserProfile whatever the grant result, so sign-on continues
     * whether the user allows or denies.
     */
    public static final int MY_PERMISSIONS_REQUEST_NOTIFCATION = 65;

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the existing task, so this
     * screen becomes the task's only activity and Back cannot return to screens from the previous
     * session.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * The form lives in the child fragment manager of the current nav-host fragment, under its
     * canonical class name as tag. Returns null when no primary navigation fragment exists, and
     * also when no fragment carries that tag.
     */
    public static SignOnFormFragment getSignOnFormFragment(WelcomeActivity activity) {
        if (activity.getSupportFragmentManager().getPrimaryNavigationFragment() != null) {
            return (SignOnFormFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().findFragmentByTag(SignOnFormFragment.class.getCanonicalName());
        }
        return null;
    }

    /**
     * Static so callers with no activity instance can reach the shared auto-login manager held by
     * the banking utilities.
     */
    public static AutoLoginManager getAutoLoginManager() {
        return BANKING.getUtilities().getAutoLoginManager();
    }

    public APIErrorsRepository apiErrorsRepository;

    public ConfigurationViewModel configViewModel;
    public ActionItemsViewModel actionItemsViewModel;

    public UserConsentManager userConsentManager;

    /**
     * Starts from the KEY_FRESH_INSTALL preference, which defaults to true, and is replaced by the
     * saved-state value on recreation. onCreate then writes false to the preference, unless it
     * returned early for the EDES alert page, so only the first launch sees true.
     */
    public boolean freshInstall;
    public WelcomeViewProvider viewProvider;
    public NavController navController;

    /**
     * When true, routeAfterLogin copies it into the session's user preferences.
     */
    public boolean openPanelOnLogin;
    /**
     * Set by routeAfterLogin when it has to wait for rollout features. Both features-enabled
     * handlers clear it and retry routing exactly once.
     */
    public boolean pendingFeaturesRetry;

    /**
     * One of the readiness inputs that isSignOnReady checks. It is set by
     * handleFetchAccountsSuccess.
     */
    public boolean accountsFetched = false;
    /**
     * Another readiness input. handleActionItemsResponse sets it in most of its branches, and
     * onActivityResult sets it for every returning request.
     */
    public boolean actionItemsReceived = false;
    /**
     * This Boolean is unboxed in onCreate, navigateToRegister and showFirstTimeSignOnScreen, so it
     * must be non-null before any of them runs.
     */
    public Boolean appConfigEnabled;
    /**
     * Passed to the CDCC web view. After a CDCC result it chooses the skip reason sent to
     * skipCDCC: "SKIPPED" when true, empty otherwise.
     */
    public boolean cdccSkipped = false;
    /**
     * Set from the EDES response's remember-card flag. routeAfterLogin reads it and resets it to
     * false before saving the card.
     */
    public boolean rememberCardOnLogin = false;
    /**
     * Card ID and source used by the CDCC launch and by the skipCDCC call in onActivityResult.
     */
    public String cdccCardId = "";
    public String cdccSource = "";
    // Whether the CDCC prompt may be skipped, and by when, as the CDCC response gives them.
    public Boolean cdccSkipAllowed;
    public String cdccDeadline;
    public DalsaLioService dalsaLioService;

    /**
     * Set once the DCO web view returns. Every later routing then adds
     * EXTRA_RETURNED_FROM_DIGITAL_CLIENT_ONBOARDING to the resolved intent.
     */
    public boolean returnedFromDco = false;

    /**
     * Holds fetching, received and seen flags for each interstitial (cdcc, cdccDetails, frm,
     * frmPush, kyc). It is final so that fetchPostSignOnData, handleActionItemsResponse,
     * onActivityResult and routeAfterLogin all update the same flags.
     */
    public final InterstitialFlowManager interstitialFlowManager = new InterstitialFlowManager();

    /**
     * profilingCompleted sends the sign-on request only while this is true.
     */
    public boolean profilingRequested = false;

    /**
     * A snapshot taken once in onCreate. navigateToRegister and showFirstTimeSignOnScreen navigate
     * only when it is true or config is disabled; otherwise they fetch config.
     */
    public boolean appConfigDownloaded = false;
    // Cleared, with a refresh, when the app config check fails (ContentClickAction 3).
    public boolean ready = false;
    public boolean loginRequested = false;
    /**
     * Set by the KYC branch of handleActionItemsResponse and passed to
     * interstitialFlowManager.decideAction.
     */
    public boolean kycRequired = false;
    public final WelcomeAnalyticsTracking welcomeAnalytics = new WelcomeAnalyticsTracking();
    public final VersionProviderImpl versionProvider = new VersionProviderImpl();

    public SessionBacking sessionBacking;

    /**
     * Returns the helper registered in onSetupServiceLayer; the sign-on, profile, contact,
     * eligibility, DCO and accounts requests all go through it.
     */
    public final SignonRequestHelper getSignonRequestHelper() {
        return getRequestHelpers().getHelper(SignonRequestHelper.class);
    }

    /**
     * The getHelper lookups in this class name classes registered here, so a helper used here must
     * stay registered. super runs first so the base layer is in place before these registrations.
     */
    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();

        getRequestHelpers().registerHelper(BranchLocationsRequestHelper.class);
        getRequestHelpers().registerHelper(SignonRequestHelper.class);
        getRequestHelpers().registerHelper(RolloutServicesRequestHelper.class);
        getRequestHelpers().registerHelper(VisaFxRatesRequestHelper.class);
        getRequestHelpers().registerHelper(LoginCarouselRequestHelper.class);
        getRequestHelpers().registerHelper(UserPreferencesRequestHelper.class);
        getRequestHelpers().registerHelper(FetchConfigHelper.class);
        getRequestHelpers().registerHelper(MessageCentreRequestHelper.class);
    }

    /**
     * Resolved from Koin when the field is initialised, which happens at construction, before
     * onCreate. routeAfterLogin uses it for the preference sync.
     */
    public final UnifiedConsentPreferencesViewModel unifiedConsentPreferencesViewModel =
            KoinJavaComponent.<UnifiedConsentPreferencesViewModel>inject(UnifiedConsentPreferencesViewModel.class).getValue();

    @Override
    public boolean activityManagesActionbar() {
        return false;
    }

    @Override
    public RolloutServicesRequestHelper getRolloutServicesRequestHelper() {
        return getRequestHelpers().getHelper(RolloutServicesRequestHelper.class);
    }

    /**
     * When the session or its user is missing, this logs out with the given code and returns null.
     * isSignOnReady and onActivityResult test for null; the other callers assume a user is
     * present.
     */
    public User getUserLocal() {
        if (getSessionInfo() == null || getSessionInfo().getUser() == null) {
            performLogout("0001");
            return null;
        }
        return getSessionInfo().getUser();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for profiling results. onDestroy sets the listener back to null, so the
        // service keeps no reference to a destroyed activity.
        dalsaLioService.setProfileListener(this);
        boolean appExitedInWelcome = getIntent().getBooleanExtra("DISPLAY_SIGNOUT", false);
        // A recreation whose saved state has SAVE_LOADING keeps the session and drops
        // DISPLAY_SIGNOUT. Any other start clears the session, except in the reset-password flow,
        // which still needs it.
        if(savedInstanceState != null && savedInstanceState.getBoolean("SAVE_LOADING", false)) {
            getIntent().removeExtra("DISPLAY_SIGNOUT");
        } else {
            if (!getIntent().getBooleanExtra("KEY_IS_RESET_PASSWORD_FLOW", false)) {
                clearApplicationSession();
            }
        }
        appConfigDownloaded = AppConfigHelper.isAppConfigDownloaded();
        AemConfigModelHelper aemConfigModelHelper = AemConfigModelHelper.INSTANCE;
        aemConfigModelHelper.isAemConfigDownloaded();

        // Must run before setContentView, because a theme set after views are inflated does not
        // apply to them.
        setupTheme();
        ActivityWelcomeScreenBinding binding = ActivityWelcomeScreenBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        viewProvider = new WelcomeViewProvider();
        // A sign-out that names its reason (a session time-out) shows it here.
        handleErrorFromIntent(getIntent());

        freshInstall = getPreferences().getBoolean("KEY_FRESH_INSTALL", true);
        if (savedInstanceState != null) {
            freshInstall = savedInstanceState.getBoolean("KEY_FRESH_INSTALL");
        }

        getSignOnScreenViewModel().setFreshInstall(freshInstall);
        if (freshInstall) {
            getSignOnAnalytics().trackSignOnFirstTimeDownloadState();
        }

        // Click listeners are published through view-model LiveData so fragments can attach them.
        // The two WelcomeClickListener instances differ only in their integer selector.
        getNearestBranchViewModel().getNearestBranchOnClickListenerLiveData().setValue(new WelcomeClickListener(this, 0));
        ViewModelProviders.of(this).get(ForexRatesFragmentViewModel.class).getFxConversionClickListenerLiveData().setValue(new WelcomeClickListener(this, 1));
        getSignOnScreenViewModel().setSavedCardProfiles(getUtilities().getCardProfilesManager().get());
        // set on saved card state if they have at least one
        if (getSignOnScreenViewModel().getSavedCardProfiles().size() > 0) {
            // The stored ID may be null or point to a removed profile. In either case the first
            // saved profile is used and its ID is written back. Example: the preference holds "A",
            // but only profiles "B" and "C" exist, so "B" is selected and stored.
            String lastSelectedCardID = getPreferences().getString("LAST_CARD_SELECTED", null);
            CardProfile cardProfile = getUtilities().getCardProfilesManager().get(lastSelectedCardID);
            // if selected card is null, set it to first
            if (cardProfile == null) {
                cardProfile = getUtilities().getCardProfilesManager().get().get(0);
                getPreferences().setString("LAST_CARD_SELECTED", cardProfile.getId());
            }
            getSignOnScreenViewModel().setSelectedSavedCardProfile(cardProfile);
            if (cardProfile.getPreferences().isUsesFingerprint()) {
                getSignOnScreenViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.BIOMETRIC);
            } else {
                getSignOnScreenViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.SAVED_CARDS);
            }
        } else {
            getSignOnScreenViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.NO_SAVED_CARDS);
        }

        // Fetch our config info
        ConfigurationViewModelFactory configViewModelFactory = new ConfigurationViewModelFactory(
                AppUpgradeHelpers.createRepo(getRequestHelpers().getHelper(FetchConfigHelper.class)),
                AppUpgradeHelpers.getAppVersion(this));
        // The factory supplies the config repository and app version. The observers are bound to
        // this activity's lifecycle, so they stop delivering once it is destroyed.
        configViewModel = new ViewModelProvider(this, configViewModelFactory).get(ConfigurationViewModel.class);
        configViewModel.getAppConfigState().observe(this, new WelcomeObserver(this, 4));
        configViewModel.getAemConfigModelState().observe(this, new WelcomeObserver(this, 0));

        // findNavController(activity, id) needs the nav host view inflated, so this must stay
        // after setContentView.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        Intent edesIntent = getIntent();
        // The EDES alert page needs both a clientErrorData extra and EXTRA_FROM_MAIN set to true.
        // Taking this path returns early, skipping the config decision, the fresh-install reset
        // and the action-item observers below.
        boolean isFromEdesAlertPage = edesIntent.hasExtra("clientErrorData") && edesIntent.getBooleanExtra("EXTRA_FROM_MAIN", false);
        if(isFromEdesAlertPage) {
            ClientErrorData clientErrorData = edesIntent.getParcelableExtra("clientErrorData");
            if(clientErrorData != null) {
                // navigate to edes alert page (error code comes from clientErrorData object)
                Bundle bundle = new Bundle();
                bundle.putParcelable("clientErrorData", clientErrorData);
                navController.navigate(R.id.action_loading_fragment_to_EdesFragment, bundle);
                return;
            }
        }
        // The first branch fetches app config before any navigation; it is taken only for a
        // returning install whose config is enabled but not yet downloaded, and which was not
        // opened after a sign-out. Otherwise navigation happens only on a first creation, because
        // a recreated activity keeps the restored nav state. Example: a fresh install gives false
        // here, then null saved state, so the fresh-install branch runs.
        if (!appConfigDownloaded && !freshInstall && appConfigEnabled && !appExitedInWelcome) {
            // Get user's default language
            Locale defaultLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
            configViewModel.fetchData(defaultLocale, /*AODEnabled =*/ false, /*prepareRepo =*/ true);
        } else if (savedInstanceState == null) {
            if (!freshInstall) {
                // Copies the extras before navigating, because clearEdesFlow may replace the
                // activity's intent right after.
                Bundle extras = edesIntent.getExtras() != null ? new Bundle(edesIntent.getExtras()) : new Bundle();
                // Only an empty, non-null consent list opens pre-welcome; a null list falls
                // through to sign-on.
                if (userConsentManager.getConsentGroupsList() != null
                        && userConsentManager.getConsentGroupsList().isEmpty()) {
                    // User does not have any consents so we will launch the pre-welcome flow
                    navController.navigate(R.id.action_loading_fragment_to_preWelcomeFragment);
                } else {
                    if (isCahLoginEnabled()) {
                        navController.navigate(R.id.action_loading_fragment_to_EdesFragment, extras);
                        clearEdesFlow(edesIntent);
                    } else {
                        navController.navigate(R.id.action_loading_fragment_to_signOnScreenFragment);
                    }
                }
                trackSignOnState();
            } else {
                // On a fresh install the install-referrer connection starts before the pre-welcome
                // screen; InstallReferrerListener receives its result on the application context.
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(getApplicationContext()).build();
                referrerClient.startConnection(new InstallReferrerListener(referrerClient, getApplicationContext()));
                navController.navigate(R.id.action_loading_fragment_to_preWelcomeFragment);
            }
        }

        LocationController.get(getSupportFragmentManager(), false);

        // Runs after the routing decision, and freshInstall survives recreation through
        // onSaveInstanceState, so this screen keeps its value while the next cold start is treated
        // as a returning install.
        getPreferences().setBoolean("KEY_FRESH_INSTALL", false);
        userConsentManager.getUserConsentFor("Adobe_Optimize_Android", (Function2) new CallbackDispatcher(this, 22));

        actionItemsViewModel = ViewModelProviders.of(this).get(ActionItemsViewModel.class);
        // Three WelcomeObserver instances watch the CDCC state, device registration status and
        // CDCC response, again bound to this activity's lifecycle.
        actionItemsViewModel.getCdccState().observe(this, new WelcomeObserver(this, 1));
        actionItemsViewModel.getDeviceRegistrationStatus().observe(this, new WelcomeObserver(this, 2));
        actionItemsViewModel.getCdccAnpResponse().observe(this, new WelcomeObserver(this, 3));

        new WelcomeActivityKotlinMigrationTools().fetchRemoteErrors(apiErrorsRepository);

    }

    /**
     * Matches the flow name case-insensitively. Only RESET_PASSWORD and REGISTRATION replace the
     * intent; any other value, or no value, leaves the current intent in place for later getIntent
     * checks.
     */
    public final void clearEdesFlow(Intent edesIntent) {
        if (edesIntent.hasExtra("EDES_FLOW")) {
            String edesFlow = edesIntent.getStringExtra("EDES_FLOW");
            if (edesFlow != null) {
                if (edesFlow.equalsIgnoreCase("RESET_PASSWORD") || edesFlow.equalsIgnoreCase("REGISTRATION")) {
                    // clear intent to avoid navigating to reset password or register again
                    edesIntent = new Intent();
                    setIntent(edesIntent);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        dalsaLioService.setProfileListener(null);
    }

    /**
     * Encrypts the password under the card's hashed alias behind a biometric prompt that uses the
     * changed-password wording. signOnType may be null when called from
     * handleSendUserSignOnSuccess. Callers that take this path do not start the post-sign-on
     * fetches themselves.
     */
    public final void encryptBiometricCredentials(CardProfile cardProfile, String password, SignOnType signOnType) {
        // encrypt and store with biometrics
        BiometricHelper.BiometricPromptContent biometricPromptContent =
                new BiometricHelper.BiometricPromptContent(
                        getString(R.string.biometric_authentication_changed_password_setup_title),
                        "",
                        getString(R.string.biometric_authentication_changed_password_setup_text),
                        getString(R.string.biometric_authentication_signon_cancel_button));

        BiometricHelper biometricHelper = BiometricHelper.newInstance(WelcomeActivity.this);
        BiometricEncryptCallback biometricEncryptCallback = new BiometricEncryptCallback(WelcomeActivity.this, signOnType);
        biometricHelper.encrypt(WelcomeActivity.this, biometricPromptContent,
                cardProfile.getHashedAlias(), password,  biometricEncryptCallback
        );
    }

    /**
     * Goes ahead only when shouldRequestVisaFxRates returns false for the country stored in the
     * view model. It then hides the middle carousel ticker, if that view exists, and sets
     * showForexRates to true.
     */
    public final void showForexRatesIfNeeded() {
        ForexRatesFragmentViewModel viewModel = ViewModelProviders.of(this).get(ForexRatesFragmentViewModel.class);
        FxCountry fxCountry = viewModel.getFxCountryLiveData().getValue();
        boolean shouldShowForexRates = !VisaRateConverterRules.getInstance().shouldRequestVisaFxRates(fxCountry);
        if (!shouldShowForexRates) {
            return;
        }
        View middleTicker = findViewById(R.id.carousel_component_middle);
        if (middleTicker != null) {
            middleTicker.setVisibility(View.GONE);
        }
        getSignOnScreenViewModel().getShowForexRates().setValue(true);
    }


    @Override
    public void handleFetchRatesFailure() {
        showForexRatesIfNeeded();
    }

    @Override
    public void handleFetchRatesSuccess(@Nullable FxRates fxRates, boolean b) {

        if (fxRates != null) {
            VisaRateConverterRules.getInstance().setCachedRates(fxRates);
            showForexRatesIfNeeded();
        }
    }

    @Override
    public void handleFetchBranchLocationsFailure(@NonNull Response response) {
        // A failed lookup clears any shown branch and stops the loading indicator.
        getNearestBranchViewModel().getNearestBranchLocationLiveData().setValue(null);
        getNearestBranchViewModel().isLoadingNearestBranchLiveData().setValue(false);
    }

    @Override
    public void handleFetchBranchLocationsSuccess(@NonNull BranchLocationsResponse branchLocationsResponse) {
        // Shows the first branch, in response order, that is not closed. Example: [closed, open A,
        // open B] shows A. If the list is null or every branch is closed, the previous LiveData
        // value stays; loading is cleared in every case.
        if (branchLocationsResponse.getBranchLocations() != null) {
            for (BranchLocation branchLocation : branchLocationsResponse.getBranchLocations()) {
                if (!branchLocation.isBranchClosed()) {
                    getNearestBranchViewModel().getNearestBranchLocationLiveData().setValue(branchLocation);
                    break;
                }
            }
        }
        getNearestBranchViewModel().isLoadingNearestBranchLiveData().setValue(false);
    }

    @Override
    public void handleFetchAccountsSuccess() {
        // Set first so that isSignOnReady, reached later through the profile chain, counts
        // accounts as fetched.
        accountsFetched = true;
        if (getSignOnScreenViewModel().getCredentials().getCardNumber() != null) {
            String cardNumber = getSignOnScreenViewModel().getCredentials().getCardNumber();
            int length = cardNumber.length();
            int codePoint;
            // only save the selected card profile when the card number is not blank
            for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                codePoint = cardNumber.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    CardProfile selectedCard = getSignOnScreenViewModel().getSelectedSavedCardProfile();
                    LoginCredentials loginCredentials = getSignOnScreenViewModel().getCredentials();
                    boolean rememberCard = getSignOnScreenViewModel().getRememberCard();
                    // A profile without an ID gets one here, so that LAST_CARD_SELECTED and the
                    // session can refer to it.
                    if (selectedCard.getId() == null) {
                        selectedCard.generateId();
                    }
                    if (loginCredentials.isHashed()) {
                        selectedCard.setHashedCard(loginCredentials.getCardNumber());
                    } else {
                        selectedCard.setMaskedCard(StringUtils.maskCardNumber(loginCredentials.getCardNumber()));
                    }
                    getPreferences().setString("LAST_CARD_SELECTED", selectedCard.getId());
                    getSessionInfo().setCardProfile(selectedCard);
                    // Spaces are removed before the card-holder rule runs. Example: "1234 5678"
                    // becomes "12345678".
                    String strippedCardNumber = loginCredentials.getCardNumber().replace(" ", "");
                    getRules().getAccountRules().populateCardHolderType(rememberCard, strippedCardNumber);
                    break;
                }
            }
        }
        // From API 33 (TIRAMISU) on, posting notifications needs a runtime permission. If it is
        // granted, the profile is fetched now. If a rationale should be shown, an in-app screen
        // appears first and reports back through onNotificationPermissionGranted. Otherwise the
        // system dialog opens, and its result reaches onRequestPermissionsResult. Older versions
        // fetch the profile directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isPermissionValid(this, Manifest.permission.POST_NOTIFICATIONS)) {
                fetchUserProfile();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                // The analytics labels depend on whether the configured brand name equals a fixed
                // literal.
                boolean isCibcBrand = SERVICES.getConfig().getBrandName().equals("cibc");
                if (isCibcBrand) {
                    welcomeAnalytics.welcomeNotificationState("push-notification-winback", "");
                } else {
                    welcomeAnalytics.welcomeNotificationState("notification", "stay-informed");
                }
                // The action ID must start from the current sign-on destination, which is the EDES
                // fragment or the classic sign-on fragment.
                navController.navigate(isCahLoginEnabled() ? R.id.action_edesFragment_to_notificationPermissionsFragment
                        : R.id.action_signOnScreenFragment_to_notificationPermissionsFragment);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, MY_PERMISSIONS_REQUEST_NOTIFCATION);
            }
        } else {
            fetchUserProfile();
        }
        // Starts the feedback SDK after sign-on data arrives, whichever permission branch ran.
        MEDALLIA.INSTANCE.startFeedbackSdk();
    }

    @Override
    public void handleFetchDigitalClientOnboardingAssignmentsFailure() {
        // Installs an empty assignment marked as downloaded, so isSignOnReady stops waiting for
        // DCO on failure.
        getSessionInfo().setDigitalClientOnboardingCaseAssignment(new DigitalClientOnboardingCaseAssignment());
        getSessionInfo().getDigitalClientOnboardingCaseAssignment().setCaseAssignmentDownloaded(true);
        if (isSignOnReady()) {
            routeAfterLogin();
        }
    }

    @Override
    public void handleFetchDigitalClientOnboardingAssignmentsSuccess(DigitalClientOnboardingCaseAssignment assignment) {
        // Hub products are built only for the status "Open-Deferred", from the task config stored
        // earlier by the task-config success handler.
        if (assignment.getStatus() != null && assignment.getStatus().equals("Open-Deferred")) {
            assignment.setDigitalClientOnboardingHubProducts(assignment.generateDigitalClientOnboardingHubProducts(
                    getSessionInfo().getDigitalClientOnboardingTaskConfig()));
        }
        getSessionInfo().setDigitalClientOnboardingCaseAssignment(assignment);
        getSessionInfo().getDigitalClientOnboardingCaseAssignment().setCaseAssignmentDownloaded(true);
        if (isSignOnReady()) {
            routeAfterLogin();
        }
    }

    @Override
    public void handleFetchDigitalClientOnboardingTaskConfigFailure() {
        // Installs an empty assignment marked as downloaded, rather than a task config, so the
        // assignments fetch never runs and the DCO wait in isSignOnReady is still satisfied.
        getSessionInfo().setDigitalClientOnboardingCaseAssignment(new DigitalClientOnboardingCaseAssignment());
        getSessionInfo().getDigitalClientOnboardingCaseAssignment().setCaseAssignmentDownloaded(true);
        if (isSignOnReady()) {
            routeAfterLogin();
        }
    }

    @Override
    public void handleFetchDigitalClientOnboardingTaskConfigSuccess(DigitalClientOnboardingTaskConfig config) {
        // The config is stored before the assignments are fetched, because the assignment success
        // handler reads it to build hub products.
        getSessionInfo().setDigitalClientOnboardingTaskConfig(config);
        getSignonRequestHelper().fetchDigitalClientOnboardingAssignments();
    }

    @Override
    public void handleFetchFeatureEligibilitiesFailure() {
        // Keeps the existing eligibilities but marks them as downloaded, so the eligibility wait
        // in isSignOnReady ends.
        getSessionInfo().getFeatureEligibilities().setFeaturesDownloaded(true);
        if (isSignOnReady()) {
            routeAfterLogin();
        }
    }

    @Override
    public void handleFetchFeatureEligibilitiesSuccess(FeatureEligibilities eligibilities) {
        getSessionInfo().setFeatureEligibilities(eligibilities);
        getSessionInfo().getFeatureEligibilities().setFeaturesDownloaded(true);
        // For DCO-eligible users routing is deferred to the task-config, then assignment, callback
        // chain, which calls routeAfterLogin itself. An empty response gives null eligibilities,
        // read here as the session's default with no eligible features.
        if (getSessionInfo().getFeatureEligibilities().isFeatureEligible(FeatureEligibilities.FeatureEligibility.DIGITAL_CLIENT_ONBOARDING)) {
            getSignonRequestHelper().fetchDigitalClientOnboardingTaskConfig();
            return;
        }
        // If the user requires CDCC, this handler leaves routing to another completion.
        if (isSignOnReady() && !getUserLocal().isCDCCRequired()) {
            routeAfterLogin();
        }
    }

    @Override
    public void handleFetchFeaturesEnabledFailure() {
        super.handleFetchFeaturesEnabledFailure();
        // The flag is cleared before routing, so a routeAfterLogin that has to wait again can set
        // it afresh. Retries happen only while a routing is waiting for features.
        if (pendingFeaturesRetry) {
            pendingFeaturesRetry = false;
            if (isSignOnReady()) {
                routeAfterLogin();
            }
        }
    }

    @Override
    public void handleFetchFeaturesEnabledSuccess(RolloutServices services) {
        super.handleFetchFeaturesEnabledSuccess(services);
        if (pendingFeaturesRetry) {
            pendingFeaturesRetry = false;
            if (isSignOnReady()) {
                routeAfterLogin();
            }
        }
    }

    @Override
    public void handleOtvcFailure() {
        // Removing the user data and the token leaves getUserLocal with no user, so later calls to
        // it log out.
        getSessionInfo().clearUserData();
        getSessionInfo().setSessionToken(null);
    }

    @Override
    public void onLocationCountryFound(String countryCode) {
        // Only with the Visa FX integration. The country code is always recorded for onboarding. A
        // currency lookup that finds nothing skips the LiveData update but still calls the rule
        // check with a null country.
        if (WELCOME.getIntegration().hasVisaFx()) {
            VisaFxOnboardingRules.setVisaFxFirstTimeOutOfCountryFlag(countryCode);
            VisaFxOnboardingRules.setVisaFxLastCountryCode(countryCode);

            VisaRateConverterRules instance = VisaRateConverterRules.getInstance();
            if (instance.isOutOfCanada(countryCode)) {
                FxCountry country = instance.getCurrency(countryCode);
                if (country != null) {
                    ForexRatesFragmentViewModel viewModel = ViewModelProviders.of(this).get(ForexRatesFragmentViewModel.class);
                    viewModel.getFxCountryLiveData().setValue(country);
                    getSignOnAnalytics().trackForeignExchangeAction(country.getCurrencyCode());
                }

                boolean shouldRequestRates = instance.shouldRequestVisaFxRates(country);
                if (shouldRequestRates) {
                    // The fetch is not forced; its outcome arrives at handleFetchRatesSuccess or
                    // handleFetchRatesFailure.
                    VisaFxRatesRequestHelper visaFxRatesRequestHelper = getRequestHelpers().getHelper(VisaFxRatesRequestHelper.class);
                    boolean forceFetch = false;
                    visaFxRatesRequestHelper.fetchRates(forceFetch, false);
                } else {
                    showForexRatesIfNeeded();
                }
            }
        }
    }

    @Override
    public void onLocationCountryGeocodeFailed() {
    }

    @Override
    public void onLocationCountryUnavailable() {
    }

    @Override
    public void onLocationFetching() {
        // Turns loading on. It is turned off by the branch-lookup handlers or by
        // onLocationUnavailable.
        getNearestBranchViewModel().isLoadingNearestBranchLiveData().setValue(true);
    }

    @Override
    public void onLocationFound(@NotNull Location location) {

        if (WELCOME.getIntegration().hasBranchLocator()) {
            BranchLocationsRequestHelper branchLocationsRequestHelper = getRequestHelpers().getHelper(BranchLocationsRequestHelper.class);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            BranchLocatorSearchFilter branchLocatorSearchFilter = new BranchLocatorSearchFilter();
            branchLocatorSearchFilter.locationBranchOnly = true;
            // Asks for the first page of five results, restricted to branch locations.
            // handleFetchBranchLocationsSuccess then shows the first open one.
            branchLocatorSearchFilter.pageSize = 5;
            branchLocationsRequestHelper.fetchBranchLocations(0, latLng, branchLocatorSearchFilter);
        }
    }

    @Override
    public void onLocationUnavailable(LocationController.LocationListener.UnavailableReason unavailableReason) {
        getNearestBranchViewModel().isLoadingNearestBranchLiveData().setValue(false);
        getNearestBranchViewModel().getNearestBranchLocationLiveData().setValue(null);
    }

    @Override
    public void handleFetchContentSuccess(@NotNull LoginCarouselContent loginCarouselContent, int id, int carouselSize) {
        // Runs once for each carousel item. An item is appended with its ID only when the LiveData
        // already holds a list. Once the list size equals carouselSize, an image download starts
        // for each item. Items with no image path count as attempts right away. Example: size 3,
        // with one item lacking an image, gives one attempt now and two downloads.
        getSignOnScreenViewModel().setCarouselSize(carouselSize);
        LiveData<ArrayList<LoginCarouselContent>> updatedCarouselItems = getSignOnScreenViewModel().getCarouselItemsLiveData();
        if (updatedCarouselItems.getValue() != null) {
            ArrayList<LoginCarouselContent> updatedList = updatedCarouselItems.getValue();
            loginCarouselContent.setId(id);
            updatedList.add(loginCarouselContent);
            getSignOnScreenViewModel().setCarouselItems(updatedList);
        }
        if (getSignOnScreenViewModel().getCarouselItemsArrayList() != null) {
            ArrayList<LoginCarouselContent> carouselItemsList = getSignOnScreenViewModel().getCarouselItemsArrayList();
            if (carouselItemsList != null && carouselItemsList.size() == carouselSize) {
                for (LoginCarouselContent content : getSignOnScreenViewModel().getCarouselItemsArrayList()) {
                    String imageSrc = content.getImagePath();
                    int index = content.getId();
                    if (imageSrc != null) {
                        getRequestHelpers().getHelper(LoginCarouselRequestHelper.class).
                                fetchLoginCarouselImages(imageSrc, this, index);
                    } else {
                        getSignOnScreenViewModel().incrementImageDownloadAttempts();
                    }
                }
            }
        }
    }

    @Override
    public void handleFetchContentFailure() {
    }

    @Override
    public void handleImageDownloadSuccess(@NotNull File file, int id) {
        // The ID indexes the items list. An out-of-range ID adds nothing but is still counted.
        // When the attempt count reaches the carousel size, the list with images replaces the
        // carousel items. Example: with size 3, one attempt is counted already, and the second
        // success brings the count to 3.
        ArrayList<LoginCarouselContent> updatedCarouselItems = getSignOnScreenViewModel().getCarouselWithImagesList();
        if (getSignOnScreenViewModel().getCarouselItemsArrayList() != null) {
            if (getSignOnScreenViewModel().getCarouselItemsArrayList().size() > id) {
                LoginCarouselContent updatedContent = getSignOnScreenViewModel().getCarouselItemsArrayList().get(id);
                updatedContent.setImagePath(file.getPath());
                updatedCarouselItems.add(updatedContent);
            }
            getSignOnScreenViewModel().setCarouselWithImagesList(updatedCarouselItems);
            getSignOnScreenViewModel().incrementImageDownloadAttempts();
            if (getSignOnScreenViewModel().getImageDownloadAttempts() == getSignOnScreenViewModel().getCarouselSize()) {
                getSignOnScreenViewModel().setCarouselItems(getSignOnScreenViewModel().getCarouselWithImagesList());
            }
        }
    }

    @Override
    public void handleImageDownloadFailure() {
        // Counts the attempt only, with no image added.
        getSignOnScreenViewModel().incrementImageDownloadAttempts();
    }

    /**
     * Fetches config for the first configured locale with AOD off; the results reach the
     * appConfigState observer registered in onCreate.
     */
    @Override
    public void fetchAppConfig() {
        // Get user's default language
        Locale defaultLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        //Fetch app config
        configViewModel.fetchData(defaultLocale, /*AODEnabled =*/ false, /*prepareRepo =*/ true);
    }

    @Override
    public void fetchAppConfigAfterError() {
        // Before retrying, initialises the profiling service from string resources when it reports
        // profiling is unavailable, so a retry also repairs profiling.
        if(dalsaLioService.profilingAvailable() == false){
            String orgID = getString(R.string.threat_metrix_org_id);
            String fingerprintServer = getString(R.string.threat_metrix_fingerprint_server);
            String openAccountPageID = getString(R.string.threat_metrix_open_account_page_id);
            String loginPageID = getString(R.string.threat_metrix_login_page_id);
            String resetPasswordPageID = getString(R.string.threat_metrix_reset_password_page_id);
            String publicKey = getString(R.string.threat_metrix_public_key);
            String verifyMeSignOnPageID = getString(R.string.threat_metrix_verify_me_sign_on_page_id);
            dalsaLioService.init(orgID, fingerprintServer, openAccountPageID, loginPageID, resetPasswordPageID, publicKey, verifyMeSignOnPageID);
        }
        fetchAppConfig();
    }

    /**
     * Appends the locale and channel query parameters, plus brand and segment when the user is logged in.
     *
     * @param frmUrl base url ending with the query separator
     * @return the url with query parameters
     */
    @Override
    public String generateFRMUrl(String frmUrl) {
        // Example: "review?" becomes "review?locale=fr&channel=native" when logged out. When
        // logged in, a fixed brand value and the user's segment code are added as well.
        String localeLanguage = LocaleUtils.getLocale().getLanguage();
        frmUrl += "locale=" + localeLanguage;

        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            frmUrl += "&brand=cibc&channel=native";
            String userSegment = BANKING.getSessionInfo().getUserSegment().getAemCode();
            frmUrl += "&segment=" + userSegment;
        } else {
            frmUrl += "&channel=native";
        }
        return frmUrl;
    }

    @NonNull
    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        // Reads the "drawer" extra that updateNavigationDrawerSelectedItem and onNewIntent write.
        // A missing extra (-1) or an unknown ID falls back to WELCOME on one build variant and
        // SIGN_ON on the other.
        int selectedItemId = getIntent().getIntExtra("drawer", -1);
        if (selectedItemId != -1) {
            SidePanelDrawerItem drawerItem = SidePanelDrawerType.findDrawerItemById(selectedItemId);
            if (drawerItem != null) {
                return drawerItem;
            }
        }
        if (getBoolean(R.bool.build_variant_cibc)) {
            return SidePanelDrawerType.WELCOME;
        }
        return SidePanelDrawerType.SIGN_ON;
    }

    @Override
    public void onRequestLogin() {
        // The flag is set before the config fetch, this time with AOD on. Outside the
        // reset-password flow, the session and user data are cleared first so the new sign-on
        // starts empty.
        loginRequested = true;
        if (!getIntent().getBooleanExtra("KEY_IS_RESET_PASSWORD_FLOW", false)) {
            BANKING.getSessionInfo().removeSession();
            BANKING.getSessionInfo().clearUserData();
        }

        // Get user's default language
        Locale defaultLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        // Fetching app config
        configViewModel.fetchData(defaultLocale, /*AODEnabled =*/ true, /*prepareRepo =*/ true);
    }

    @Override
    public void onRequestAutoLogin() {
        // Switches to the NEW_CARD form and fills in the stored credentials. toString is called on
        // both values, so the manager must hold non-null values.
        getSignOnScreenViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.NEW_CARD);
        getSignOnScreenViewModel().getCredentials().setCardNumber(getAutoLoginManager().getCardNumber().toString());
        getSignOnScreenViewModel().getCredentials().setPassword(getAutoLoginManager().getImportantInfo().toString());
        onRequestLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_NOTIFCATION:
                fetchUserProfile();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNotificationPermissionGranted(boolean isPermissionGranted) {
        // Accepting the rationale screen opens the system dialog, but only on API 33 and later,
        // which is the only branch that shows that screen. Declining continues with the profile
        // fetch.
        if (isPermissionGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, MY_PERMISSIONS_REQUEST_NOTIFCATION);
            }
        } else {
            fetchUserProfile();
        }
    }

    public final void fetchUserProfile() {
        User user = getUserLocal();
        // With the entitlement, the profile is fetched, with a resource flag passed to the
        // request. Without it, a no-entitlement profile marks the login complete, and
        // isSignOnReady accepts the missing customer info.
        if (user.hasEntitlement(Entitlements.RETRIEVE_PROFILE_INFORMATION)) {
            boolean shouldFetchUserProfile = getBoolean(R.bool.myprofile_should_fetch_user_profile);
            getSignonRequestHelper().fetchUserProfileRequest(shouldFetchUserProfile);
        } else {
            user.setCustomerInfo(UserProfile.NoEntitlementProfile);
            getSessionInfo().onLogin();

            if (isSignOnReady()) {
                routeAfterLogin();
            }
        }
    }

    @Override
    public void handleFetchProfileSuccess(@NonNull UserProfile userProfile) {
        User user = getUserLocal();

        user.setCustomerInfo(userProfile);

        String brazeId = user.getCustomerInfo().getBrazeId();
        if (StringUtils.isNotEmpty(brazeId)) {
            Braze.getInstance(this).changeUser(brazeId);
            // Changes the Braze user to the profile's ID, but stores only the ID's SHA-256 hash in
            // preferences.
            getPreferences().setString(getString(R.string.pushnotification_user_braze_id), StringUtils.getSHA256HashString(brazeId));
        }

        // One build variant completes login right away; the other first fetches contact info,
        // whose handlers finish the login.
        if (!getBoolean(R.bool.build_variant_cibc)) {
            getSignonRequestHelper().fetchContactInfosRequest();
        } else {
            completeLogin();
        }
    }

    @Override
    public void handleFetchProfileFailure() {
        // A missing profile still completes the login, so routing proceeds without customer info.
        getUserLocal().setCustomerInfo(UserProfile.MissingProfile);
        getSessionInfo().onLogin();

        if (isSignOnReady()) {
            routeAfterLogin();
        }
    }

    @Override
    public void handleFetchContactInfoSuccess(@NonNull ContactInfo contactInfo) {
        getUserLocal().getCustomerInfo().setContactInfo(contactInfo);

        completeLogin();
    }

    @Override
    public void handleFetchContactInfoFailure() {
        User user = getUserLocal();

        // Replaces the whole customer profile, including the one fetched just before, with the
        // missing-profile placeholder.
        user.setCustomerInfo(UserProfile.MissingProfile);
        getSessionInfo().onLogin();

        if (isSignOnReady()) {
            routeAfterLogin();
        }
    }

    public final void completeLogin() {
        // Syncs analytics identifiers, marks the session logged in, and forces an unread-message
        // refresh before checking readiness.
        String userBank = getSignOnAnalytics().getUserId();
        ANALYTICS.getTracking().getAdobeLaunch().syncIdentifiers(getString(R.string.signon_uci_id), userBank);
        getSessionInfo().onLogin();
        forceRefreshUnreadMessageCount(true);
        if (isSignOnReady()) {
            routeAfterLogin();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        // A banking service that connects with no session is stopped, and the connected flag is
        // cleared.
        if (!getSessionInfo().doesSessionExist() && getBankingService() != null) {
            getBankingService().stop();
            bankingServiceConnected = false;
        }
    }

    @Override
    public void onBackPressed() {
        superOnBackPressed();
    }

    public SignOnAnalyticsTracking getSignOnAnalytics() {
        return getAnalyticsTrackingManager().getSignOnPackage();
    }

    @Override
    public void checkCardSwap(@NotNull String currentCard) {
        // Tracks a switch only when a previous card was recorded by onSwitchCardPressed and it
        // differs, ignoring case, from the current one.
        String card = getSignOnScreenViewModel().getPreviousSelectedCard();
        if (StringUtils.isNotEmpty(card)
                && !card.equalsIgnoreCase(currentCard)) {
            getSignOnAnalytics().trackSwitchCardAction();
        }
    }

    @Override
    public void profilingCompleted(@NonNull TMXProfilingHandle.Result result) {
        // The loader is hidden in every case; the login is sent only if profiling was requested,
        // using the profiling session ID and no fingerprint.
        getObserver().showLoader(false);
        if(profilingRequested){
            performLogin(result.getSessionID(), false);
        }
    }

    public void performLogin(String sessionID, Boolean signonWithFingerprint) {
        getObserver().showLoader(false);

        // signonWithFingerprint is unboxed, so it must be non-null; true tags the TMX setup with
        // TOUCH_ID. The response arrives at handleSendUserSignOnSuccess or
        // handleSendUserSignOnFailure.
        getSignOnScreenViewModel().setupTmxConfiguration(sessionID, signonWithFingerprint ? BiometricType.TOUCH_ID : null);

        //send sign on service layer request
        SignonRequestHelper signonHelper = getSignonRequestHelper();
        signonHelper.sendUserSignOnRequest(getSignOnScreenViewModel().getCredentials(), getSensorData());
        if (signonWithFingerprint) {
            getSignOnAnalytics().trackFingerprintAction("touch-id");
        }
    }

    @Override
    public void onShowBiometrics(@NotNull CardProfile cardProfile) {
        BiometricHelper.BiometricPromptContent biometricPromptContent =
                new BiometricHelper.BiometricPromptContent(
                        getString(R.string.biometric_authentication_signon_title),
                        getString(R.string.biometric_authentication_signon_confirm_text),
                        "",
                        getString(R.string.biometric_authentication_signon_cancel_button));

        // Posting to the main looper shows the prompt after the current main-thread work ends;
        // BannerDismissAction carries the prompt text and card profile.
        Handler mHandler = new Handler(getMainLooper());
        mHandler.post(new BannerDismissAction(this, 16, biometricPromptContent, cardProfile));
    }

    @Override
    public void onVerifyMeSignOnCancel() {
    }

    @Override
    public void onRegisterPressed() {
        navigateToRegister();
        getSignOnAnalytics().trackRegisterAction();
    }

    @Override
    public void registerAccount() {
        navigateToRegister();
        getSignOnAnalytics().trackRegisterAction();
    }

    @Override
    public void onResetPasswordPressed() {
        // Clears remember-card before opening reset password, so the later sign-on does not save
        // the card.
        getSignOnScreenViewModel().setRememberCard(false);
        startNewActivityWithBackIntent(SidePanelDrawerType.RESET_PASSWORD);
        getSignOnAnalytics().trackForgotPasswordAction();
    }

    @Override
    public void onSwitchCardPressed() {
        getSignOnAnalytics().trackSavedCardState();
        // Records the current selection so that checkCardSwap can detect a change after the sheet
        // closes.
        getSignOnScreenViewModel().setPreviousSelectedCard(getPreferences().getString("LAST_CARD_SELECTED", null));
        SignOnSwitchCardBottomSheet signOnSwitchCardBottomSheet = new SignOnSwitchCardBottomSheet();
        signOnSwitchCardBottomSheet.setDisplayMode(BaseFragment.Mode.BOTTOM_SHEET);
        signOnSwitchCardBottomSheet.show(getSupportFragmentManager(), "TAG_SAVED_CARDS_FRAGMENT");
    }

    @Override
    public void onPasswordStateChanged(boolean isShown) {
        getSignOnAnalytics().trackShowPasswordAction(isShown);
    }

    @Override
    public void onUsePassword() {
        getSignOnAnalytics().trackUsePasswordAction();
    }

    @Override
    public void onRememberPassword(boolean isChecked) {
        if(isChecked) {
            getSignOnAnalytics().trackRememberPasswordAction();
        }
    }

    @Override
    public void logSignOnCustomAppBoyEvent() {
        logCustomAppBoyEvent("SignOnPageCampaign");
    }

    @Override
    public void onAlreadyClientClicked() {
        getSignOnAnalytics().trackExistingClientLoginState();
        // A resource flag chooses the existing-client page. Otherwise the app goes straight to
        // EDES or classic sign-on, and only that path tracks the sign-on state here.
        if (getBoolean(R.bool.onboarding_welcome_screen_has_existing_client_page)) {
            navController.navigate(R.id.action_onboardingWelcomeFragment_to_onboardingExistingClientFragment);
        } else {
            if(isCahLoginEnabled()) {
                navController.navigate(R.id.action_onboardingWelcomeFragment_to_onboardingEdesFragment);
            } else {
                navController.navigate(R.id.action_onboardingWelcomeFragment_to_onboardingSignOnScreenFragment);
            }

            trackSignOnState();
        }
    }

    public final void trackSignOnState() {
        // Tracks only when EDES login is disabled for this OS version.
        if(!AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
            getSignOnAnalytics().trackSignonState();
        }
    }

    public final boolean isCahLoginEnabled(){
        return AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(versionProvider);
    }

    @Override
    public void onBackButton() {
        onBackPressed();
    }

    @Override
    public void onBackButtonForFreshInstall() {
        navController.navigateUp();
    }

    @Override
    public void onBottomSheetCloseButtonClicked(@NotNull View view, @NotNull String tag) {
    }

    @Override
    public void onOnboardingWelcomeScreenOpenAccountClicked() {
        // Without a drawer controller, neither the launch nor its analytics happen.
        if (getDrawerController() != null) {
            getDrawerController().launch(SidePanelDrawerType.SIMPLII_ACCOUNT_OPEN);
            getSignOnAnalytics().trackWelcomeImageOpenAccount();
        }
    }

    @Override
    public void onOnboardingWelcomeScreenRegisterClicked() {
        getSignOnAnalytics().trackNonClientSignonState();
        if (getBoolean(R.bool.onboarding_welcome_screen_has_non_client_page)) {
            navController.navigate(R.id.action_onboardingWelcomeFragment_to_onboardingNonClientFragment);
        } else {
            navigateToRegister();
            getSignOnAnalytics().trackRegisterAction();
        }
    }

    @Override
    public void launchWebView(@NonNull String screenCode) {
        launchWebsite(screenCode, false);
    }

    @Override
    public void removeCardProfile(@NotNull CardProfile cardProfile, @NotNull Function0<Unit> switchCardClicked) {
        // Track remove card
        getSignOnAnalytics().trackRemoveCardAction();
        getSignOnAnalytics().trackRemoveCardState();
        // The confirmation's click handler receives both the profile and the switch-card callback,
        // so removal and the follow-up happen only when the user confirms.
        viewProvider.showRemoveSavedCardConfirmation(this, cardProfile,
                this, new ClickDispatcher(this, 12, cardProfile, switchCardClicked));
    }

    @Override
    public void trackRemoveCardNo() {
        getSignOnAnalytics().trackRemovedNoAction();
    }

    @Override
    public void trackAddCard() {
        getSignOnAnalytics().trackAddCardAction();
    }

    @Override
    public void onContactUsClick() {
        startNewActivityWithBackIntent(SidePanelDrawerType.CONTACT_US);
    }

    @Override
    public void hamburgerMenu(boolean isOff) {
        // True enables the drawer and false disables it; no drawer controller means no change.
        NavigationDrawerController drawerController = getDrawerController();
        if (drawerController == null) {
            return;
        }
        if (isOff) {
            drawerController.enable();
        } else {
            drawerController.disable();
        }
    }

    @Override
    public void onForcedPasswordChangeAlertPositiveAction() {
        if (getDrawerController() != null) {
            startActivity(getDrawerController().getLaunchIntent(SidePanelDrawerType.RESET_PASSWORD));
            getSignOnAnalytics().trackForgotPasswordAction();
        }
    }

    @Override
    public void openAnAccount() {
        launchURLInExternalBrowser(getResources().getString(R.string.open_an_account_url), true);
    }

    @Override
    public void exploreProducts() {
        launchURLInExternalBrowser(getResources().getString(R.string.explore_products_url), true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three IDs are checked independently, and super's result is returned in every case.
        int itemId = item.getItemId();
        if (itemId == R.id.help_icon) {
            startNewActivityWithBackIntent(SidePanelDrawerType.CONTACT_US);
            getSignOnAnalytics().trackHelpAction();
        }
        if (itemId == R.id.ic_adchoices) {
            launchWebsite(getString(R.string.welcome_adchoices), false);
        }
        if (itemId == R.id.ic_privacy_and_legal) {
            startNewActivityWithBackIntent(SidePanelDrawerType.PRIVACY_AND_LEGAL);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHamBurgerClick() {
        getDrawerController().open();
    }

    /**
     * The empty body means menu providers added with a lifecycle state are not registered for this
     * activity.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    public void infoClicked(View view) {
        viewProvider.showWelcomeScreenHelpDialog(getSupportFragmentManager());
    }

    @Override
    public EdesFragment.PromotionalContentProvider getCarouselProvider() {
        // Each call creates a new PromotionalContent over the same activity-scoped view model.
        SignOnScreenFragmentViewModel signOnScreenFragmentViewModel = getSignOnScreenViewModel();
        return new PromotionalContent(this, signOnScreenFragmentViewModel);
    }

    @Override
    public void onEdesLoginSuccess(@NonNull SessionsV3Response sessionsV3Response,
                                   @NonNull String sessionToken,
                                   @NonNull SignOnType signOnType,
                                   String password,
                                   boolean isBiometric, String hashedCardFromEdes) {

        // Update SessionInfo with response values
        getSessionInfo().setSessionToken(sessionToken);
        // The token and user come from the EDES response. A card in the response is turned into a
        // profile by matching it against the saved profiles.
        getSessionInfo().setUser(sessionsV3Response.toUser());

        CardProfile currentCardProfile = null;
        if (sessionsV3Response.getCard() != null) {
            currentCardProfile = sessionsV3Response.getCard().toCardProfile(getUtilities().getCardProfilesManager().get());
            getSessionInfo().setCardProfile(currentCardProfile);
        }

        // Store the credentials with biometrics when the card still uses fingerprint
        if (currentCardProfile != null && isBiometric && password != null && !password.isEmpty()
                && currentCardProfile.getPreferences().isUsesFingerprint()) {
            if (hashedCardFromEdes != null && !hashedCardFromEdes.isEmpty()) {
                // Find matching card profile by hashed card
                for (CardProfile cardProfile : getUtilities().getCardProfilesManager().get()) {
                    if (hashedCardFromEdes.equals(cardProfile.getHashedCard())) {
                        currentCardProfile = cardProfile;
                        break;
                    }
                }
                encryptBiometricCredentials(currentCardProfile, password, signOnType);
            } else {
                encryptBiometricCredentials(currentCardProfile, password, signOnType);
            }
        } else {
            // A null card or a null flag counts as false.
            boolean shouldRememberCard =
                    sessionsV3Response.getCard() != null &&
                            sessionsV3Response.getCard().getRememberCard() != null &&
                            sessionsV3Response.getCard().getRememberCard();
            this.rememberCardOnLogin = shouldRememberCard;

            trackEdesSignOnSuccess(signOnType);
        }

    }

    public final void trackEdesSignOnSuccess(SignOnType signOnType) {
        // Records success with the sign-on type's analytics value and the config flag, then starts
        // the post-sign-on fetches.
        getAnalyticsTrackingManager().getSysaTecAnalyticsTracking().trackActionSuccessfulSignOn(signOnType.getAnalytics(), appConfigEnabled);

        fetchPostSignOnData();
    }

    public final void fetchPostSignOnData() {
        if (isCahLoginEnabled()) {
            getSignOnAnalytics().trackSignonAction();
        }
        if (actionItemsViewModel == null) {
            actionItemsViewModel = ViewModelProviders.of(this).get(ActionItemsViewModel.class);
        }
        // The four interstitials are marked as fetching before the action-items request, so
        // interstitialFlowManager knows their data is still pending.
        interstitialFlowManager.getCdcc().setFetching(true);
        interstitialFlowManager.getFrm().setFetching(true);
        interstitialFlowManager.getFrmPush().setFetching(true);
        interstitialFlowManager.getKyc().setFetching(true);
        actionItemsViewModel.fetchActionItemsRequired();

        AemConfigModelHelper aemConfigModelHelper = AemConfigModelHelper.INSTANCE;
        if(!aemConfigModelHelper.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
            getSignOnAnalytics().trackSignonAction();
        }

        // DCO eligibility is requested only with the DigitalClientOnboarding feature. Either alert
        // onboarding feature fetches user preferences; otherwise rollout services are requested
        // directly.
        if (hasFeature("DigitalClientOnboarding")) {
            getSignonRequestHelper().fetchFeatureEligibility();
        }

        if (hasFeature("OnboardAlertCreditCardTransaction") || hasFeature("OnboardAlertCreditCardPointsShopping")) {
            getUserPreferencesRequestHelper().getUserPreferences(true);
        } else {
            requestRolloutService(null);
        }

        // Assumes a selected saved profile exists; clearing the flag stops a later sign-on from
        // re-encrypting.
        getSignOnScreenViewModel().getSelectedSavedCardProfile().getPreferences().setFingerprintPasswordChanged(false);

        // Accounts are requested last. Their success leads, through the permission and profile
        // chain, to the readiness check.
        getSignonRequestHelper().fetchAccountsRequest();
    }

    @Override
    public void handleSendUserSignOnSuccess(@NonNull User user) {
        CardProfile cardProfile = getSignOnScreenViewModel().getSelectedSavedCardProfile();

        LoginCredentials loginCredentials = getSignOnScreenViewModel().getCredentials();

        getSessionInfo().setUser(user);

        // The flag is set when a biometric sign-on failed with code "0008". A password sign-on
        // then re-encrypts the new password, instead of starting the post-sign-on fetches
        // directly.
        if (cardProfile.getPreferences().isFingerprintPasswordChanged()) {
            encryptBiometricCredentials(cardProfile, loginCredentials.getPassword(), null);
        } else {
            fetchPostSignOnData();
        }
    }

    @Override
    public void handleSendUserSignOnFailure(@NonNull Problems problems) {
        // This local provider is used only for this method's error display.
        SignOnViewProvider viewProvider = new SignOnViewProvider();

        Locale defaultLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);

        // An upgrade prompt takes over from the normal error handling.
        if (AppUpgradeHelpers.checkIfLoginUpgradeNeeded(this, problems, configViewModel.getUpgradeConfig(defaultLocale))) {
            return;
        }
        // In the BIOMETRIC form, code "0008" turns off fingerprint on the selected card, switches
        // to SAVED_CARDS and marks the password as changed. Any other failure shows the error and
        // clears the password field.
        if (getSignOnScreenViewModel().getSignOnFormTypeLiveData().getValue() == SignOnFormFragment.FormType.BIOMETRIC && problems.hasErrorCode("0008")) {
            viewProvider.showLoginError(this, problems);
            CardProfile selectedCard = getSignOnScreenViewModel().getSelectedSavedCardProfile();
            selectedCard.getPreferences().setUsesFingerprint(false);
            getSignOnScreenViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.SAVED_CARDS);
            selectedCard.getPreferences().setFingerprintPasswordChanged(true);
        } else {
            viewProvider.showLoginError(this, problems);
            getSignOnScreenViewModel().getClearPassword().invoke();
        }
    }

    public final NearestBranchFragmentViewModel getNearestBranchViewModel() {
        // Activity-scoped, so each call returns the same instance for the life of this activity.
        return ViewModelProviders.of(this).get(NearestBranchFragmentViewModel.class);
    }

    public final SignOnScreenFragmentViewModel getSignOnScreenViewModel() {
        return ViewModelProviders.of(this).get(SignOnScreenFragmentViewModel.class);
    }

    public final boolean isSignOnReady() {
        User user = getUserLocal();
        if (user == null) {
            return false;
        }
        // Passes when the user has customer info, or has no profile entitlement at all.
        if (!(user.hasCustomerInfo() || !user.hasEntitlement(Entitlements.RETRIEVE_PROFILE_INFORMATION))) {
            return false;
        }

        // The eligibility and DCO waits apply only to the build variant named by this resource.
        boolean isDCORequired = getBoolean(R.bool.build_variant_cibc);
        if (isDCORequired && (!getSessionInfo().getFeatureEligibilities().isFeaturesDownloaded())) {
            return false;
        }

        // Make sure we get dco assignment response if dco eligible
        if (isDCORequired && hasFeature("DigitalClientOnboarding")
                && getSessionInfo().getFeatureEligibilities().isFeatureEligible(FeatureEligibilities.FeatureEligibility.DIGITAL_CLIENT_ONBOARDING)
                && (getSessionInfo().getDigitalClientOnboardingCaseAssignment() == null || !getSessionInfo().getDigitalClientOnboardingCaseAssignment().isCaseAssignmentDownloaded())) {
            return false;
        }

        // Example: accounts fetched, all interstitials received, but action items not yet
        // received, so routing waits for the next completion.
        return accountsFetched && interstitialFlowManager.hasReceivedAll() && actionItemsReceived;
    }

    // Complete login if credentials are being remembered on file
    // else route to drawer item
    public final void routeAfterLogin() {
        User user = getUserLocal();
        // The consent preference sync runs for every customer except small business.
        if (!BANKING.getRules().getCustomerRules().isSmallBusiness()) {
         unifiedConsentPreferencesViewModel.bidirectionalSyncPreferences();
        }
        if (openPanelOnLogin) {
            getSessionInfo().getUserPreferences().setOpenPanelOnLogin(true);
        }

        // Saves the card when the entered credentials are not hashed and either remember flag is
        // set, or when an EDES login asked for it. The EDES flag is reset first, whatever happens
        // next.
        if ((!getSignOnScreenViewModel().getCredentials().isHashed() && (getSignOnScreenViewModel().getRememberCard() || getAutoLoginManager().isRememberCard())) || rememberCardOnLogin) {
            rememberCardOnLogin = false;
            // At the saved-profile limit, error "0006" is shown and this routing ends.
            if (getUtilities().getCardProfilesManager().hasMax()) {
                getAlertFactory().showSingleErrorMessage(this, "0006");
            } else {
                CardProfile cardProfile = getSessionInfo().getCardProfile();
                if (getSignOnScreenViewModel().getCredentials().getCardNumber() != null) {
                    cardProfile.setMaskedCardFromUnmaskedCard(getSignOnScreenViewModel().getCredentials().getCardNumber());
                }
                cardProfile.setHashedCard(user.getEncryptedValue());
                getUtilities().getCardProfilesManager().add(cardProfile);
                getPreferences().setString("LAST_CARD_SELECTED", cardProfile.getId());
                getSignOnScreenViewModel().setRememberCard(false);
                Intent intent = WELCOME.getIntegration().getNicknameIntent(this, SidePanelDrawerType.MY_ACCOUNTS);
                intent.putExtra("EXTRA_FROM_SIGN_ON", true);
                // The nickname screen's result reaches onActivityResult, which runs
                // routeAfterLogin again with the view model's remember flag now cleared.
                startActivityForResult(intent, ServiceConstants.REQUEST_NICKNAME);
            }
        } else {
            // check if micro app feature is downloaded
            boolean isFeaturesDownloaded = getSessionInfo().getRolloutServices().isFeaturesDownloaded();
            Intent intentDeepLink = WELCOME.getIntegration().getDeepLinkIntent(this);
            // break checkFeatures skips the features wait; break resolveDeepLink leaves the block,
            // skipping every later override. Example: a plain deep link skips the wait. An alerts
            // universal deep link with features not yet downloaded sets pendingFeaturesRetry,
            // nulls the intent and launches nothing.
            resolveDeepLink:
            {
                checkFeatures:
                {
                    // a regular deep link skips the feature wait unless it targets alerts or open banking
                    if (intentDeepLink != null && !isActivateDigitalCardDeepLink()) {
                        if (!(getIntent() != null && "com.norledex.mobi.android.MANAGE_ALERTS".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false))
                                && !(getIntent() != null && "com.norledex.mobi.android.OPEN_BANKING".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")))) {
                            break checkFeatures;
                        }
                    }
                    if (!isFeaturesDownloaded) {
                        // wait until features are downloaded before continuing
                        pendingFeaturesRetry = true;
                        intentDeepLink = null;
                        break resolveDeepLink;
                    }
                }
                // A regular deep link receives the source URI. An activate-digital-card link with
                // the ActivateCreditCard feature is rewritten and leaves the block at once.
                // Anything else, including no deep link at all, becomes My Accounts.
                if (intentDeepLink != null && !isActivateDigitalCardDeepLink()) {
                    // go to deep link
                    intentDeepLink.putExtra("EXTRA_SOURCE_URI", (Parcelable) getIntent().getParcelableExtra("EXTRA_SOURCE_URI"));
                } else if (intentDeepLink != null && FeatureExtensionsKt.hasFeature("ActivateCreditCard", RolloutServices.Feature.ACTIVATE_CREDIT_CARD)) {
                    // go to activate credit card
                    intentDeepLink.removeExtra("EXTRA_DEEP_LINK");
                    intentDeepLink.putExtra("EXTRA_DEEP_LINK", "com.norledex.mobi.android.ACTIVATE_CREDIT_CARD");
                    break resolveDeepLink;
                } else {
                    // go to my accounts if doesn't have Activate Credit Card microapp
                    intentDeepLink = getDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                    intentDeepLink.putExtra("EXTRA_FROM_SIGN_ON", true);
                }

                // A rewards-hub universal deep link keeps its source URI only when the credit
                // accounts have rewards hub enabled; otherwise it falls back to My Accounts.
                if (getIntent() != null && "com.norledex.mobi.android.REWARDS_HUB".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false)) {
                    // check if rewards hub microapp feature available
                    boolean isRewardHubSwitchEnabled = AccountExtensionKt.isRewardsHubEnabled(AccountsManager.getInstance().getCreditAccountGroup());
                    if (isRewardHubSwitchEnabled) {
                        intentDeepLink.putExtra("EXTRA_SOURCE_URI", (Parcelable) getIntent().getParcelableExtra("EXTRA_SOURCE_URI"));
                    } else {
                        // if rewards hub microapp feature is not available go to my accounts
                        intentDeepLink = getDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                        intentDeepLink.putExtra("EXTRA_FROM_SIGN_ON", true);
                    }
                }
                if (getIntent() != null && "com.norledex.mobi.android.LOGOUT".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false)) {
                    intentDeepLink = getDrawerController().getLaunchIntent(SidePanelDrawerType.LOGOUT);
                }
                // Assumes the source URI extra is present. URIs containing TAX skip this branch.
                // URIs containing ALERTS keep the resolved intent; others open user settings,
                // carrying the profile extras when KEY_MY_PROFILE is set.
                if (getIntent() != null && "com.norledex.mobi.android.SETTINGS_USER".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false) && !getIntent().getParcelableExtra("EXTRA_SOURCE_URI").toString().contains(TAX)) {
                    boolean isAlertsPushDeepLink = getIntent().getParcelableExtra("EXTRA_SOURCE_URI").toString().contains(ALERTS);
                    if(isAlertsPushDeepLink) {
                        intentDeepLink.putExtra("EXTRA_SOURCE_URI", (Parcelable) getIntent().getParcelableExtra("EXTRA_SOURCE_URI"));
                    } else {
                        intentDeepLink = getDrawerController().getLaunchIntent(SidePanelDrawerType.SETTINGS_USER);
                        if (getIntent().getBooleanExtra("KEY_MY_PROFILE", false)) {
                            intentDeepLink.putExtra("KEY_MY_PROFILE", getIntent().getBooleanExtra("KEY_MY_PROFILE", false));
                            intentDeepLink.putExtra("EXTRA_SOURCE_URI", (Parcelable) getIntent().getParcelableExtra("EXTRA_SOURCE_URI"));
                            intentDeepLink.putExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false));
                        }
                    }
                }
                if (getIntent() != null && "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK")) && getIntent().getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false) && BANKING.getRules().getDrawerItemRules().hasWelviLiaFeature()) {
                    intentDeepLink = getDrawerController().getLaunchIntent(SidePanelDrawerType.MICRO_MOBILE_INSIGHTS);
                }
                // By this point every path that did not leave the block has assigned a non-null
                // intent.
                if (returnedFromDco) {
                    intentDeepLink.putExtra("EXTRA_RETURNED_FROM_DIGITAL_CLIENT_ONBOARDING", true);
                }
                // A DEFAULT deep link with no source URI on the resolved intent falls back to My
                // Accounts.
                if (getIntent() != null && "com.norledex.mobi.android.DEFAULT".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK"))
                        && intentDeepLink.getParcelableExtra("EXTRA_SOURCE_URI") == null) {
                    intentDeepLink = getDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                    intentDeepLink.putExtra("EXTRA_FROM_SIGN_ON", true);
                }

                if(isActivateDigitalCardDeepLink() && isFeaturesDownloaded) {
                    intentDeepLink.putExtra("EXTRA_ACTIVATE_DIGITAL_CARD_ERROR", true);
                }

                // Without the OpenBanking feature, or without the drawer item, the user goes to My
                // Accounts. The source URI is put as a plain string here.
                if (this.getIntent() != null && ("com.norledex.mobi.android.OPEN_BANKING".equals(this.getIntent().getStringExtra("EXTRA_DEEP_LINK")))
                        && (!BANKING.getRules().hasFeature("OpenBanking") || !BANKING.getRules().getDrawerItemRules().hasOpenBanking())) {
                    // takes user to my accounts if open banking is not available to them
                    intentDeepLink = getDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                    intentDeepLink.putExtra("EXTRA_FROM_SIGN_ON", true);
                    intentDeepLink.putExtra("EXTRA_SOURCE_URI", "com.norledex.mobi.android.MY_ACCOUNTS");
                }
            }

            // Null only while waiting for features; nothing launches until a features handler
            // retries.
            if (intentDeepLink != null) {
                // Store the pending deep link
                sessionBacking.set(KEY_PENDING_DEEPLINK, intentDeepLink);

                boolean isKycRequired = kycRequired;

                // Each launch below returns through onActivityResult, which marks the interstitial
                // as seen and reruns this method, so decideAction moves to the next pending
                // action.
                InterstitialFlowAction action = interstitialFlowManager.decideAction(user, isKycRequired);
                switch (action) {
                    case LAUNCH_FRM_PUSH:
                        String url = AppConfigHelper.getWebViewUrlForFraudCaseReview() + "?";
                        launchEmberWebKit(ServiceConstants.REQUEST_FRAUD_CASE_REVIEW, generateFRMUrl(url),getString(R.string.frm_fraud_masthead), true, true, true);
                        break;
                    case LAUNCH_FRM:
                        String frmUrl = AppConfigHelper.getWebViewUrlForDigitalFrm() + "?";
                        launchEmberWebKit(ServiceConstants.REQUEST_FRM, generateFRMUrl(frmUrl),getString(R.string.frm_masthead), true, true);
                        break;
                    case LAUNCH_CDCC:
                        // The language parameter is appended directly, so the configured URL must
                        // already end with its query part. Example, logged out: base +
                        // "locale=en&channel=native&postSignOn=false".
                        String cdccUrl = AppConfigHelper.getWebViewUrlForCAMLR();
                        String languageCode = "locale=" + LocaleUtils.getLocale().getLanguage();
                        String segment;
                        String postSignOn = "&postSignOn=" + BANKING.getSessionInfo().isUserLoggedIn();
                        if (BANKING.getSessionInfo().isUserLoggedIn()) {
                            segment = "&segment=" + BANKING.getSessionInfo().getUserSegment().getAemCode();
                            cdccUrl += languageCode + "&brand=cibc&channel=native" + segment + postSignOn;
                        } else {
                            cdccUrl += languageCode + "&channel=native" + postSignOn;
                        }
                        launchEmberWebKitCDCC(ServiceConstants.REQUEST_CDCC, cdccUrl, getString(R.string.cdcc_onboarding_masthead), false, true, cdccSource, cdccSkipped, true);
                        break;
                    case LAUNCH_KYC:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ARG_LAUNCH", KnowYourCustomer.INSTANCE);
                        bundle.putBoolean("IS_KYC_REVIEW_DUE", true);
                        bundle.putBoolean("EXTRA_FROM_SIGN_ON", true);
                        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.KNOW_YOUR_CUSTOMER", bundle, 0);
                        // Finishing here means this activity does not route again after KYC.
                        finish();
                        break;
                    case DISPLAY_ACCOUNTS_ACTIVITY:
                        // Re-enters routing, recomputing the intent and the action.
                        routeAfterLogin();
                        break;
                    default:
                        // Only after every interstitial is received and seen. DCO is skipped for a
                        // DCO deep link, when DCO is not required, when the user is already
                        // processed, or for an activate-digital-card link. Only an intent with the
                        // My Accounts action is started as is; any other gets a fresh My Accounts
                        // intent, while the resolved one stays in sessionBacking.
                        if (interstitialFlowManager.hasReceivedAll() && interstitialFlowManager.hasSeenAll()) {
                            DigitalClientOnboardingViewModel digitalClientOnboardingViewModel = ViewModelProviders.of(this).get(DigitalClientOnboardingViewModel.class);
                            Intent dcoDeepLink = getIntent();
                            boolean hasDcoDeepLink = (dcoDeepLink != null) && ("com.norledex.mobi.android.DIGITAL_CLIENT_ONBOARDING".equals(dcoDeepLink.getStringExtra("EXTRA_DEEP_LINK")));
                            if (hasDcoDeepLink
                                    || !digitalClientOnboardingViewModel.isDCORequired(getSessionInfo(), getRules(), WELCOME.getIntegration().getDeepLinkIntent(this))
                                    || user.isDcoProcessed() || isActivateDigitalCardDeepLink()) {
                                // Launches credit-card-only DCO when an activate-digital-card link
                                // meets these conditions: DCO is required, the user is not
                                // processed, the CreditCardActivation task is active, and a credit
                                // card task is assigned.
                                if(isActivateDigitalCardDeepLink() && digitalClientOnboardingViewModel.isDCORequired(getSessionInfo(), getRules(), WELCOME.getIntegration().getDeepLinkIntent(this))
                                        && !user.isDcoProcessed() && getSessionInfo().getDigitalClientOnboardingTaskConfig().isTaskActive("CreditCardActivation") &&
                                        digitalClientOnboardingViewModel.hasCreditCardTask(getSessionInfo().getDigitalClientOnboardingCaseAssignment().getAssignments())) {
                                    launchDigitalClientOnboarding(true);
                                } else {
                                    if ("com.norledex.mobi.android.MY_ACCOUNTS".equals(intentDeepLink.getAction())) {
                                        startActivity(intentDeepLink);
                                    } else {
                                        Intent myAccountsRouteIntent = getDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
                                        myAccountsRouteIntent.putExtra("EXTRA_FROM_SIGN_ON", true);
                                        startActivity(myAccountsRouteIntent);
                                    }
                                    overridePendingTransition(R.anim.left_slide_in_panel, R.anim.left_slide_out_panel);
                                    getSignOnScreenViewModel().getClearPassword().invoke();
                                }
                            } else {
                                launchDigitalClientOnboarding(false);
                            }
                            // Runs after either the accounts launch or a DCO launch.
                            getSignOnScreenViewModel().resetLoginValues();
                        }
                        break;
                }
            }
        }
    }

    public final boolean isActivateDigitalCardDeepLink() {
        return getIntent() != null && "com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD".equals(getIntent().getStringExtra("EXTRA_DEEP_LINK"));
    }

    public final void launchDigitalClientOnboarding(boolean showCreditCardTransactionOnly) {
        String url = getString(R.string.digital_client_onboarding_url);
        if (showCreditCardTransactionOnly) {
            // Appended with "&", so the resource URL must already contain a query.
            url += "&productType=cc";
        }
        launchEmberWebKit(ServiceConstants.REQUEST_DCO, url, "", false, true);

        if (!getPreferences().getBoolean(KEY_DCO_ATTEMPTED, false)) {
            getSessionInfo().getSessionPreferences().setDigitalClientOnboardingDisplayedFirstTime(true);
            getPreferences().setBoolean(KEY_DCO_ATTEMPTED, true);
        }
        if (showCreditCardTransactionOnly) {
            // Dropping the extra makes isActivateDigitalCardDeepLink false when routing reruns
            // after the DCO result.
            getIntent().removeExtra("EXTRA_DEEP_LINK");
        }
    }

    public final void navigateToRegister() {
        // Proceeds when config is downloaded or disabled; otherwise it only fetches config. With
        // EDES, registration goes to the EDES fragment and the drawer shows REGISTER. Otherwise
        // the drawer item's extras, or failing those its builder arguments, are passed to its
        // launcher action.
        if (appConfigDownloaded || !appConfigEnabled) {
            Bundle bundle = new Bundle();
            if(isCahLoginEnabled()) {
                bundle.putString("EDES_FLOW", "REGISTRATION");
                bundle.putBoolean("KEY_FRESH_INSTALL", freshInstall);
                updateNavigationDrawerSelectedItem(SidePanelDrawerType.REGISTER.getId());
                navController.navigate(R.id.action_onboardingExistingClientFragment_to_edesFragment, bundle);
            } else {
                SidePanelDrawerItem sidePanelDrawerItem = SidePanelDrawerType.REGISTER;
                if(sidePanelDrawerItem.getExtras() != null) {
                    bundle.putAll(sidePanelDrawerItem.getExtras());
                } else if (sidePanelDrawerItem.getBuilder() != null) {
                    bundle.putAll(sidePanelDrawerItem.getBuilder().getArgs());
                }
                ActivityExtensionsKt.navigateLauncherAction(this, sidePanelDrawerItem.getAction(), bundle, 0);
                getSignOnAnalytics().trackRegisterAction();
            }
        } else {
            fetchAppConfig();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for every returning request before dispatch, so readiness no longer waits on action
        // items after any interstitial.
        actionItemsReceived = true;

        if (requestCode == ServiceConstants.REQUEST_NICKNAME) {
            if (getUserLocal() != null) {
                routeAfterLogin();
            }
        } else if (requestCode == ServiceConstants.REQUEST_DCO) {
            returnedFromDco = true;
            if (getUserLocal() != null) {
                getUserLocal().setDcoProcessed(true);
                routeAfterLogin();
            }
        } else if (requestCode == ServiceConstants.REQUEST_FRM && hasFeature("FraudOptimizationAlert")) {
            interstitialFlowManager.getFrm().setHasSeen(true);
            if (getUserLocal() != null) {
                getUserLocal().setFRMRequired(false);
                routeAfterLogin();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // After a successful OTVC, accounts are fetched again, which restarts the
            // post-accounts chain.
            if (requestCode == REQUEST_CODE_OTVC) {
                if (getUserLocal() != null) {
                    getSignonRequestHelper().fetchAccountsRequest();
                }
            } else if (requestCode == ServiceConstants.REQUEST_FRAUD_CASE_REVIEW) {
                if (getUserLocal() != null) {
                    if (BANKING.getSessionIntegration() != null){
                        BANKING.getSessionIntegration().onResumeTimers();
                    }
                    interstitialFlowManager.getFrmPush().setHasSeen(true);
                    getUserLocal().setFraudCaseReviewRequired(false);
                    routeAfterLogin();
                }
            } else if (requestCode == ServiceConstants.REQUEST_CDCC) {
                if (getUserLocal() != null) {
                    if (BANKING.getSessionIntegration() != null){
                        BANKING.getSessionIntegration().onResumeTimers();
                    }
                    interstitialFlowManager.getCdcc().setHasSeen(true);
                    interstitialFlowManager.getCdccDetails().setHasSeen(true);
                    getUserLocal().setCDCCProcessed(true);
                    getUserLocal().setCDCCRequired(false);
                    // A skipped CDCC reports its reason and routes again; otherwise the user is
                    // routed on if FRM is required and logged out if not.
                    if (getUserLocal().isSkipCDCC()) {
                        actionItemsViewModel.skipCDCC(cdccCardId, cdccSkipped ? "SKIPPED" : "");
                        routeAfterLogin();
                    } else if (getUserLocal().isFRMRequired()) {
                        routeAfterLogin();
                    } else {
                        performLogout();
                    }
                }
            } else if (requestCode == 10005) {
                getIntent().removeExtra("EXTRA_DEEP_LINK");
                routeAfterLogin();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the intent, so later getIntent reads, including routeAfterLogin's deep-link
        // checks, see the new extras.
        setIntent(intent);
        String action = intent.getAction();
        String deepLink = intent.getStringExtra("EXTRA_DEEP_LINK");
        if ("com.norledex.mobi.android.SIGN_ON".equals(action) && "com.norledex.mobi.android.EXPRESS_ACCOUNT_OPENING".equals(deepLink)) {
            SimpleAlertFragment expressAccountOpenedDialog = new AlertFragmentFactory.Builder()
                    .addMessage(com.norledex.android.mobi.banking.R.string.systemaccess_signon_login_carousel_express_account_open_alert_message)
                    .addButton(com.norledex.android.mobi.banking.R.id.negative, com.norledex.android.mobi.banking.R.string.ok, 0)
                    .create();
            expressAccountOpenedDialog.setLeftButtonListener(new SimpleAlertClickListener(expressAccountOpenedDialog, 10));
            // Dismisses any alert still showing under the same tag before showing this one, so at
            // most one is visible.
            AlertFragmentFactory.dismissPreviousMessage(getSupportFragmentManager(), "EXPRESS_ACCOUNT_OPEN_ALERT");
            expressAccountOpenedDialog.show(getSupportFragmentManager(), "EXPRESS_ACCOUNT_OPEN_ALERT");
        }
        // Acts only for the brand literal, with EDES enabled, an EDES_FLOW extra, and the EDES
        // fragment as the current destination. The fragment is then recreated with the flow. An
        // unknown flow selects WELCOME in the drawer; a null flow also gives WELCOME, with an
        // empty bundle.
        if(SERVICES.getConfig().getBrandName().equals("cibc")){
            if(isCahLoginEnabled()) {
                if (intent.hasExtra("EDES_FLOW")) {
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination.getId() == R.id.edesFragment) {
                        String edesFlow = intent.getStringExtra("EDES_FLOW");

                        // create new edes sign-on matched with the right side panel state
                        Bundle bundle = new Bundle();
                        if(edesFlow != null) {
                            bundle.putString("EDES_FLOW", edesFlow);
                            SidePanelDrawerItem sidePanelDrawerType = edesFlow.equals("RESET_PASSWORD") ? SidePanelDrawerType.RESET_PASSWORD :
                                    (edesFlow.equals("REGISTRATION") ? SidePanelDrawerType.REGISTER : SidePanelDrawerType.WELCOME);
                            intent.putExtra("drawer", sidePanelDrawerType.getId());
                        } else {
                            intent.putExtra("drawer", SidePanelDrawerType.WELCOME.getId());
                        }
                        navController.navigate(R.id.action_edesFragment_to_edesFragment, bundle);
                    }
                }
            }
        }

    }

    @Override
    public void setupTheme() {
        setTheme(R.style.AppTheme_Biometric);
    }

    public final void handleCdccRequired(ActionItemsResponse response) {
        // All three must hold: an explicit TRUE from the response, the CDCC feature, and
        // eligibility. The feature request then continues the CDCC flow.
        if (Boolean.TRUE.equals(response.getCdccRequired()) && hasFeature("CDCC") && actionItemsViewModel.isEligibleForCDCC()) {
            getUserLocal().setCDCCRequired(true);
            actionItemsViewModel.fetchFeatureCDCC();
        }
    }

    public final void handleActionItemsResponse(ActionItemsResponse response) {

        InterstitialFlowManager interstitialFlowManager = this.interstitialFlowManager;
        boolean fraudCaseReviewRequiredFalse = Boolean.FALSE.equals(response.getFraudCaseReviewRequired());
        boolean fraudCaseReviewMobileOnlyRequiredFalse = Boolean.FALSE.equals(response.getFraudCaseReviewMobileOnlyRequired());
        boolean isFromFraudCaseReviewPushNotification = false;

        // The push-notification extra is read and removed only when both review flags are
        // explicitly FALSE; null counts as neither. Removing it keeps a later response from
        // reusing it.
        if (fraudCaseReviewRequiredFalse && fraudCaseReviewMobileOnlyRequiredFalse && getIntent()!=null){
            isFromFraudCaseReviewPushNotification = getIntent().getBooleanExtra("KEY_IS_FROM_FRAUD_CASE_REVIEW_PUSH_NOTIFICATION", false);
            getIntent().removeExtra("KEY_IS_FROM_FRAUD_CASE_REVIEW_PUSH_NOTIFICATION");
        }

        // Branches are tested in order and the first match wins. Example: both review flags FALSE,
        // the push extra true and FraudCaseReview on takes this branch. It does not set
        // actionItemsReceived, so readiness stays false after the device-status request.
        if ((isFromFraudCaseReviewPushNotification || (Boolean.TRUE.equals(response.getFraudCaseReviewMobileOnlyRequired())))&&(hasFeature("FraudCaseReview"))){
            handleCdccRequired(response);

            if ((Boolean.TRUE.equals(response.getCcFraudReviewRequired())) && (hasFeature("FraudOptimizationAlert"))) {
                getUserLocal().setFRMRequired(true);
            }
            //flags for Fraud Case Push Notification
            interstitialFlowManager.getFrmPush().setHasReceived(true);
            interstitialFlowManager.getCdccDetails().setHasReceived(true);
            new LoadingFragment().show(getSupportFragmentManager(), "LoadingFragment");
            actionItemsViewModel.requestDeviceStatus();
        } else if (Boolean.TRUE.equals(response.getFraudCaseReviewRequired())&&(hasFeature("FraudCaseReview"))){
            getUserLocal().setFraudCaseReviewRequired(true);

            //flags for Fraud Case Push Notification
            interstitialFlowManager.getFrmPush().setHasReceived(true);
            interstitialFlowManager.getCdccDetails().setHasReceived(true);

            handleCdccRequired(response);

            if ((Boolean.TRUE.equals(response.getCcFraudReviewRequired())) && (hasFeature("FraudOptimizationAlert"))) {
                getUserLocal().setFRMRequired(true);
            }
            actionItemsReceived = true;
        } else if (Boolean.TRUE.equals(response.getCcFraudReviewRequired()) && (hasFeature("FraudOptimizationAlert"))) {
            getUserLocal().setFRMRequired(true);
            handleCdccRequired(response);
            interstitialFlowManager.getCdccDetails().setHasReceived(true);

                    actionItemsReceived = true;
        } else if (Boolean.TRUE.equals(response.getCdccRequired()) && hasFeature("CDCC") && actionItemsViewModel.isEligibleForCDCC()) {
            getUserLocal().setCDCCRequired(true);
                interstitialFlowManager.getCdccDetails().setFetching(true);
                actionItemsViewModel.fetchFeatureCDCC();
        } else if (KycUtils.isKycRequired(response) && getUserLocal().isKycRequired()) {
            interstitialFlowManager.getKyc().setHasReceived(true);
                interstitialFlowManager.getCdccDetails().setHasReceived(true);

            kycRequired = true;
            actionItemsReceived = true;
        } else {
            getUserLocal().setFraudCaseReviewRequired(false);
            getUserLocal().setFRMRequired(false);
            getUserLocal().setCDCCRequired(false);
                interstitialFlowManager.getCdccDetails().setHasReceived(true);
                actionItemsReceived = true;
        }

            // Whatever branch ran, these four interstitials are marked as received before the
            // readiness check.
            interstitialFlowManager.getCdcc().setHasReceived(true);
            interstitialFlowManager.getFrm().setHasReceived(true);
            interstitialFlowManager.getKyc().setHasReceived(true);
            interstitialFlowManager.getFrmPush().setHasReceived(true);

        if (isSignOnReady()) {
            routeAfterLogin();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate restore freshInstall after recreation, instead of the preference value it
        // has already reset.
        outState.putBoolean("KEY_FRESH_INSTALL", freshInstall);
    }

    @Override
    public void showFirstTimeSignOnScreen() {
        // The same gate as navigateToRegister: if config is not ready while enabled, only a config
        // fetch happens.
        if (appConfigDownloaded || !appConfigEnabled) {
            if(isCahLoginEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_FRESH_INSTALL", freshInstall);
                navController.navigate(R.id.action_onboardingExistingClientFragment_to_edesFragment, bundle);
            } else {
                navController.navigate(R.id.action_onboardingExistingClientFragment_to_signOnScreenFragment);
            }
            trackSignOnState();
        } else {
            fetchAppConfig();
        }
    }

    @Override
    public void tourApp() {
        Intent viewIntent = new Intent(getApplicationContext(), DiscoveryActivity.class);
        // REORDER_TO_FRONT brings an existing DiscoveryActivity in this task forward instead of
        // creating another.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        viewIntent.putExtra("EXTRA_BACK_NAVIGATION", true);
        startActivity(viewIntent);
        getSignOnAnalytics().trackTourAppAction();
    }

    @Override
    public boolean onSidePanelItemClick(SidePanelDrawerItem sidePanelDrawerItem) {
        // Clears remember-card for reset password whichever login path follows.
        if (SidePanelDrawerType.RESET_PASSWORD == sidePanelDrawerItem) {
            getSignOnScreenViewModel().setRememberCard(false);
        }
        // REDIRECT ON EDES
        if(isCahLoginEnabled()) {
            if (getDrawerController() != null) {
                getDrawerController().close();
            }

            // Handle navigation for Register, Reset Password, and Welcome items
            if (sidePanelDrawerItem == SidePanelDrawerType.REGISTER || sidePanelDrawerItem == SidePanelDrawerType.RESET_PASSWORD || sidePanelDrawerItem == SidePanelDrawerType.WELCOME) {
                Bundle bundle = new Bundle();

                if (sidePanelDrawerItem.equals(SidePanelDrawerType.REGISTER)) {
                    bundle.putString("EDES_FLOW", "REGISTRATION");
                    getIntent().putExtra("drawer", SidePanelDrawerType.REGISTER.getId());
                } else if (sidePanelDrawerItem.equals(SidePanelDrawerType.RESET_PASSWORD)) {
                    bundle.putString("EDES_FLOW", "RESET_PASSWORD");
                    getIntent().putExtra("drawer", SidePanelDrawerType.RESET_PASSWORD.getId());
                } else if (sidePanelDrawerItem.equals(SidePanelDrawerType.WELCOME)) {
                    bundle.putString("EDES_FLOW", "SIGN_ON");
                    getIntent().putExtra("drawer", SidePanelDrawerType.WELCOME.getId());
                } else {
                    return false;
                }

                navController.navigate(R.id.action_edesFragment_to_edesFragment, bundle);
                return false;
            }
        }
        return super.onSidePanelItemClick(sidePanelDrawerItem);
    }

    @Override
    public void updateNavigationDrawerSelectedItem(int itemId) {
        // Writes the extra that getSidePanelSelection reads, then redraws the selection.
        getIntent().putExtra("drawer", itemId);
        showSelectedDrawerItem();
    }

    @Override
    public boolean hasAuthenticationHelper() {
        return true;
    }

}
