/*
 * Runs a sign-on screen inside an OIDC authorization flow. On resume it fetches an OIDC session
 * for the source URI, and it hosts a sign-on form fragment whose mode (biometric, saved cards or
 * no saved cards) comes from the stored card profiles. A login request first fetches app config,
 * whose state goes to AppUpgradeHelpers with two SignOnAppConfigAction callbacks; the continue
 * methods then send credentials tagged with the OAuth session ID, waiting for the device-profiling
 * service when it hasn't finished. On success the session is filled in and the flow asks for a
 * callback URL, opens the nickname screen to save a new card, or opens DigitalAssetActivity;
 * failures and cancel open a callback URL in an external view or show an error alert. The oidc,
 * credentials, loading and profilingPending fields and the sign-on view model hold the state these
 * steps share.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.helpers.migration.MigrationMBankingToEBanking;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SignOnAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.ActivityLiveDataObserver;
import com.norledex.app.modules.systemaccess.NicknameActivity;
import com.norledex.app.modules.systemaccess.signon.CarouselViewController;
import com.norledex.app.modules.systemaccess.verifyme.tools.VerifyMeUtil;
import com.norledex.biometric.BiometricHelper;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.ServiceConstants;
import com.norledex.ebanking.helpers.SignonRequestHelper;
import com.norledex.ebanking.helpers.verifyme.VerifyMeExitFlowRequestHelper;
import com.norledex.ebanking.helpers.verifyme.VerifyMeSignOnRequestHelper;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.ServiceOutage;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.verifyme.VerifyMeValidateOidc;
import com.norledex.ebanking.requests.config.FetchConfigHelper;
import com.norledex.ebanking.requests.systemaccess.verifyme.VerifyMeGetCallBackUrlRequest;
import com.norledex.ebanking.types.BiometricType;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Meta;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.TransitionUtils;
import com.norledex.tools.system.ViewModelProviders;
import com.norledex.welcome.SignOnViewProvider;
import com.norledex.welcome.WelcomeViewProvider;
import com.norledex.welcome.fragment.SignOnFormFragment;
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet;
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel;
import com.tortazo.dalsalio.TMXProfilingHandle;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.fendetro.callbacks.ClickDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sign-on screen for the Verify Me flow.
 */
@AndroidEntryPoint
public class VerifyMeSignOnActivity extends Hilt_VerifyMeSignOnActivity implements VerifyMeSignOnRequestHelper.Listener,
        VerifyMeExitFlowRequestHelper.Callback, SignOnFormFragment.Callback, SignOnSwitchCardBottomSheet.Callback,
        BaseBottomSheetDialogListener, DalsaLioService.ProfileListener {

    public static final int DEFAULT_CODE = 0;

    public SignOnViewProvider signOnViewProvider;
    public WelcomeViewProvider welcomeViewProvider;
    /**
     * Set only by handleOidcRequestSuccess; while it is null or has an empty OAuth session ID,
     * onResume fetches it again and the continue and cancel paths show an error alert instead of
     * proceeding.
     */
    public VerifyMeValidateOidc oidc;
    /**
     * Read from EXTRA_SOURCE_URI once in onCreate; onResume passes its string form to the OIDC
     * fetch, so a later intent from onNewIntent does not change it.
     */
    public Uri sourceUri;
    /**
     * True while a request is in flight. It is cleared on navigation to DigitalAssetActivity or on
     * a default error for request code 3, and it is saved so a recreated activity keeps its
     * session rather than clearing it.
     */
    public boolean loading;

    public ConfigurationViewModel configViewModel;

    /**
     * Kept in a field so profilingCompleted can send the same credentials that
     * continueSignOnAfterAppConfig prepared before profiling finished.
     */
    public LoginCredentials credentials;

    @Inject public DalsaLioService dalsaLioService;
    /**
     * Set when a sign-on is requested before profiling has finished; profilingCompleted sends the
     * request only while it is true.
     */
    public boolean profilingPending = false;

    /**
     * Static accessor for the shared auto-login state, used for the sign-out toast, the
     * remember-card rule and the biometric auto-login path.
     */
    public static AutoLoginManager getAutoLoginManager2() {
        return BANKING.getUtilities().getAutoLoginManager();
    }

    /**
     * Returning null means no action bar controller; the masthead is set up in onCreate with
     * setupSupportActionbar instead.
     */
    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    @Override
    public boolean hasSessionCheck() {
        return false;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.VERIFY_ME_SIGNON;
    }

    @Override
    public boolean hasAuthenticationHelper() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so a profiling result can reach this activity; onDestroy sets it back
        // to null.
        dalsaLioService.setProfileListener(this);

        // When the activity is recreated while a sign-on was loading, the existing session is kept
        // and the sign-out flag is dropped so the toast is not shown again; otherwise any earlier
        // session is cleared before the screen is built.
        if (savedInstanceState != null && savedInstanceState.getBoolean("SAVE_LOADING", false)) {
            getIntent().removeExtra("DISPLAY_SIGNOUT");
        } else {
            clearApplicationSession();
        }

        // The theme has to be applied before setContentView so the layout inflates with the
        // biometric style.
        setupTheme();
        setContentView(R.layout.activity_systemaccess_verifyme_signon);

        TransitionUtils.prepareFadeTransition(this);

        TextView verifyMeCancelBtn = findViewById(R.id.verifyme_cancel_signon);
        ImageView carouselImageView = findViewById(R.id.carousel_img);

        carouselImageView.setContentDescription(getString(R.string.systemaccess_verifyme_carousel_content_description));

        TertiaryButtonComponent learnMoreButton = findViewById(R.id.learn_more);
        learnMoreButton.setOnClickListener(new VerifyMeSignOnClickListener(this, 0));

        // The extra is removed once it is consumed, so the sign-out toast shows only for the
        // intent that asked for it and never while auto login is about to run.
        if (getIntent().getBooleanExtra("DISPLAY_SIGNOUT", false) && !loading) {
            getIntent().removeExtra("DISPLAY_SIGNOUT");
            // avoid displaying signoff when auto login is activated
            if (!getAutoLoginManager2().isShouldTryAutoLogin()) {
                Toast.makeText(this, getString(R.string.successful_signoff), Toast.LENGTH_SHORT).show();
            }
        }

        logCustomAppBoyEvent("SignOnPageCampaign");

        Intent intent = getIntent();
        sourceUri = intent.getParcelableExtra("EXTRA_SOURCE_URI");

        signOnViewProvider = new SignOnViewProvider();
        welcomeViewProvider = new WelcomeViewProvider();

        SignOnFormFragment signOnFormFragment = new SignOnFormFragment();

        // The presenter is switched to this flow's mode before the fragment is attached, so its
        // first layout already uses it.
        signOnFormFragment.getPresenter().setVerifyMeSignOn(true);

        // The canonical class name is the tag that findSignOnFormFragment later uses to look the
        // fragment up again.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.sign_on_container, signOnFormFragment, SignOnFormFragment.class.getCanonicalName())
                .commit();
        // Picks the starting card: the id stored under LAST_CARD_SELECTED if it still exists,
        // otherwise the first saved profile, whose id is then written back. For example, if the
        // stored id belongs to a removed card, get returns null, so card 0 is selected and its id
        // replaces the stale preference.
        signOnViewModel().setSavedCardProfiles(getUtilities().getCardProfilesManager().get());
        if (signOnViewModel().getSavedCardProfiles().size() > 0) {
            String lastSelectedCardId = getPreferences().getString("LAST_CARD_SELECTED", null);
            CardProfile lastSelectedCard = getUtilities().getCardProfilesManager().get(lastSelectedCardId);
            if (lastSelectedCard == null) {
                lastSelectedCard = getUtilities().getCardProfilesManager().get().get(0);
                getPreferences().setString("LAST_CARD_SELECTED", lastSelectedCard.getId());
            }
            signOnViewModel().setSelectedSavedCardProfile(lastSelectedCard);
            // The form type follows the selected card: biometric when that card uses fingerprint,
            // saved cards otherwise, and no saved cards when the list is empty.
            if (lastSelectedCard.getPreferences().isUsesFingerprint()) {
                signOnViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.BIOMETRIC);
            } else {
                signOnViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.SAVED_CARDS);
            }

        } else {
            signOnViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.NO_SAVED_CARDS);
        }

        // The observer is added after the initial form type has been set, so it receives that
        // value as soon as the activity is active and adjusts the cancel button with it.
        signOnViewModel().getSignOnFormTypeLiveData().observe(this, new ActivityLiveDataObserver(1, this, verifyMeCancelBtn));

        ActivityExtensionsKt.setupSupportActionbar(this, null, MastheadNavigationType.NONE);

        // The config repository is built from FetchConfigHelper, which onSetupServiceLayer
        // registers.
        ConfigurationViewModelFactory factory =
                new ConfigurationViewModelFactory(AppUpgradeHelpers.createRepo(getRequestHelpers().getHelper(FetchConfigHelper.class)),
                        AppUpgradeHelpers.getAppVersion(this));
        configViewModel = new ViewModelProvider(this, factory).get(ConfigurationViewModel.class);
        // Each config state goes to AppUpgradeHelpers.processMessage together with two
        // SignOnAppConfigAction instances, told apart by the index 0 or 1.
        configViewModel.getAppConfigState().observe(this, state -> AppUpgradeHelpers.processMessage(this, state,
                new SignOnAppConfigAction(this, 0), new SignOnAppConfigAction(this, 1)));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dalsaLioService.setProfileListener(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replacing the intent makes later getIntent reads, such as the sign-out flag after
        // recreation, see the newest intent.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        getAnalyticsTrackingManager().getVerifyMeSignOnPackage().trackVerifyMeSignOnLoginState();

        // loading is set before the fetch, and the fetch runs only when there is no usable OAuth
        // session ID, so returning to a screen that already holds one does not start a new OIDC
        // request.
        loading = true;
        if (oidc == null || TextUtils.isEmpty(oidc.getOauthSessionId())) {
            getRequestHelpers().getHelper(VerifyMeSignOnRequestHelper.class).fetchOidcRequest(sourceUri.toString());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The loading flag is what onCreate checks on recreation to decide between keeping and
        // clearing the session.
        outState.putBoolean("SAVE_LOADING", loading);
        outState.putBoolean("EXTRA_FROM_MAIN", false);
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        CarouselViewController.get(getSupportFragmentManager());
        // These helpers must be registered before getHelper is called for them in onCreate,
        // onResume and the sign-on paths.
        getRequestHelpers().registerHelper(SignonRequestHelper.class);
        getRequestHelpers().registerHelper(VerifyMeSignOnRequestHelper.class);
        getRequestHelpers().registerHelper(VerifyMeExitFlowRequestHelper.class);
        getRequestHelpers().registerHelper(FetchConfigHelper.class);
    }

    @Override
    public void handleOtvcFailure() {
        // After a failed one-time verification code, both the cached user and the session token
        // are dropped, so the next attempt starts without a user.
        getSessionInfo().clearUserData();
        getSessionInfo().setSessionToken(null);
    }

    @Override
    public void handleOidcRequestSuccess(@NonNull VerifyMeValidateOidc response) {
        oidc = response;
    }

    @Override
    public void handleOidcRequestFailure(@NonNull Problems response) {
        // The loop stops at the first S001 model for which the response meta exists, and it takes
        // the callback URL from that meta. For example, models [E100, S001] with a meta whose
        // callback URL is set lead to handleCallBackUrl; an S001 without a URL leads to the login
        // error instead.
        String callBackUrl = null;

        // An S001 error carries the callback URL in its meta
        List<ErrorModel> models = response.getModels();
        if (models != null) {
            for (ErrorModel model : models) {
                if (model.getCode() != null && model.getCode().equals("S001")) {
                    Meta meta = response.getMeta();
                    if (meta != null) {
                        callBackUrl = meta.getCallbackUrl();
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(callBackUrl)) {
                handleCallBackUrl(callBackUrl);
            } else {
                signOnViewProvider.showLoginErrorVme(this, response);
            }
        }
    }

    @Override
    public void handleDefaultError(Request task) {
        super.handleDefaultError(task);

        // Only a default error on request code 3 clears loading; the base class handles the error
        // itself first.
        if (task.getRequestCode() == 3) {
            loading = false;
        }
    }

    /**
     * The primary locale of the current configuration drives the config fetch; the resulting state
     * reaches the observer registered in onCreate.
     */
    @Override
    public void onRequestLogin() {
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        Locale locale = ConfigurationCompat.getLocales(config).get(0);
        configViewModel.fetchData(locale, false, true);

    }

    @Override
    public void onRegisterPressed() {
        //NO-OP
    }

    @Override
    public void onResetPasswordPressed() {
        //NO-OP
    }

    @Override
    public void onRememberPassword(boolean isRemembered) {
        // Only turning remember-password on is tracked; turning it off records nothing.
        if (isRemembered) {
            signOnAnalytics().trackRememberPasswordAction();
        }
    }

    @Override
    public void onUsePassword() {
        signOnAnalytics().trackUsePasswordAction();
    }

    @Override
    public void onPasswordStateChanged(boolean showPassword) {
        signOnAnalytics().trackShowPasswordAction(showPassword);
    }

    @Override
    public void onSwitchCardPressed() {
        signOnAnalytics().trackSavedCardState();
        // The current selection is stored before the sheet opens, so checkCardSwap can later
        // compare it with the card the user leaves selected.
        signOnViewModel().setPreviousSelectedCard(getPreferences().getString("LAST_CARD_SELECTED", null));
        final SignOnSwitchCardBottomSheet savedCardsFragment = new SignOnSwitchCardBottomSheet();
        savedCardsFragment.setDisplayMode(BaseFragment.Mode.BOTTOM_SHEET);
        savedCardsFragment.show(getSupportFragmentManager(), "TAG_SAVED_CARDS_FRAGMENT");
    }

    @Override
    public void checkCardSwap(@NotNull String previousSelectedCard) {
        // The switch action is tracked only when the new selection differs from the stored one,
        // ignoring case.
        if (!signOnViewModel().getPreviousSelectedCard().equalsIgnoreCase(previousSelectedCard)) {
            signOnAnalytics().trackSwitchCardAction();
        }
    }

    @Override
    public void removeCardProfile(@NotNull CardProfile card, @NotNull Function0<Unit> callback) {
        // Both analytics events are sent before the confirmation is shown, so they are recorded
        // whether or not the user confirms; the dispatcher carries the card and callback for the
        // confirm click.
        signOnAnalytics().trackRemoveCardAction();
        signOnAnalytics().trackRemoveCardState();
        welcomeViewProvider.showRemoveSavedCardConfirmation(this, card, this,
                new ClickDispatcher(this, 9, card, callback));
    }

    @Override
    public void trackAddCard() {
        //NO-OP
    }

    @Override
    public void trackRemoveCardNo() {
        //NO-OP
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 11000 is the request code handleCallBackUrl uses for the external view; any return from
        // it goes back to sign-on whatever the result code.
        if (requestCode == 11000) {
            VerifyMeUtil.goBackToSignOn(this);
        } else if (requestCode == REQUEST_CODE_OTVC) {

            // After a successful code check with no user in session, login restarts through the
            // config fetch; with a user and an OIDC session, sign-on is completed.
            if (resultCode == RESULT_OK) {
                if (getSessionInfo().getUser() == null) {
                    onRequestLogin();
                    return;
                } else if (oidc != null) {
                    completeSignOn();
                }
            }
        } else if (requestCode == ServiceConstants.REQUEST_NICKNAME) {

            // Back from the nickname screen, a signed-in user is sent to DigitalAssetActivity in a
            // fresh task, and the form is reset so no password is left behind.
            if (getSessionInfo().getUser() != null) {
                Intent intent = new Intent(getApplicationContext(), DigitalAssetActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                loading = false;
                startActivity(intent);

                resetSignOnForm();
            }
        }
    }

    /**
     * Completing sign-on is refused with an alert when the card would be remembered but the
     * profiles manager already holds the maximum number of cards.
     */
    public final void completeSignOn() {
        if (shouldRememberCard() && getUtilities().getCardProfilesManager().hasMax()) {
            getAlertFactory().showSingleErrorMessage(this, "0006");
        } else {
            CardProfile currentCard = signOnViewModel().getSelectedSavedCardProfile();
            LoginCredentials credentials = signOnViewModel().getCredentials();
            // A selected profile with no id means the card was typed in, so a new profile with a
            // generated id and the masked card number becomes the session's card; a saved card is
            // used as it is and recorded as the last selection.
            if (currentCard.getId() == null) {
                CardProfile enteredCard = new CardProfile();
                enteredCard.generateId();
                enteredCard.setMaskedCard(StringUtils.maskCardNumber(credentials.getCardNumber()));
                getSessionInfo().setCardProfile(enteredCard);
            } else {

                getSessionInfo().setCardProfile(currentCard);
                getPreferences().setString("LAST_CARD_SELECTED", currentCard.getId());
                // Migrate user and hashed card when signing in with biometrics
                if (signOnViewModel().getSignOnFormTypeLiveData().getValue() == SignOnFormFragment.FormType.BIOMETRIC) {
                    new MigrationMBankingToEBanking().migrateUserHashedCard();
                }
            }

            // Users without the profile entitlement get an empty profile
            if (getSessionInfo().getUser() != null && !getSessionInfo().getUser().hasEntitlement(Entitlements.RETRIEVE_PROFILE_INFORMATION)) {
                getSessionInfo().getUser().setCustomerInfo(UserProfile.NoEntitlementProfile);
            }
            // onLogin runs only after the card profile and customer info have been put on the
            // session.
            getSessionInfo().onLogin();

            // Three exits: a login operation asks for the callback URL to finish the OIDC flow;
            // otherwise a card to remember is saved and the nickname screen opens; otherwise the
            // app goes straight to DigitalAssetActivity.
            if (oidc.getLfOperation() == VerifyMeValidateOidc.VerifyMeIfOperation.V_ME_LOGIN) {
                getRequestHelpers().getHelper(VerifyMeExitFlowRequestHelper.class).fetchCallbackUrl(VerifyMeGetCallBackUrlRequest.OperationType.V_ME_COMPLETE);
            } else if (shouldRememberCard()) {
                User user = getSessionInfo().getUser();
                CardProfile lastLoadedProfile = getSessionInfo().getCardProfile();
                // A typed-in card already got an id above, but an id is generated here too if the
                // session profile has none, so add and the LAST_CARD_SELECTED preference always
                // get a non-null id.
                if (lastLoadedProfile.getId() == null) {
                    lastLoadedProfile.generateId();
                }
                lastLoadedProfile.setMaskedCardFromUnmaskedCard(signOnViewModel().getCredentials().getCardNumber());

                if (user != null) {
                    // The hashed card comes from the user's encrypted value, so it is set only
                    // when the sign-on response user exists.
                    lastLoadedProfile.setHashedCard(user.getEncryptedValue());
                }

                getUtilities().getCardProfilesManager().add(lastLoadedProfile);
                getPreferences().setString("LAST_CARD_SELECTED", lastLoadedProfile.getId());
                signOnViewModel().setRememberCard(false); //set remember card to false once consumed.
                Intent newNickNameIntent = NicknameActivity.createIntent(this, SidePanelDrawerType.MY_ACCOUNTS);
                // The entry_point extra tells the nickname screen which flow opened it; its result
                // returns through onActivityResult with REQUEST_NICKNAME.
                newNickNameIntent.putExtra("entry_point", "vme");
                startActivityForResult(newNickNameIntent, ServiceConstants.REQUEST_NICKNAME);
            } else {
                Intent intent = new Intent(getApplicationContext(), DigitalAssetActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                loading = false;
                startActivity(intent);

                resetSignOnForm();
            }
        }
    }

    /**
     * The biometric prompt decrypts the profile's stored alias, IV and value;
     * BiometricSignOnCallback receives the result for this profile.
     */
    @Override
    public void onShowBiometrics(@NotNull CardProfile profile) {
        BiometricHelper biometricHelper = BiometricHelper.newInstance(this);

        BiometricHelper.BiometricPromptContent content = new BiometricHelper.BiometricPromptContent(
                getString(R.string.biometric_authentication_signon_title),
                getString(R.string.biometric_authentication_signon_confirm_text),
                "",
                getString(R.string.biometric_authentication_signon_cancel_button));

        BiometricHelper.DecryptObject decryptObject = new BiometricHelper.DecryptObject(profile.getHashedAlias(),
                profile.getHashedIV(),
                profile.getHashedValue());

        biometricHelper.decrypt(this, content, decryptObject, new BiometricSignOnCallback(this, profile));
    }

    /**
     * Builds hashed credentials from the auto-login data when both that data and an OIDC session
     * exist; otherwise it only refreshes the screen.
     */
    public void continueSignOnAfterAppConfigBioMetric() {

        AutoLoginManager autoLoginManager = getAutoLoginManager2();
        if (StringUtils.isNotEmpty(autoLoginManager.getImportantInfo()) && oidc != null) {
            String cardNumber = autoLoginManager.getCardNumber().toString();
            String password = autoLoginManager.getImportantInfo().toString();
            String oauthSessionId = oidc.getOauthSessionId();

            LoginCredentials creds = new LoginCredentials();
            creds.setCardNumber(cardNumber.replaceAll(" ", ""));
            creds.setPassword(password);
            // The card number finally sent is the selected saved profile's hashed card, and the
            // credentials are marked hashed to match.
            creds.setCardNumber(signOnViewModel().getSelectedSavedCardProfile().getHashedCard());
            creds.setHashed(true);
            creds.setOauthSessionId(oauthSessionId);
            signOnViewModel().setCredentials(creds);
            // Profiling settings are attached only when profiling has already finished; in either
            // case the sign-on request is sent right away, without waiting.
            if (dalsaLioService.isProfilingFinished()) {
                //If loading hashed profile from shared prefs
                BiometricType biometricType = getAutoLoginManager2().isHashedCard() ? BiometricType.TOUCH_ID : null;
                String profilingSessionId = dalsaLioService.getProfilingSessionId();
                signOnViewModel().setupTmxConfigurationForVerifyMe(profilingSessionId, biometricType);
            }
            getRequestHelpers().getHelper(VerifyMeSignOnRequestHelper.class).sendUserSignOnRequest(creds, getSensorData());
            signOnAnalytics().trackFingerprintAction("touch-id");
        } else {
            refresh();
        }
    }

    public void continueSignOnAfterAppConfig() {
        // Remove existing session and user cache data
        BANKING.getSessionInfo().removeSession();
        BANKING.getSessionInfo().clearUserData();

        if (oidc == null || TextUtils.isEmpty(oidc.getOauthSessionId())) {
            //show error.
            getAlertFactory().showSingleErrorMessage(this, "0001");
        } else {
            ServiceOutage outage = AppConfigHelper.getServiceOutage();

            // An outage flag of on, in any case, shows the outage alert and sends nothing.
            if (outage != null && "on".equalsIgnoreCase(outage.getFlag())) {
                getAlertFactory().showServiceOutage(this, outage);
            } else {
                // The credentials object comes from the view model, so the switch writes the same
                // card number and password back and changes only the hashed flag: typed cards are
                // unhashed, saved cards hashed. A BIOMETRIC or null form type leaves the flag as
                // it is.
                credentials = signOnViewModel().getCredentials();
                if (signOnViewModel().getSignOnFormTypeLiveData().getValue() != null) {
                    SignOnFormFragment.FormType formType = signOnViewModel().getSignOnFormTypeLiveData().getValue();
                    switch (formType) {
                        case NO_SAVED_CARDS:
                        case NEW_CARD: {
                            credentials.setCardNumber(signOnViewModel().getCredentials().getCardNumber());
                            credentials.setPassword(signOnViewModel().getCredentials().getPassword());
                            credentials.setHashed(false);
                            break;
                        }
                        case SAVED_CARDS: {
                            credentials.setCardNumber(signOnViewModel().getCredentials().getCardNumber());
                            credentials.setPassword(signOnViewModel().getCredentials().getPassword());
                            credentials.setHashed(true);
                            break;
                        }

                        default: {
                            break;
                        }
                    }
                }

                //if tmx is not finished, profilingPending set to true
                //if tmx is finished, sendSignOnRequest will be called right away
                if (dalsaLioService.isProfilingFinished()) {
                    String sessionId = dalsaLioService.getProfilingSessionId();
                    sendSignOnRequest(credentials, sessionId);
                } else {
                    // The request is parked: the loader stays up until profilingCompleted sends it
                    // with the result's session ID.
                    profilingPending = true;
                    loading = true;
                    getObserver().showLoader(true);
                }

                // Auto-login state is reset whichever branch ran, so its data is used for one
                // attempt at most.
                getAutoLoginManager2().reset();
            }
        }
    }

    /**
     * Sets loading, applies the profiling session ID with no biometric type, and stamps the
     * current OAuth session ID on the credentials before sending them.
     */
    public final void sendSignOnRequest(LoginCredentials credentials, String tmxSessionId) {
        loading = true;
        signOnViewModel().setupTmxConfigurationForVerifyMe(tmxSessionId, null);

        credentials.setOauthSessionId(oidc.getOauthSessionId());
        getRequestHelpers().getHelper(VerifyMeSignOnRequestHelper.class).sendUserSignOnRequest(credentials, getSensorData());
        getAutoLoginManager2().reset();
    }

    @Override
    public void handleSendUserSignOnSuccess(@NonNull User response) {
        // The user is stored before completeSignOn because that method reads the user for
        // entitlements and the hashed card.
        getSessionInfo().setUser(response);

        completeSignOn();
    }

    @Override
    public void handleSendUserSignOnFailure(@NonNull Problems response) {
        // When the failure calls for an upgrade, the upgrade helper takes over and the form is
        // left as it is; otherwise the error is shown and the password cleared.
        Locale locale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        boolean shouldUpgrade = AppUpgradeHelpers.checkIfLoginUpgradeNeeded(this, response, configViewModel.getUpgradeConfig(locale));
        if (!shouldUpgrade) {
            signOnViewProvider.showLoginError(this, response);

            // Clear password/reset form after failed login attempt
            signOnViewModel().getClearPassword().invoke();
            resetSignOnForm();
        }
    }

    @Override
    public void handleCallBackUrl(String callBackUrl) {
        // The session is cleared before leaving the app; if no activity can open the URL, the flow
        // returns to sign-on directly.
        clearApplicationSession();
        try {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(callBackUrl)), 11000);
        } catch (ActivityNotFoundException ignored) {
            VerifyMeUtil.goBackToSignOn(this);
        }
    }

    @Override
    public void onVerifyMeSignOnCancel() {
        // Without an OAuth session ID there is nothing to cancel, so only an error is shown;
        // otherwise the cancel callback URL is requested for that session.
        if (oidc == null || TextUtils.isEmpty(oidc.getOauthSessionId())) {
            getAlertFactory().showSingleErrorMessage(this, "0001");
        } else {
            getAnalyticsTrackingManager().getVerifyMeSignOnPackage().trackVerifyMeSignOnCancelAction();
            getRequestHelpers().getHelper(VerifyMeExitFlowRequestHelper.class).fetchCallbackUrl(VerifyMeGetCallBackUrlRequest.OperationType.V_ME_CANCEL_LOGIN, oidc.getOauthSessionId());
        }
    }

    public final SignOnAnalyticsTracking signOnAnalytics() {
        return getAnalyticsTrackingManager().getSignOnPackage();
    }

    @Override
    public void onBottomSheetCloseButtonClicked(@Nullable View view, @NotNull String bottomSheetTag) {
        //NO-OP
    }

    @Override
    public void setupTheme() {
        setTheme(R.style.AppTheme_Biometric);
    }

    @Override
    public void logSignOnCustomAppBoyEvent() {
        //NO-OP
    }

    @Override
    public void profilingCompleted(@NonNull TMXProfilingHandle.Result result) {
        // The loader is hidden on every result, but a request is sent only when one was parked
        // while profiling ran.
        getObserver().showLoader(false);

        if (profilingPending) {
            sendSignOnRequest(credentials, result.getSessionID());
        }
    }


    /**
     * Clears the password in both the view model and the hosted fragment, if it exists, then
     * refreshes the screen.
     */
    public final void resetSignOnForm() {
        signOnViewModel().getClearPassword().invoke();
        if (findSignOnFormFragment() != null) {
            findSignOnFormFragment().clearPassword();
        }
        refresh();
    }

    public final SignOnFormFragment findSignOnFormFragment() {
        return (SignOnFormFragment) getSupportFragmentManager().findFragmentByTag(SignOnFormFragment.class.getCanonicalName());
    }

    /**
     * The view model is looked up again on each call rather than cached in a field.
     */
    public final SignOnScreenFragmentViewModel signOnViewModel() {
        return ViewModelProviders.of(VerifyMeSignOnActivity.this).get(SignOnScreenFragmentViewModel.class);
    }

    /**
     * Credentials that are already hashed come from a saved card and are never remembered again;
     * typed credentials are remembered when either the form's flag or the auto-login flag is set.
     * For example, an unhashed login with the form flag off but auto-login remember-card on
     * returns true.
     */
    public final boolean shouldRememberCard() {
        return !signOnViewModel().getCredentials().isHashed() &&
                (signOnViewModel().getRememberCard() || getAutoLoginManager2().isRememberCard());
    }

}
