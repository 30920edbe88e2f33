/*
 * Runs the sign-on step of an open account flow and finishes with RESULT_OK once the signed-on
 * session is ready, or with RESULT_CANCELED on back. onCreate shows either an EdesFragment or an
 * OAOPreFillDialogFragment, chosen from the app id extra, the book-a-meeting flag and AEM config
 * switches. After a prefill sign-on, performLoginAfterSession sends the profile request under
 * request code 4. Its reply in onCompleteServiceRequest starts a callback chain: accounts, then
 * user preferences or rollout features, then the user address when configured, then stories, and
 * finally finishWithResult. Each step writes into the shared sessionInfo, so later steps read what
 * earlier ones stored, while an EDES sign-on stores its session directly and either launches the
 * nickname screen or finishes with the auth token.
 */
package com.norledex.android.mobi.openaccount.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.lambdas.MultiActionFunction
import app.lambdas.PreFillSignOnAction
import app.lambdas.SignOnResultCallback
import com.norledex.aem.helpers.StoriesRequestHelper
import com.norledex.aem.models.Stories
import com.norledex.android.mobi.banking.MEDALLIA
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.extensions.navigateLauncherActionIntent
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper
import com.norledex.android.mobi.banking.main.helpers.migration.MigrationMBankingToEBanking
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.edes.EdesFragment
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.AppSidePanelDrawerType
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.android.mobi.selrora.accessibility.AccessibilitySpeaker
import com.norledex.android.mobi.selrora.models.formmodels.FormPreFillBtnModel
import com.norledex.android.mobi.openaccount.R
import com.norledex.android.mobi.openaccount.analytics.AnalyticsManager
import com.norledex.android.mobi.openaccount.fragment.OAOPreFillDialogFragment
import com.norledex.android.mobi.openaccount.presenters.StoriesLandingPresenter
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.helpers.AccountsRequestHelper
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.helpers.UserPreferencesRequestHelper
import com.norledex.ebanking.managers.StoriesManager
import com.norledex.ebanking.models.Address
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.ebanking.requests.systemaccess.FetchProfileRequest
import com.norledex.ebanking.types.Entitlements
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.signon.ui.fragments.signonfooters.ObserverFunctionAdapter
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sign on activity of the open account flow.
 * It hosts either the EDES sign on fragment or the pre fill dialog, which displays the pre fill option
 * and reports the selected pre fill options back to this activity through callbacks.
 */
@AndroidEntryPoint
class OAOPreFillSignOnActivity : Hilt_OAOPreFillSignOnActivity(),
    OAOPreFillDialogFragment.OpenAccountPrefillListener,
    AccountsRequestHelper.Callback,
    UserPreferencesRequestHelper.FetchUserPreferencesCallback,
    SignonRequestHelper.FetchUserAddressCallback, StoriesRequestHelper.FetchStoriesCallback,
    EdesFragment.Callback {

    /**
     * Holds the auth token of an EDES sign-on that remembered the card; within this class it is
     * set only in onEdesLoginSuccess, just before the nickname screen is launched.
     */
    var savedAuthToken: String? = null

    /**
     * Fixed tags let onCreate and findPreFillDialog find a fragment that already exists after
     * recreation instead of adding a second one.
     */
    private val preFillDialogTag = "OAOPreFillDialogFragment"
    private val edesFragmentTag = "EdesFragment"

    /**
     * Runs the accounts fetch that is deferred while touch accessibility announces the prefill
     * success.
     */
    private val accountsFetchHandler = Handler()

    /**
     * Built on first use, either for the dialog arguments in onCreate or for the spoken success
     * message; the cast throws if the action's result is not a FormPreFillBtnModel.
     */
    private val preFillBtnModel: FormPreFillBtnModel by lazy { PreFillSignOnAction(this, 0)() as FormPreFillBtnModel }

    /**
     * Assigned only when onCreate takes the EDES path, so it must not be read while the prefill
     * dialog is shown.
     */
    private lateinit var configurationViewModel: ConfigurationViewModel

    @Inject
    lateinit var dalsaLioService: DalsaLioService

    /**
     * The launchers are registered as fields so that registration happens before the activity
     * starts, as the Activity Result API requires; results go to SignOnResultCallback with 0 for
     * the nickname screen and 1 for reset password.
     */
    private val nicknameLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SignOnResultCallback(this, 0))

    private val resetPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SignOnResultCallback(this, 1))

    override fun hasSessionCheck() = false

    override fun hasAuthenticationHelper() = true

    /**
     * The base class handles each reply first, and replies are then dispatched by request code.
     * Code 4 is the profile reply sent by performLoginAfterSession, while 3 and 4236 carry session
     * data. Unlisted status codes change nothing here, except that for code 4 the login chain
     * continues for every status and only 200 and 403 touch customerInfo.
     */
    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response,
    ) {
        super.onCompleteServiceRequest(statusCode, requestCode, apiRequest, response)

        when (requestCode) {
            3 -> {
                if (statusCode == 411) {
                    // A missing result is stored as an empty token rather than null.
                    val sessionToken = response.getResult(String::class.java) ?: ""
                    sessionInfo.sessionToken = sessionToken
                }
            }

            4 -> {
                if (statusCode == 200) {
                    val userProfile = response.getResult(UserProfile::class.java)
                    // The safe call leaves customerInfo unset when the session has no user.
                    sessionInfo.user?.customerInfo = userProfile
                } else if (statusCode == 403) {
                    val user = sessionInfo.user
                    // A 403 reply marks the profile as MissingProfile, and the login still
                    // continues below.
                    user?.customerInfo = UserProfile.MissingProfile
                }

                // Continue with the saving the sessionInfo, analytics
                sessionInfo.onLogin()
                AnalyticsManager.getInstance()
                    .addAnalyticData("events.formPrefill", "true")
                // The prefill method is recorded only while the dialog is attached under its tag
                // and reports a type; on the EDES path no dialog exists, so nothing is added.
                findPreFillDialog()?.analyticsPrefillType?.let { prefillType ->
                    AnalyticsManager.getInstance()
                        .addAnalyticData("forms.prefillMethod", prefillType)
                }
                // Announce the prefill success before fetching the accounts
                if (AccessibilityUtils.isTouchAccessibilityEnabled(this)) {
                    AccessibilitySpeaker.speak(this,
                        preFillBtnModel.accessibilityPrefillSuccess)
                    // The 3000 ms delay leaves time for the spoken message before the accounts
                    // request starts; handleFetchAccountsSuccess or handleFetchAccountsFailure
                    // then continues the chain.
                    accountsFetchHandler.postDelayed({
                        getRequestHelpers().getHelper(AccountsRequestHelper::class.java)
                            .fetchAccounts()
                    }, 3000)
                } else {
                    getRequestHelpers().getHelper(AccountsRequestHelper::class.java)
                        .fetchAccounts()
                }
            }

            // For code 4236, a 200 reply carries the user and starts the login with the auto-login
            // manager's card number, masked; 411 stores the session token and 555 stores the uci.
            4236 -> {
                when (statusCode) {
                    200 -> {
                        val user = response.getResult(User::class.java)
                        sessionInfo.user = user
                        // Passing a null profile makes performLoginAfterSession build a fresh
                        // CardProfile from the masked number.
                        this.performLoginAfterSession(null,
                            StringUtils.maskCardNumber(BANKING.getUtilities().autoLoginManager.cardNumber.toString()),
                            false)
                    }
                    411 -> {
                        val sessionToken = response.getResult(String::class.java) ?: ""
                        sessionInfo.sessionToken = sessionToken
                    }
                    555 -> {
                        sessionInfo.uci = response.getResult(String::class.java)
                    }
                }
            }
        }
    }

    /**
     * Next step after accounts: when neither credit card alert feature is enabled, it requests the
     * rollout service and returns; otherwise it requests user preferences.
     */
    override fun handleFetchAccountsSuccess() {
        if (!hasFeature("OnboardAlertCreditCardTransaction") && !hasFeature("OnboardAlertCreditCardPointsShopping")) {
            requestRolloutService(null)
            return
        }
        userPreferencesRequestHelper.getUserPreferences(false)
    }


    /**
     * A failed accounts fetch takes the same path as a success, so the sign-on chain does not stop
     * here.
     */
    override fun handleFetchAccountsFailure() {
        handleFetchAccountsSuccess()
    }

    /**
     * Both outcomes of the rollout features request lead to the same next step, after the base
     * class has handled the result.
     */
    override fun handleFetchFeaturesEnabledSuccess(rollout: RolloutServices) {
        super.handleFetchFeaturesEnabledSuccess(rollout)
        fetchUserAddressOrContinue()
    }

    override fun handleFetchFeaturesEnabledFailure() {
        super.handleFetchFeaturesEnabledFailure()
        fetchUserAddressOrContinue()
    }

    /**
     * Last network step of the chain: stories are fetched only when the drawer rules include them,
     * and both the fetch callbacks and the else branch end in finishWithResult.
     */
    private fun fetchStoriesOrFinish() {
        if (rules.drawerItemRules.hasStories()) {
            getRequestHelpers().getHelper(StoriesRequestHelper::class.java).fetchStories()
        } else {
            finishWithResult()
        }
    }

    /**
     * A resource boolean decides whether the address request runs; its success and failure
     * callbacks both move on to fetchStoriesOrFinish.
     */
    private fun fetchUserAddressOrContinue() {
        if (getBoolean(R.bool.myprofile_should_fetch_user_address_on_signon)) {
            getRequestHelpers().getHelper(SignonRequestHelper::class.java)
                .fetchUserAddress(false)
        } else {
            fetchStoriesOrFinish()
        }
    }

    /**
     * Acts only while the prefill dialog is attached, and then stores the user in the session
     * before handing control to the dialog's performLoginAfterSession; with no dialog, the user is
     * not stored.
     */
    fun handleSendUserSignOnSuccess(user: User?) {
        findPreFillDialog()?.let { fragment ->
            sessionInfo.user = user
            fragment.performLoginAfterSession()
        }
    }

    /**
     * A sign-on that the one-time verification code screen verified returns its user, which
     * continues the login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes or results reach only the base class; a missing extra, or one that
        // is not a User, is dropped by the safe cast.
        if (requestCode == REQUEST_CODE_OTVC && resultCode == RESULT_OK) {
            (data?.getSerializableExtra("ARG_RESPONSE") as? User)?.let { handleSendUserSignOnSuccess(it) }
        }
    }

    override fun handleFetchUserAddressSuccess(userAddress: Address?) {
        // A null address is passed through as it is, and a session without a user skips the store.
        sessionInfo.user?.setUserAddress(userAddress)
        fetchStoriesOrFinish()
    }

    override fun handleFetchUserAddressFailure() {
        fetchStoriesOrFinish()
    }

    override fun handleFetchStoriesSuccess(stories: Stories?) {
        // The story list goes through updateStoryStatus before caching; a null stories value is
        // still cached, and the activity finishes in both cases.
        val prefillTextsModel = StoriesLandingPresenter()
        if (stories != null) {
            stories.storyList = prefillTextsModel.updateStoryStatus(stories.storyList)
        }
        StoriesManager.setCache(stories)
        finishWithResult()
    }

    override fun handleFetchStoriesFailure() {
        finishWithResult()
    }

    /**
     * Without a card profile it creates one with a new id and the masked card, and asks for the
     * panel to open on login. With a profile it remembers the profile's id in preferences and, for
     * a saved card, migrates the hashed card. Users lacking the profile entitlement get
     * NoEntitlementProfile and go straight to accounts. Other users send the profile request with
     * code 4, whose reply continues in onCompleteServiceRequest.
     */
    override fun performLoginAfterSession(
        cardProfile: CardProfile?,
        maskedCard: String,
        isUsingSavedCard: Boolean,
    ) {
        if (cardProfile == null) {
            val profile = CardProfile().apply {
                generateId()
                setMaskedCard(maskedCard)
            }
            sessionInfo.cardProfile = profile
            sessionInfo.userPreferences.openPanelOnLogin = true
        } else {
            sessionInfo.cardProfile = cardProfile
            preferences.setString("pref_in_remembered_account", cardProfile.id)

            if (isUsingSavedCard) {
                MigrationMBankingToEBanking().migrateUserHashedCard()
            }
        }

        MEDALLIA.startFeedbackSdk()

        val user = sessionInfo.user
        // A null user skips this branch and goes on to the profile request; for example, a user
        // without RETRIEVE_PROFILE_INFORMATION never sends request 4.
        if (user != null && !user.hasEntitlement(Entitlements.RETRIEVE_PROFILE_INFORMATION)) {
            sessionInfo.user?.customerInfo = UserProfile.NoEntitlementProfile
            sessionInfo.onLogin()
            getRequestHelpers().getHelper(AccountsRequestHelper::class.java)
                .fetchAccounts()
            return
        }

        val request = FetchProfileRequest(RequestName.GET_PROFILE)
        request.setFlag(911, false)

        // Avoid talking to the service layer if the connection is not available
        if (!Utils.isNetworkConnectivityAvailable(this)) {
            // Without connectivity an error alert is shown and no profile request is sent, so the
            // chain stops at this point.
            alertFactory.showSingleErrorMessage(this, "5073")
            return
        }
        makeServiceRequest(request, 4)
    }

    /**
     * Returns null when no fragment has the tag or the tagged fragment is another type; callers
     * treat null as no dialog and skip their step.
     */
    private fun findPreFillDialog(): OAOPreFillDialogFragment? {
        return supportFragmentManager.findFragmentByTag(preFillDialogTag) as? OAOPreFillDialogFragment
    }

    override fun onRequestAutoLogin() {
        if (BANKING.getUtilities().autoLoginManager.isShouldTryAutoLogin) {
            // The config fetch uses the first locale of the current configuration, and its result
            // arrives through the appConfigState observer set up in onCreate.
            val locale = resources.configuration.locales[0]
            configurationViewModel.fetchData(locale, true, true)
        }
    }

    override fun onBackButtonForFreshInstall() {}

    /**
     * Handles the back button click in the Pre Fill flow by cancelling this activity.
     */
    override fun onBackButton() {
        onBackPressed()
    }

    /**
     * The getHelper calls in this class depend on these registrations, including
     * FetchConfigHelper, which onCreate uses to build the configuration repository.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        getRequestHelpers().registerHelper(AccountsRequestHelper::class.java)
        getRequestHelpers().registerHelper(SignonRequestHelper::class.java)
        getRequestHelpers().registerHelper(StoriesRequestHelper::class.java)
        getRequestHelpers().registerHelper(FetchConfigHelper::class.java)
    }

    /**
     * Stores the session of a successful EDES sign on.
     * A remembered card is saved and the nickname screen is launched; otherwise the activity
     * finishes with the auth token in its result intent.
     */
    override fun onEdesLoginSuccess(
        sessionsV3Response: SessionsV3Response,
        xAuthToken: String,
        signOnType: SignOnType,
        passwordToSave: String?,
        shouldUpdateBiometric: Boolean,
        resetPasswordEncryptedCard: String?
    ) {
        sessionInfo.run {
            user = sessionsV3Response.toUser()
            sessionToken = xAuthToken
            cardProfile =
                sessionsV3Response.card?.toCardProfile(utilities.cardProfilesManager.get())
        }
        // Runs after the user, token and card profile are stored, so those values are already in
        // the session when it is called.
        sessionInfo.onOAOPreLogin()

        if (sessionsV3Response.card?.rememberCard == true) {
            savedAuthToken = xAuthToken
            // When the session has no user, performLogout runs with 0001 and hashedCard is set to
            // null.
            sessionInfo?.cardProfile?.hashedCard =
                (sessionInfo?.user ?: run {
                    performLogout("0001")
                    null
                })?.encryptedValue

            // Adds the profile to the saved cards and records its id as the last selected card.
            sessionInfo?.cardProfile?.let {
                utilities.cardProfilesManager.add(it)
                preferences.setString("LAST_CARD_SELECTED", it.id)
            }

            // The bundle passes the My Accounts drawer id to the nickname screen, whose result
            // returns through nicknameLauncher.
            val passThroughData = Bundle()
            passThroughData.putInt("drawer", SidePanelDrawerType.MY_ACCOUNTS.id)

            val nicknameIntent =
                navigateLauncherActionIntent(
                    "com.norledex.mobi.android.NICKNAME", passThroughData)
            nicknameLauncher.launch(nicknameIntent)
        } else {
            // Without a remembered card, the token travels back to the caller in this activity's
            // own intent, which finishWithResult returns as the result.
            intent.putExtra(X_AUTH_TOKEN_KEY, xAuthToken)
            finishWithResult()
        }
    }

    override fun onContactUsClick() {
        startNewActivityWithBackIntent(SidePanelDrawerType.CONTACT_US)
    }

    override fun hamburgerMenu(enabled: Boolean) {
        // Returns quietly when there is no drawer controller.
        val drawerController = getDrawerController() ?: return
        if (enabled) drawerController.enable() else drawerController.disable()
    }

    override fun fetchAppConfigAfterError() {

    }

    override fun fetchAppConfig() {

    }

    override fun launchWebView(url: String) {
        launchWebsite(url, false)
    }

    override fun onBackPressed() {
        // Back cancels and returns the launch intent as the result data.
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun onHamBurgerClick() {
        drawerController?.open()
    }

    override fun onDestroy() {
        // Removing the pending delayed accounts fetch keeps it from running after the activity is
        // destroyed.
        accountsFetchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.DEFAULT

    override fun updateNavigationDrawerSelectedItem(position: Int) {

    }

    override val carouselProvider: EdesFragment.PromotionalContentProvider?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oao_login)

        // The app id defaults to 1312 when the extra is missing, and 3312 maps to Gic, 1312 to
        // FastApp and anything else to NormalLogin; for example, no extra gives FastApp, so EDES
        // login then depends on the FastApp config switch.
        val appId = intent.extras?.getString("extraAppId")
            ?: "1312"
        val isBusinessCardSignOn =
            intent.getBooleanExtra("businessCardSignOn", false)
        val isBookAMeetingSignOn = intent.getBooleanExtra(
            "ARG_BOOK_A_MEETING_SIGN_ON_FLAG", false)

        val authenticationType = when (appId) {
            "3312" -> AuthenticationType.Gic
            "1312" -> AuthenticationType.FastApp
            else -> AuthenticationType.NormalLogin
        }

        // Use new login module for Gic and FastApp products
        val enableEdesLogin = if (isBookAMeetingSignOn) {
            // A book-a-meeting sign-on uses the prefill dialog whatever the app id.
            false
        } else {
            when (authenticationType) {
                AuthenticationType.Gic -> {
                    AemConfigModelHelper.isCahGICLoginEnabledAndroid()
                }
                AuthenticationType.FastApp -> {
                    AemConfigModelHelper.isCahFastAppLoginEnabledAndroid()
                }
                else -> {
                    // NormalLogin never uses EDES login.
                    false
                }
            }
        }

        if (enableEdesLogin) {
            // The view model is built from the FetchConfigHelper repository and the app version,
            // and the observer is registered before the fragment check, so it is attached on every
            // creation, including recreation.
            configurationViewModel = ViewModelProvider(this,
                ConfigurationViewModelFactory(
                    AppUpgradeHelpers.createRepo(getRequestHelpers()
                        .getHelper(FetchConfigHelper::class.java)),
                    AppUpgradeHelpers.getAppVersion(this)
                )).get(
                ConfigurationViewModel::class)
            configurationViewModel.appConfigState.observe(
                this,
                ObserverFunctionAdapter(MultiActionFunction(this, 0)))

            val fragment = supportFragmentManager.findFragmentByTag(edesFragmentTag)
            // After recreation the fragment manager already holds the EdesFragment, and adding
            // another would stack a duplicate.
            if (fragment is EdesFragment) {
                return
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.container, EdesFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "ARG_CLIENT_ID",
                            intent.extras?.getString("extraAppId") ?: appId
                        )
                        putBoolean("ARG_IS_BUSINESS_CARD_SIGN_ON",
                            isBusinessCardSignOn)
                    }
                }, edesFragmentTag)
                .commit()

            // The EDES path returns here so the prefill dialog is never added alongside the
            // EdesFragment.
            return
        }

        // Same duplicate guard as the EDES path, this time for the prefill dialog.
        if (findPreFillDialog() == null) {
            val newFragmentToAdd = OAOPreFillDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("PREFILL_BTN", preFillBtnModel)
                }
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.container, newFragmentToAdd, preFillDialogTag)
                .commit()
        }
    }

    override fun onRegisterPressed() {
        sidePanelDrawerController.launch(AppSidePanelDrawerType.REGISTER)
        analyticsTrackingManager.signOnPackage?.trackRegisterAction()
    }

    override fun onResetPasswordPressed() {
        sidePanelDrawerController.getLaunchIntent(AppSidePanelDrawerType.RESET_PASSWORD).apply {
            // REORDER_TO_FRONT brings an existing reset password activity forward instead of
            // creating another; its result returns through resetPasswordLauncher.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putExtra("EXTRA_BACK_NAVIGATION", true)
        }.let {
            resetPasswordLauncher.launch(it)
        }

        analyticsTrackingManager.signOnPackage?.trackRegisterAction()
    }

    /**
     * Ends every successful path: the drawer is set up, and the launch intent, which may carry the
     * auth token, is returned with RESULT_OK.
     */
    fun finishWithResult() {
        onSetupDrawer()
        setResult(RESULT_OK, intent)

        finish()
    }
}
