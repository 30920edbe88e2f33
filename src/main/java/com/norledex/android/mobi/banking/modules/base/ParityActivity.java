package com.norledex.android.mobi.banking.modules.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norledex.android.mobi.banking.BundleConstants;
import com.norledex.android.mobi.banking.DeepLinkActivity;
import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.LauncherActions;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ChatExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureHighlightViewModel;
import com.norledex.android.mobi.banking.extensions.IOExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.interfaces.BaseActivity;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.main.controllers.AppConfigController;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewActivity;
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchActivity;
import com.norledex.android.mobi.banking.modules.onboarding.TransactionAlertOnBoardingViewProvider;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.SmartSearchArgs;
import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.ErrorViewListener;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.helpers.AuthenticationRequestHelper;
import com.norledex.ebanking.helpers.DownloadDocumentHelper;
import com.norledex.ebanking.helpers.TargetedOfferRequestHelper;
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreRequestHelper;
import com.norledex.ebanking.helpers.UserPreferencesRequestHelper;
import com.norledex.ebanking.helpers.config.RolloutServicesRequestHelper;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.nga.NgaResponse;
import com.norledex.ebanking.models.offers.ExclusiveOffer;
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.interfaces.DocumentDownloadListener;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.framework.services.AuthenticationRequestCallback;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.utils.Constants;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.system.SupportUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Base of the banking screens: the side panel and session of SidePanelActivity, plus the links
 * every screen opens (internal deep links, exit links, Ember web screens, external browser), the
 * default error handling of service requests and the screen's default options, which subclasses
 * override.
 */
public abstract class ParityActivity extends SidePanelActivity implements BaseActivity, DocumentDownloadListener, WebLinkListener,
        RolloutServicesRequestHelper.Callback, UserPreferencesRequestHelper.FetchUserPreferencesCallback,
        TargetedOfferRequestHelper.Callback, ErrorViewListener, TransactionAlertOnBoardingViewProvider.Listener,
        DownloadDocumentHelper.Callback, AuthenticationRequestCallback, MessageCentreRequestHelper.NotificationCountCallback {

    /**
     * Request code of the Ember screens opened without one of their own.
     */
    public static final int REQUEST_CODE_EMBER_WEBKIT = 0;

    /**
     * Request code of the transaction-alert onboarding screen, and the results it gives besides
     * RESULT_OK (opted in): declined, or to be reminded later.
     */
    public static final int REQUEST_CODE_TRANSACTION_ONBOARDING_ALERT = 10009;
    public static final int RESULT_ONBOARDING_CANCEL = RESULT_FIRST_USER + 1;
    public static final int RESULT_ONBOARDING_REMIND_LATER = RESULT_FIRST_USER + 2;

    /**
     * Request code of the one-time verification code screen that handleOTVCEvent opens.
     */
    public static final int REQUEST_CODE_OTVC = 10001;

    /**
     * The request that the server answered with the one-time verification code challenge.
     */
    public Request otvcRequest;

    /**
     * The alert that the onboarding offers, chosen by isEligibleForTransactionAlertOnBoarding.
     */
    public String alertName;
    public String alertPurposeCode;

    /**
     * Adds the title to the launch arguments when it is to be shown.
     */
    public static ArgsBuilder getArgsBuilder(ArgsBuilder builder, boolean showTitle, String title) {
        if (showTitle && title != null && !title.isEmpty()) {
            builder.addTitle(title);
        }
        return builder;
    }

    // region Screen options

    public boolean showParityDefaultActionBar() {
        return true;
    }

    /**
     * Screens that take over the action bar themselves, for example to show a message in place of
     * the regular flow, override this.
     */
    public boolean activityManagesActionbar() {
        return false;
    }

    /**
     * Sets the screen's theme before its content is made; screens with a theme of their own
     * override this.
     */
    public void setupTheme() {
    }

    public boolean hasAuthenticationHelper() {
        return false;
    }

    public boolean hasMessageCentre() {
        return false;
    }

    public boolean hasActionBarBack() {
        return false;
    }

    public boolean shouldShowBackButton() {
        return false;
    }

    public boolean isBackEnabled() {
        return false;
    }

    /** Screens that show their own dialogs close them here; the base shows none. */
    public void dismissDialogs() {
    }

    @Override
    public boolean hasSessionCheck() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setupTheme();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        if (hasAuthenticationHelper()) {
            getRequestHelpers().registerHelper(AuthenticationRequestHelper.class);
        }
    }

    @Override
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setForcedScreenOrientation() {
        if (DisplayUtils.isPhone()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public SidePanelDrawerController getSidePanelDrawerController() {
        return getDrawerController();
    }

    /**
     * A screen opened without a "drawer" extra (the web pages of launchEmberWebView and
     * launchEmberWebKit, which read their title and feature from it) has the default entry.
     */
    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        SidePanelDrawerItem selection = super.getSidePanelSelection();
        return selection != null ? selection : SidePanelDrawerType.DEFAULT;
    }

    public boolean getBoolean(int resId) {
        return getResources().getBoolean(resId);
    }

    /**
     * The helper reports to this screen, which answers the preferences it asks for.
     */
    public UserPreferencesRequestHelper getUserPreferencesRequestHelper() {
        UserPreferencesRequestHelper helper = getRequestHelpers().getHelper(UserPreferencesRequestHelper.class);
        helper.attachCallback(this);
        return helper;
    }

    /**
     * Opens the screen of a drawer item with a back button in place of the drawer.
     */
    public void startNewActivityWithBackIntent(SidePanelDrawerItem item) {
        Intent intent = getSidePanelDrawerController().getLaunchIntent(item);
        if (intent != null) {
            intent.putExtra(ArgsBuilder.ARG_ACTIONBAR_BACK_BUTTON, true);
            startActivity(intent);
        }
    }

    /**
     * Makes the highlight the activity's current one; the screen observing it draws it over its view.
     */
    public void requestNextFeatureHighlightView(FeatureHighlight highlight, String page) {
        ViewModelProviders.of(this).get(FeatureHighlightViewModel.class).setCurrentFeatureHighlight(highlight);
    }

    // endregion

    // region Content messages

    @Override
    public void setContentViewForWarmMessage() {
        setContentViewMessage(getTitle() != null ? getTitle().toString() : "");
    }

    @Override
    public void setContentViewMessage(String message) {
        TextView messageView = new TextView(this);
        messageView.setText(message);
        setContentView(messageView);
    }

    @Override
    public void setContentViewMessage(int message, int menuResId) {
        setContentViewMessage(getString(message));
        if (getDrawerController() != null && getSidePanelSelection() != null
                && getSidePanelSelection().getId() == menuResId) {
            getDrawerController().setSelectedItem(null);
        }
    }

    @Override
    public void makeAccessibilityAnnouncement(View view) {
        if (view != null && view.getContentDescription() != null) {
            view.announceForAccessibility(view.getContentDescription());
        }
    }

    // endregion

    // region Session

    /**
     * The user was inactive: the session is checked, which signs out when it has timed out.
     */
    @Override
    public void onReceiveUserInactivity(Intent intent) {
        if (BANKING.getSessionIntegration() != null) {
            BANKING.getSessionIntegration().checkSession();
        }
    }

    @Override
    public void performLogout() {
        getAlertFactory().performLogout();
    }

    public void performLogout(String title) {
        getAlertFactory().performLogout(title);
    }

    @Override
    public void showLogoutAlert() {
        getAlertFactory().showLogoutAlert(this, v -> performLogout());
    }

    /**
     * Asks which features are rolled out for the user; a feature name leaves that feature out. The
     * answer comes to handleFetchFeaturesEnabledSuccess or handleFetchFeaturesEnabledFailure.
     */
    public void requestRolloutService(String featureToExclude) {
        RolloutServicesRequestHelper helper = getRequestHelpers().getHelper(RolloutServicesRequestHelper.class);
        helper.attachCallback(this);
        if (featureToExclude == null) {
            helper.fetchFeaturesEnabled();
        } else {
            helper.excludeFeature(featureToExclude);
        }
    }

    /**
     * The rolled out features are marked as downloaded and kept in the session; screens that go
     * on after the answer override this and call it first.
     */
    @Override
    public void handleFetchFeaturesEnabledSuccess(RolloutServices featuresEnabled) {
        featuresEnabled.setFeaturesDownloaded(true);
        getSessionInfo().setRolloutServices(featuresEnabled);
    }

    @Override
    public void handleFetchFeaturesEnabledFailure() {
        getSessionInfo().getRolloutServices().setFeaturesDownloaded(true);
    }

    /**
     * Once the user's preferences are fetched, or refused, the flow goes on to the rolled out
     * features; screens with their own use of the preferences override this.
     */
    @Override
    public void handleGetUserPreferencesSuccess(boolean fromSignOn, UserOnlineBankingPreferences userPreferences) {
        requestRolloutService(null);
    }

    @Override
    public void handleGetUserPreferencesFailure(boolean fromSignOn) {
        requestRolloutService(null);
    }

    /**
     * Sensor data sent with sign-on and password requests: the bot-manager stand-in gathers none.
     */
    public String getSensorData() {
        return "";
    }

    /**
     * Asks for the count of the user's exclusive offers; the answer comes to
     * handleFetchOffersCountSuccess, which shows it on the side panel.
     */
    public void fetchExclusiveOffersCount(boolean refresh) {
        TargetedOfferRequestHelper helper = getRequestHelpers().getHelper(TargetedOfferRequestHelper.class);
        if (helper == null) {
            helper = (TargetedOfferRequestHelper) getRequestHelpers().registerHelper(TargetedOfferRequestHelper.class);
        }
        helper.attachCallback(this);
        helper.fetchExclusiveOffersCount(refresh);
    }

    @Override
    public void handleFetchOffersCountSuccess(boolean isDrawerRequest, ExclusiveOffer exclusiveOffer) {
        getSessionInfo().addToSession("TARGETED_OFFER_EXCLUSIVE_OFFERS_COUNT", exclusiveOffer);
        if (exclusiveOffer != null && getSidePanelDrawerController() != null) {
            getSidePanelDrawerController().updateTargetedOfferCount(exclusiveOffer.getCount());
        }
    }

    @Override
    public void handleFetchOffersCountFailed(boolean isDrawerRequest) {
    }

    // endregion

    // region Service requests

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request originalRequest, Response response) {
        // The observer reports the request code here, and shows the default error of a failed
        // request itself once every listener has had the responses. The offer teasers and pushed
        // offers that the offers module requests through this screen are handed on to it.
        getProductOffersManager().onCompleteServiceRequest(statusCode, requestCode, originalRequest, response);
    }

    /**
     * The server asks for a one-time verification code: the verification screen opens with the
     * challenge and answers to onActivityResult.
     */
    @Override
    public void handleOTVCEvent(Response response, Request request) {
        otvcRequest = request;
        Bundle bundle = new Bundle();
        bundle.putByteArray("ARG_RESPONSE", IOExtensionsKt.asBytes(response.getResult(NgaResponse.class)));
        bundle.putBoolean("ARG_IS_POST_SIGN_ON", getSessionInfo().isUserLoggedIn());
        ActivityExtensionsKt.navigateLauncherAction(this, LauncherActions.OTVC, bundle, REQUEST_CODE_OTVC);
    }

    /**
     * A verified sign-on returns the signed-on user, which the session keeps; another verified
     * request is sent again with the verified transaction (the MFA header); a verification that
     * did not succeed goes to handleOtvcFailure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_OTVC) {
            if (resultCode != RESULT_OK) {
                handleOtvcFailure();
            } else if (data != null && data.getSerializableExtra("ARG_RESPONSE") instanceof User) {
                getSessionInfo().setUser((User) data.getSerializableExtra("ARG_RESPONSE"));
            } else if (data != null && otvcRequest instanceof EBankingRequest) {
                ((EBankingRequest<?>) otvcRequest).setOtvcTransactionCode(data.getStringExtra(Constants.TRANSACTION_ID));
                makeServiceRequest((EBankingRequest<?>) otvcRequest, otvcRequest.getRequestCode());
            }
        }
    }

    /**
     * Shows the problems of the request's responses through the alert factory.
     */
    @Override
    public void handleDefaultError(Request originalRequest) {
        Problems problems = null;
        for (Response response : ((Request<?>) originalRequest).getResponses().values()) {
            if (response != null) {
                problems = response.getProblems();
                break;
            }
        }
        getAlertFactory().handleDefaultError(this, problems != null ? problems : new Problems());
    }

    /**
     * Shows the problems through the alert factory; without problems the generic error shows.
     */
    @Override
    public void showError(Problems problems) {
        getAlertFactory().handleDefaultError(this, problems != null ? problems : new Problems());
    }

    /**
     * Shows the given problems through the alert factory; without problems the generic error shows.
     */
    public void handleDefaultError(Problems problems) {
        getAlertFactory().handleDefaultError(this, problems != null ? problems : new Problems());
    }

    /**
     * Shows the error codes a screen was started with: a single code before a list of codes. Each
     * extra is removed once shown, so handling the same intent again shows nothing.
     */
    public void handleErrorFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("EXTRA_ERROR_CODE") && intent.getStringExtra("EXTRA_ERROR_CODE") != null) {
            ErrorAlertFactory.showSingleErrorMessage(this, intent.getStringExtra("EXTRA_ERROR_CODE"));
            intent.removeExtra("EXTRA_ERROR_CODE");
        } else if (intent.hasExtra("EXTRA_ERROR_CODES")) {
            String[] codes = intent.getStringArrayExtra("EXTRA_ERROR_CODES");
            ErrorAlertFactory.showMultipleErrorMessage(this, codes != null ? Arrays.asList(codes) : null);
            intent.removeExtra("EXTRA_ERROR_CODES");
        }
    }

    // endregion

    // region Links

    /**
     * The exit message of the launch arguments, if any, tells the user that they leave the app.
     */
    @Override
    public void onDisplayExitMessage() {
        final int messageResId = getIntent().getIntExtra(ArgsBuilder.ARG_MESSAGE, 0);
        if (messageResId != 0) {
            Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a page of the bank's web site outside the app's screens.
     */
    @Override
    public void launchExitTokenRequest(String uri) {
        launchWebsite(uri, true);
    }

    /**
     * Opens an investing page: the session is told that the investing site is entered, then the
     * page opens through its exit token request.
     */
    public void launchExitTokenRequestForInvestorsEdge(String uri) {
        if (BANKING.getSessionIntegration() != null) {
            BANKING.getSessionIntegration().launchInvestorsEdge();
        }
        launchExitTokenRequest(uri);
    }

    public void startMyProfile() {
        ActivityExtensionsKt.navigateLauncherAction(this, LauncherActions.MY_PROFILE, null, 0);
    }

    /**
     * Opens the meeting scheduler that a web page's deep link resolved to.
     */
    public void startMeetingSchedular(Intent meetingSchedulerIntent) {
        startActivity(meetingSchedulerIntent);
    }

    public void launchInternalDeepLink(String internalDeepLink) {
        new DeepLinkHelper().launchDeepLinkInternal(this, Uri.parse(internalDeepLink));
    }

    public void launchCallToActionInternalDeepLink(String internalDeepLink) {
        launchInternalDeepLink(internalDeepLink);
    }

    /**
     * The bar's message centre, chat and smart search items (setupGenericToolbarMenu, and their action views' clicks)
     * open what the Compose bars' buttons open; its global search item opens the global search page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_message_centre) {
            startMessageCenter();
        } else if (item.getItemId() == R.id.menu_item_chat) {
            loadChatBot(true);
        } else if (item.getItemId() == R.id.menu_item_smart_search) {
            launchSmartSearch();
        } else if (item.getItemId() == R.id.menu_item_global_search) {
            startActivity(new Intent(this, GlobalSearchActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void launchSmartSearch() {
        // The web screen shows smart search for its launch arguments (no question typed yet).
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_LAUNCH", new SmartSearchArgs(null));
        ActivityExtensionsKt.navigateLauncherAction(this, LauncherActions.SMART_SEARCH, bundle, 0);
    }

    public void startMessageCenter() {
        startActivity(getDrawerItemIntent(SidePanelDrawerType.MESSAGE_CENTRE));
    }

    /**
     * The launch intent of a drawer item, for screens with a drawer or without one (the security hub's bar).
     */
    private Intent getDrawerItemIntent(SidePanelDrawerItem item) {
        SidePanelDrawerController controller = new SidePanelDrawerController();
        controller.activity = this;
        return controller.getLaunchIntent(item);
    }

    /**
     * Opens chat: live chat while a session is active, or when live chat is the only chat offered;
     * otherwise the chat bot when it is enabled.
     */
    public void loadChatBot(boolean isChatBot) {
        if (ChatExtensionsKt.getShouldLaunchLiveChat()) {
            startActivity(getDrawerItemIntent(SidePanelDrawerType.ENTERPRISE_LIVECHAT));
        } else if (ChatExtensionsKt.isChatBotEnabled()) {
            startActivity(getDrawerItemIntent(SidePanelDrawerType.CHATBOT));
        }
    }

    /**
     * Opens a link through the deep link screen, which routes it into the app, or hands it on to an
     * app that can open it.
     */
    public void launchLink(String link) {
        startActivity(new Intent(this, DeepLinkActivity.class).setData(Uri.parse(link)));
    }

    /**
     * The masthead's back and close buttons go back as the system back key does.
     */
    public void onBackPressedCompat() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Screens that show feature highlights say so; none by default.
     */
    @Deprecated
    public boolean hasFeatureHighlighting() {
        return false;
    }

    public AppConfigController getAppConfigController() {
        return AppConfigController.get(getSupportFragmentManager());
    }

    /**
     * Appends the locale and channel query parameters, plus brand and segment when the user is
     * logged in, to a fraud review url ending with the query separator.
     */
    public String generateFRMUrl(String frmUrl) {
        frmUrl += "locale=" + LocaleUtils.getLocale().getLanguage();
        if (BANKING.getSessionInfo().isUserLoggedIn()) {
            frmUrl += "&brand=cibc&channel=native&segment=" + BANKING.getSessionInfo().getUserSegment().getAemCode();
        } else {
            frmUrl += "&channel=native";
        }
        return frmUrl;
    }

    /**
     * Returns to the first screen of the selected drawer section, closing this one.
     */
    public void navigateToBeginning() {
        Intent intent = getSidePanelDrawerController().getLaunchIntent(getSidePanelSelection());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    // region Transaction-alert onboarding

    /**
     * The pre-login requests that the onboarding waits for: accounts and pushed offers.
     */
    public boolean isPreLoginRequestCompleted() {
        return getSessionInfo().getOnBoardingCompletedRequests().containsAll(Arrays.asList("FETCH_ACCOUNTS", "PUSHED_OFFER_V2_URL"));
    }

    /**
     * The onboarding is offered for the real-time transaction alert, else for the shop-with-points
     * alert, when the rolled out features show it; the alert offered is kept for the results.
     */
    public boolean isEligibleForTransactionAlertOnBoarding() {
        RolloutServices rolloutServices = getSessionInfo().getRolloutServices();
        if (rolloutServices == null || !rolloutServices.isFeaturesDownloaded()) {
            return false;
        }
        if (rolloutServices.isFeatureShown(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION)) {
            alertName = BundleConstants.KEY_ALERT_RTTA;
            alertPurposeCode = BundleConstants.KEY_ALERT_RTTA_PURPOSE_CODE;
            return true;
        }
        if (rolloutServices.isFeatureShown(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_POINTS_SHOPPING)) {
            alertName = BundleConstants.KEY_ALERT_SWPA;
            alertPurposeCode = BundleConstants.KEY_ALERT_SWPA_PURPOSE_CODE;
            return true;
        }
        return false;
    }

    public void showTransactionAlertOnBoarding() {
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstants.KEY_ALERT_NAME, alertName);
        bundle.putString(BundleConstants.KEY_ALERT_PURPOSE_CODE, alertPurposeCode);
        ActivityExtensionsKt.navigateLauncherAction(this, LauncherActions.TRANSACTION_ALERT_ONBOARDING, bundle, REQUEST_CODE_TRANSACTION_ONBOARDING_ALERT);
    }

    public void showTransactionAlertOnboardingOptInConfirmation(String alertPurposeCode, SimpleAlertFragment.DismissListener dismissListener) {
        new TransactionAlertOnBoardingViewProvider(this).transactionAlertOptInAlert(new WeakReference<>(this), alertPurposeCode, dismissListener);
    }

    public void showTransactionAlertOptOutConfirmation(String alertName, String alertPurposeCode, SimpleAlertFragment.DismissListener dismissListener) {
        new TransactionAlertOnBoardingViewProvider(this).transactionAlertOptOutAlert(new WeakReference<>(this), alertName, alertPurposeCode, dismissListener);
    }

    /**
     * Opens the alert settings at the alert of the given purpose code.
     */
    @Override
    public void deepLinkTransactionAlerts(boolean isOptIn, String alertType) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstants.KEY_ALERT_PURPOSE_CODE, alertType);
        ActivityExtensionsKt.navigateLauncherAction(this, LauncherActions.MANAGE_ALERTS, bundle, 0);
    }

    /**
     * The user preferences that stop the onboarding of the feature from being offered again.
     */
    public UserOnlineBankingPreferences getOnlineBankingPreferenceForTransactionAlert(RolloutServices.Feature feature) {
        UserOnlineBankingPreferences preferences = new UserOnlineBankingPreferences();
        preferences.setDismissedOnboardingFeatures(new ArrayList<>(Collections.singletonList(feature.getFeatureName())));
        return preferences;
    }

    // endregion

    public void launchExternalBrowser(String url) {
        launchURLInExternalBrowser(url, false);
    }

    public void launchEmberWebKit(int requestCode, String url, String title, boolean showTitle, boolean hasBackButton) {
        ArgsBuilder builder = getArgsBuilder(new ArgsBuilder().addUrl(url), showTitle, title);
        if (hasBackButton) {
            builder.useActionbarBackButton();
        }
        Intent intent = new Intent(this, EmberWebKitActivity.class);
        intent.putExtras(builder.getArgs());
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", requestCode);
        startActivityForResult(intent, requestCode);
    }

    public void launchEmberWebKit(int requestCode, String url, String title, boolean showTitle, boolean hasBackButton,
                                  int drawerSelection, boolean shouldTrack) {
        ArgsBuilder builder = getArgsBuilder(new ArgsBuilder().addUrl(url), showTitle, title)
                .setDrawerSelection(drawerSelection)
                .setShouldTrack(shouldTrack);
        if (hasBackButton) {
            builder.useActionbarBackButton();
        }
        Intent intent = new Intent(this, EmberWebKitActivity.class);
        intent.putExtras(builder.getArgs());
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", requestCode);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void launchEmberWebKit(int requestCode, String url, String title, boolean showTitle, boolean hasBackButton,
                                  boolean configChange) {
        launchEmberWebKit(requestCode, url, title, showTitle, hasBackButton);
    }

    /**
     * Opens the Ember screen of a credit card consent, with the date code and skip code it reads.
     */
    @Override
    public void launchEmberWebKitCDCC(int requestCode, String url, String title, boolean showTitle, boolean hasBackButton,
                                      String cdccDateCode, boolean cdccSkipCode, boolean configChange) {
        ArgsBuilder builder = getArgsBuilder(new ArgsBuilder().addUrl(url), showTitle, title);
        if (hasBackButton) {
            builder.useActionbarBackButton();
        }
        Intent intent = new Intent(this, EmberWebKitActivity.class);
        intent.putExtras(builder.getArgs());
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", requestCode);
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_CDCC_DATE_CODE", cdccDateCode);
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_CDCC_SKIP_CODE", cdccSkipCode);
        startActivityForResult(intent, requestCode);
    }

    public void launchEmberWebView(String url, String title, boolean showTitle, boolean hasBackButton) {
        ArgsBuilder builder = getArgsBuilder(new ArgsBuilder().addUrl(url), showTitle, title);
        if (hasBackButton) {
            builder.useActionbarBackButton();
        }
        Intent intent = new Intent(this, EmberWebViewActivity.class);
        intent.putExtras(builder.getArgs());
        startActivity(intent);
    }

    public void launchEmberWebView(String url, String title, boolean showTitle) {
        launchEmberWebView(url, title, showTitle, false);
    }

    public void launchEmberWebView(int urlResId, int titleResId) {
        ArgsBuilder builder = new ArgsBuilder().addUrl(urlResId).addTitle(titleResId).useActionbarBackButton();
        Intent intent = new Intent(this, EmberWebViewActivity.class);
        intent.putExtras(builder.getArgs());
        startActivity(intent);
    }

    // endregion

    // region Documents

    @Override
    public void downloadDocument(String url, String fileName) {
        getDownloadDocumentHelper().downloadDocument(this, url, fileName);
    }

    @Override
    public void downloadHISAPdf(String url) {
        getDownloadDocumentHelper().downloadPdf(this, url);
    }

    @Override
    public void downloadPdf(String url) {
        getDownloadDocumentHelper().downloadPdf(this, url);
    }

    /**
     * Opens a saved product document in a viewer app, which reads it through the file provider.
     */
    public void handleDownloadProductDocumentSuccess(File document) {
        Uri uri = SupportUtils.getFilePath(this, BANKING.getConfig().getFileProvider(), document);
        Intent viewerIntent = new Intent(Intent.ACTION_VIEW);
        viewerIntent.setDataAndType(uri, getContentResolver().getType(uri));
        viewerIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(viewerIntent);
    }

    /** A PDF that downloadPdf saved opens in a viewer app, as a product document does. */
    @Override
    public void handleDownloadPDFSuccess(File file) {
        handleDownloadProductDocumentSuccess(file);
    }

    /** A document that downloadDocument saved opens in a viewer app, as a product document does. */
    @Override
    public void handleDownloadDocumentSuccess(File file) {
        handleDownloadProductDocumentSuccess(file);
    }

    private DownloadDocumentHelper getDownloadDocumentHelper() {
        DownloadDocumentHelper helper = getRequestHelpers().getHelper(DownloadDocumentHelper.class);
        return helper != null ? helper : (DownloadDocumentHelper) getRequestHelpers().registerHelper(DownloadDocumentHelper.class);
    }

    // endregion

    /** Drops the signed-in user's data when a sign-on screen starts afresh. */
    public void clearApplicationSession() {
        getSessionInfo().clearUserData();
    }

    /** Asks the message centre for the unread message count again; the answer comes to handleFetchNotificationCountSuccess. */
    public void forceRefreshUnreadMessageCount(boolean isInitialCheck) {
        MessageCentreRequestHelper helper = getRequestHelpers().getHelper(MessageCentreRequestHelper.class);
        helper.attachCallback(this);
        helper.fetchUnreadMessageCount(isInitialCheck);
    }

    /** The session keeps the counts, which the message centre's badges read. */
    @Override
    public void handleFetchNotificationCountSuccess(NotificationCounts notificationCounts) {
        getSessionInfo().addToSession("MESSAGE_CENTER_NOTIFICATION_COUNT", notificationCounts);
    }

    /** The helper that fetches the rollout services of the signed-in user. */
    public RolloutServicesRequestHelper getRolloutServicesRequestHelper() {
        return getRequestHelpers().getHelper(RolloutServicesRequestHelper.class);
    }

    /** Sets the screen's own content; screens that host a fragment leave it empty. */
    public void onSetContentView() {
    }

    /** Runs when a one-time verification fails; screens that hold a session clear it. */
    public void handleOtvcFailure() {
    }

    /** Whether an open-account session started before sign-on is running. */
    public boolean isOAOPreLoginSessionActive() {
        return getSessionInfo().isOAOPreLoginSessionActive();
    }
}
