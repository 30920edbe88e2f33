/*
 * Hosts the signed-in home screen. onCreate sets Compose content, starts collectors for one-off
 * view-model events, and queues feature highlights and e-consent through popupManager. Click
 * handlers turn home-screen actions into drawer launch intents, launcher actions, web kits or
 * activities, and log an analytics event alongside. Network work goes through the request helpers
 * registered in onSetupServiceLayer, and their results come back through the callback overrides,
 * which update session info, view models and the popup queue. On sign-on, handleLaunchIntent
 * settles the pushed-offer status, and the completion observers in onCreate then decide on
 * transaction-alert onboarding and the Braze custom event. Card lock, unlock and lost/stolen
 * replacement run as chains of helper requests whose success callbacks reset AccountsManager and
 * reload accounts.
 */
package com.norledex.app.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.norledex.aem.models.ghostaccount.GhostAccountsCache
import com.norledex.android.mobi.banking.FeedbackFormErrorListener
import com.norledex.android.mobi.banking.FeedbackFormListener
import com.norledex.android.mobi.banking.FeedbackInterceptListener
import com.norledex.android.mobi.banking.MEDALLIA
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.getAppendedUrl
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.onFeatureDiscoveryCompleted
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.android.mobi.banking.integration.rules.SystemActionBarRulesImpl
import com.norledex.android.mobi.banking.managecards.models.CardLockUnlockSubmitInfo
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ConsolidatedAccountsFeedbackAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountCVAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsReplaceLostStolenCardAnalyticsTracking
import com.norledex.android.mobi.banking.modules.base.models.RequestCompletionStatusesViewModel
import com.norledex.android.mobi.banking.modules.chat.chatBotSession
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightViewProvider
import com.norledex.android.mobi.banking.modules.welvilia.MxWebClientListener
import com.norledex.android.mobi.banking.modules.mto.OfferActivity
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule
import com.norledex.android.mobi.banking.modules.poa.PoaAnalyticsTracking
import com.norledex.android.mobi.banking.modules.poa.PoaHelper
import com.norledex.android.mobi.banking.modules.poa.PoaRequestUnavailableDialogFragment
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.BankToBankTransfers
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.android.mobi.banking.modules.web.CreditCardProductSwitch
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.android.mobi.banking.modules.web.Ignite
import com.norledex.android.mobi.banking.modules.web.FenmeRia
import com.norledex.android.mobi.banking.modules.web.RewardsHub
import com.norledex.android.mobi.banking.modules.web.bankToBankTransfers.BankToBankTransfersFragment
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.android.mobi.banking.tools.viewmanager.PopupManager
import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.EmptyQueueListener
import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.PopupListener
import com.norledex.android.mobi.banking.tools.viewmanager.models.ViewType
import com.norledex.app.R
import com.norledex.app.modules.accounts.CrossBorderAccountViewProvider
import com.norledex.app.modules.accounts.LockUnlockCardViewProvider
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity
import com.norledex.app.modules.accounts.activities.CipsDrillDownActivity
import com.norledex.app.modules.accounts.activities.DormantAccountReactivateInstructionsActivity
import com.norledex.app.modules.accounts.activities.ReplaceLostStolenCardActivity
import com.norledex.app.modules.accounts.fragments.BillsAndTransfersBottomSheet
import com.norledex.app.modules.accounts.listeners.CrossBorderAccountPopupListener
import com.norledex.app.modules.accounts.listeners.LockUnlockCardAddressOutOfDateListener
import com.norledex.app.modules.accounts.listeners.LockUnlockCardLockedInformationListener
import com.norledex.app.modules.accounts.listeners.LockUnlockCardViewProviderListener
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardListener
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardViewProvider
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType
import com.norledex.app.modules.accounts.tools.CardManagementHelper
import com.norledex.app.modules.accounts.viewmodels.EConsentViewModel
import com.norledex.app.modules.accounts.viewmodels.EConsentViewModelFactory
import com.norledex.app.modules.managedebitcard.EvvaVelCardUtil
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModelFactory
import com.norledex.app.modules.welvilia.listeners.WelviLiaSupportListener
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.common.UrlLaunchUseCase
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.components.tertiarybutton.getAccountTertiaryButtonTextAnalytics
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.ServiceConstants
import com.norledex.ebanking.dtos.TCMExclusiveOffer
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper
import com.norledex.ebanking.helpers.AccountsRequestHelper
import com.norledex.ebanking.helpers.EConsentHelper
import com.norledex.ebanking.helpers.FetchPushOfferRequestHelper
import com.norledex.ebanking.helpers.GooglePushPayRequestHelper
import com.norledex.ebanking.helpers.ProductOfferRequestHelper
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.helpers.TargetedTcmOfferRequestHelper
import com.norledex.ebanking.helpers.UserPreferencesRequestHelper
import com.norledex.ebanking.helpers.UserProfileRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.GhostAccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.Address
import com.norledex.ebanking.models.AlertTransaction
import com.norledex.ebanking.models.AlertTransactionRequestModel
import com.norledex.ebanking.models.Offer
import com.norledex.ebanking.models.PushedOffer
import com.norledex.ebanking.models.TeaserProperties
import com.norledex.ebanking.models.UserOnlineBankingPreferences
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.config.solutions.SolutionGroup
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingHubProduct
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult
import com.norledex.ebanking.requests.systemaccess.CardDetails
import com.norledex.ebanking.types.AccountGroupType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.ProductType
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.controllers.drawer.DrawerController
import com.norledex.framework.controllers.featurediscovery.FeatureDiscovery
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightFragment
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightView
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.controllers.multiuse.provider.InfoFragment
import com.norledex.framework.fragments.TransparentFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.fragments.webview.WebViewInterface
import com.norledex.framework.services.models.ErrorModel
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.tasks.Request
import com.norledex.framework.tools.BasePanelStateManipulator
import com.norledex.framework.views.component.SimpleComponentView
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.home.analytics.HomePageAnalyticsTracking
import com.norledex.home.ui.HomeViewModel
import com.norledex.home.ui.HomeViewModelFactory
import com.norledex.home.ui.LandingViewModel
import com.norledex.home.ui.ReplaceCardViewModel
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCategoryDisplay
import com.norledex.models.AccountCompositeData
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.more.ui.CibcRewardsData
import com.norledex.more.ui.MoreViewModel
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking
import com.norledex.tools.basic.DeepLinkUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.core.Either
import com.norledex.transferfunds.createIntent
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the callback interface of each request helper it registers, plus listeners for
 * dialogs, bottom sheets, feature highlights, feedback forms and the drawer. Results and UI events
 * from those components therefore land in overrides on this activity rather than in separate
 * objects.
 */
@AndroidEntryPoint
class LandingActivity :
    Hilt_LandingActivity(),
    AccountsRequestHelper.Callback,
    AccountsRequestHelper.ReplaceLostStolenCardCallback,
    AccountsRequestHelper.ReplaceLostStolenCardFetchAccountsCallback,
    AccountsRequestHelper.AlertTransactionDetailsCallback,
    ProductOfferRequestHelper.Callback,
    UserPreferencesRequestHelper.FetchUserPreferencesCallback,
    AccountDetailsRequestHelper.UpdateAccountDetailsCallback,
    UserPreferencesRequestHelper.UpdateCVPageHighlightCallback,
    SignonRequestHelper.FetchUserAddressCallback,
    SignonRequestHelper.FetchUserAddressManageMyCardCallback,
    SignonRequestHelper.FetchDigitalClientOnboardingAssignmentsCallback,
    GooglePushPayRequestHelper.FetchGooglePushPayEligibleCardsCallback,
    UserProfileRequestHelper.FetchCardDetailsCallback,
    InfoFragment.Listener,
    CrossBorderAccountPopupListener,
    LockUnlockCardAddressOutOfDateListener,
    LockUnlockCardLockedInformationListener,
    BaseBottomSheetDialogListener,
    ReplaceLostStolenCardListener,
    ReplaceLostStolenCardViewProviderListener,
    BillsAndTransfersBottomSheet.Callback,
    FeedbackInterceptListener,
    FeatureHighlightFragment.Listener,
    FeedbackFormListener,
    FeedbackFormErrorListener,
    FeatureHighlightViewProvider.Callback,
    SimpleAlertFragment.DismissListener,
    DrawerController.NavigationDrawerListener,
    LockUnlockCardViewProviderListener,
    MxWebClientListener,
    WebViewInterface,
    WelviLiaSupportListener {

    // Created by handleGetUserPreferencesSuccess when preferences were fetched outside sign-on,
    // which happens after a cross-border account card is clicked. onCrossBorderAlertYes uses it
    // and does nothing while it is still null.
    var crossBorderAccountViewProvider: CrossBorderAccountViewProvider? = null
    // Created in onSetupServiceLayer. handleOutOfDateAddressFailure force-unwraps it, and
    // handleUpdateAccountDetailsSuccess shows the unlock confirmation through it.
    internal var lockUnlockCardViewProvider: LockUnlockCardViewProvider? = null
    // Created in onSetupServiceLayer. Several replace lost/stolen callbacks use it with !!, so
    // they expect the service layer to have been set up before they run.
    private var replaceLostStolenCardViewProvider: ReplaceLostStolenCardViewProvider? = null
    // Set by onUnlockCard(account) and read once by handleUpdateAccountDetailsSuccess, which shows
    // the unlock confirmation and clears the flag. It is saved in onSaveInstanceState and restored
    // in handleLaunchIntent, so a pending confirmation survives recreation.
    private var shouldShowUnlockConfirmation = false
    // Recorded from the card holder type when an unlock starts. It is passed to the out-of-date
    // address popup and is also saved and restored with the instance state.
    private var isPrimaryUserOfSelectedAccount = false
    // Holds a closure, set by onLockCard, that puts the account's previous credit card status
    // back. handleUpdateAccountDetailsFailure runs it and handleUpdateAccountDetailsSuccess drops
    // it, so the closure lasts for at most one update request.
    private var lockStatusRestore: (() -> Unit)? = null
    // Set to true by showProductOffer. handleLaunchIntent checks it so that an offer shown in this
    // instance stops the pushed-offer fetch from starting again.
    var productOfferShown: Boolean = false

    // Set by handleDeepLink from the transactionDetails link's flow parameter, matching SWP in any
    // letter case. handleFetchAlertTransactionDetailSuccess reads it to decide whether returned
    // problems count as an SWP error.
    private var isSwpFlow: Boolean = false
    // Read from EXTRA_FROM_SIGN_ON in handleLaunchIntent. It gates the onboarding observers,
    // shouldShowAlertOnboardingPrompt, the pushed-offer fetch and the open-drawer-on-login step.
    var isFromSignOn: Boolean = false
    // Read and removed from the intent in handleLaunchIntent. A later REQUEST_DCO result only
    // closes the drawer when this flag is true.
    private var returnedFromDigitalClientOnboarding = false

    // The action of a pending deeplink intent found in sessionBacking. logBrazeCustomEvent uses it
    // to decide whether a deep link is still pending, and onDestroy clears it.
    @VisibleForTesting
    internal var welcomeActivityPendingDeeplinkAction: String? = null

    @Inject
    lateinit var homeViewModelViewModelFactory: HomeViewModelFactory

    // viewModels is lazy, so the factory lambda only runs on first access. That access must come
    // after Hilt has filled homeViewModelViewModelFactory, otherwise reading the lateinit field
    // throws UninitializedPropertyAccessException.
    internal val homeViewModel: HomeViewModel by viewModels { homeViewModelViewModelFactory }
    // Public accessor for the internal homeViewModel, for callers that cannot see internal
    // members.
    fun getHomeViewModel(): HomeViewModel = homeViewModel

    internal val landingViewModel: LandingViewModel by viewModels()

    internal val replaceCardViewModel: ReplaceCardViewModel by viewModels()

    // The shared popup queue for this screen. Callers add views with show, and each flow reports
    // that its view has closed through onViewDismissed. The emptyQueueListener set in onCreate
    // turns the MEDALLIA intercept off while items are queued.
    internal val popupManager = PopupManager()

    @Inject
    lateinit var manageCardViewModelFactory: ManageCardViewModelFactory
    // Built lazily with the injected factory. Its uiState is collected from onStart, and its
    // restrictedUnlockSuccess value decides whether onStart asks loadAccounts to refresh.
    internal val manageCardViewModel: ManageCardViewModel by viewModels { manageCardViewModelFactory }
    // Keeps the manage-card state collector's job. The null check in onStart then launches that
    // collector once per activity instance.
    private var manageCardStateJob: Job? = null

    companion object {
        /**
         * Request code used when starting ReplaceLostStolenCardActivity. When that activity
         * returns, onActivityResult reloads accounts with loadAccounts(true, true).
         */
        const val REQUEST_START_REPLACE_STOLEN = 1005

        // Accessors for the Java collectors and contents of this screen.
        @JvmStatic
        fun `_access$getLandingViewModel`(activity: LandingActivity) = activity.landingViewModel

        /**
         * Lets Java code read the build_variant_cibc check for a given activity.
         */
        @JvmStatic
        fun `_access$isCIBC`(activity: LandingActivity) = activity.isCIBC()
    }

    @Inject
    lateinit var urlLaunchUseCase: UrlLaunchUseCase

    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    @Inject
    lateinit var simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase

    // Assigned in onCreate after setContent. The observers, onStop, the popup empty-queue listener
    // and the onboarding checks all read it, so they depend on onCreate having reached that
    // assignment.
    lateinit var requestCompletionStatusesViewModel: RequestCompletionStatusesViewModel

    // Filled only when fetchPushOfferOrHandleFailure gets a Right result. After a failed fetch it
    // keeps whatever value it already had, null by default.
    var pushOffer: PushedOffer? = null

    @Inject
    lateinit var sessionBacking: SessionBacking

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    // Created in onCreate. handleReplaceLostStolenCardSuccess records replaced account ids through
    // it. shouldShowAlertOnboardingPrompt asks it about the locked-card notification and returns
    // false while it is null.
    internal var cardManagementHelper: CardManagementHelper? = null
    // Created in onCreate with dialogMode turned on for tablet-or-larger displays. It is passed to
    // the replace lost/stolen confirmation and verification screens, and onInfoButtonPressed uses
    // it to go back.
    private var panelStateManipulator: BasePanelStateManipulator? = null

    private var drawerItemRules: DrawerItemRules? = null

    // Activity-scoped view model holding the lost/stolen selections and the visibility, locked and
    // eligibility flags. It is assigned in onCreate before any replacement callback can run.
    private lateinit var replaceLostStolenCardViewModel: ReplaceLostStolenCardViewModel

    // Loaded from resources on each ghost account card click and then passed to
    // DeepLinkUtils.isValidUrl. It stays empty until the first such click.
    private var myAccountsDeeplinkPrefix: String = ""
    private var myAccountsDomainRegex: String = ""
    // Read once, when the activity object is constructed, from the BANKING session user. It is an
    // empty string when there is no session, no user or no name, and it does not change later in
    // the session.
    internal val customerDisplayName: String =
        BANKING.getSessionInfo()?.user?.customerDisplayLegalName.orEmpty()

    // @JvmField exposes this as a plain field, so Java code can read it without a getter.
    @JvmField
    internal val homePageAnalyticsTracking = HomePageAnalyticsTracking()

    internal val moreViewModel: MoreViewModel by viewModels()

    internal val moveMoneyViewModel: MoveMoneyViewModel by viewModels()

    // Cast once at construction. If GhostAccountsManager.cache is not a GhostAccountsCache, the
    // cast throws ClassCastException while the activity is being created.
    private val ghostAccountsCache: GhostAccountsCache = GhostAccountsManager.cache as GhostAccountsCache

    @Inject
    lateinit var moreScreenAnalyticsTracking: MoreScreenAnalyticsTracking

    @Inject
    lateinit var moveMoneyScreenAnalyticsTracking: MoveMoneyScreenAnalyticsTracking

    // Looked up from requestHelpers on each access rather than stored. The helper is registered in
    // onSetupServiceLayer.
    private val accountsRequestHelper: AccountsRequestHelper
        get() = requestHelpers.getHelper(AccountsRequestHelper::class.java) as AccountsRequestHelper

    // Read from analyticsTrackingManager on each access. The lost/stolen confirmation and
    // verification callbacks log through it.
    private val replaceLostStolenCardAnalytics: MyAccountDetailsReplaceLostStolenCardAnalyticsTracking
        get() = analyticsTrackingManager.myAccountDetailsReplaceLostStolenCardPackage

    // Read on each access. The MEDALLIA feedback callbacks at the end of the class log through it.
    private val consolidatedAccountsFeedbackAnalytics: ConsolidatedAccountsFeedbackAnalyticsTracking
        get() = analyticsTrackingManager.consolidatedAccountsFeedbackAnalyticsTracking

    override fun onUnlockCard(isUnlockCardForReplaceDamagedCard: Boolean) {
        // No implementation required
    }

    // Starts an unlock. The UNBLOCKED status is set on the object returned by
    // Account.createAccountCopy, and that object is what gets sent. Unlike onLockCard, no
    // lockStatusRestore is recorded, so a failed update has nothing to put back on this path.
    override fun onUnlockCard(account: Account) {
        myAccountDetails().trackUnlockReminderUnlockMyCardAction()
        val copyAccount = Account.createAccountCopy(account)
        copyAccount.details.creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED
        val accountDetails = account?.details
        // A null account detail or any holder type other than PRIMARY counts as not primary. The
        // result is kept for the address-out-of-date popup.
        val isPrimaryUser = accountDetails?.cardHolderType == AccountQuickDetails.CardHolderType.PRIMARY
        isPrimaryUserOfSelectedAccount = isPrimaryUser
        val accountDetailsRequestHelper =
            requestHelpers.getHelper(AccountDetailsRequestHelper::class.java) as AccountDetailsRequestHelper
        // The outcome arrives in handleUpdateAccountDetailsSuccess or
        // handleUpdateAccountDetailsFailure.
        accountDetailsRequestHelper.updateAccountDetails(copyAccount)
        // Set after the request is issued. The success callback reads it, shows the unlock
        // confirmation once and clears it.
        shouldShowUnlockConfirmation = true
    }

    // Shortcut to the my-account analytics package used by the unlock reminder, add-money and
    // Investors Edge events.
    internal fun myAccountDetails(): MyAccountCVAnalyticsTracking {
        return analyticsTrackingManager.myAccountCVPackage
    }

    // Each widget state opens the insights screen through launchWelviLia. Pre and Post also log a
    // click. errorCode and beatTemplate go into string templates, so a null value appears as the
    // text null at the end of the event name.
    fun trackContextualInsightsClick(
        state: ContextualInsightsWidgetState,
        errorCode: String? = null,
        contentTitle: String? = null,
        beatTemplate: String? = null
    ) {
        val homeScreenAnalyticsTracking = homePageAnalyticsTracking
        when (state) {
            // Pre passes no GUID. The error code is appended after opt-in, for example code E1
            // gives an event ending in opt-in:E1.
            ContextualInsightsWidgetState.Pre -> {
                launchWelviLia(state = ContextualInsightsWidgetState.Pre)
                homeScreenAnalyticsTracking.trackContextualInsightsClickAction(
                    "cibc:olb:contextual-insights:opt-in:$errorCode"
                )
            }

            // Transition only opens the screen. launchWelviLia marks
            // CONTEXTUAL_INSIGHTS_TRANSITION_STATE true for this state alone, and nothing is
            // logged.
            ContextualInsightsWidgetState.Transition -> {
                launchWelviLia(state = ContextualInsightsWidgetState.Transition)
            }

            // Post forwards contentTitle as the beat GUID extra. The template is lowercased with
            // the default locale, so a template of Tips logs an event ending in :tips.
            ContextualInsightsWidgetState.Post -> {
                launchWelviLia(
                    contextualInsightsBeatGuid = contentTitle,
                    state = ContextualInsightsWidgetState.Post
                )
                homeScreenAnalyticsTracking.trackContextualInsightsClickAction(
                    "cibc:olb:contextual-insights:${beatTemplate?.lowercase(Locale.getDefault())}"
                )
            }
        }
    }

    // Reads the current snapshot of the state flow. onBackPressed treats a null or empty list as
    // no action sheet being open.
    internal fun actionSheetItems() = homeViewModel.stateFlow.value.tertiaryActionsSheet

    // Decides whether the first targeted TCM exclusive offer is named CRTEX, checking the session
    // cache before making a request. Only a successful reply with a list that is not empty gets
    // cached, so an empty or failed reply is requested again on the next call.
    internal suspend fun fetchIsCrtex(): Boolean {
        val cachedOffers = sessionInfo.getFromSession("TARGETED_TCM_OFFER_EXCLUSIVE_OFFERS") as TCMExclusiveOffer?
        if (cachedOffers != null) {
            // A cached but empty list means no offer, so the answer is false. A cached null list
            // also ends false, because the safe call below yields null, which never equals CRTEX.
            if (cachedOffers.offers?.isEmpty() == true) {
                return false
            }
            // Only the first offer counts. A list whose first entry is named CRTEX gives true,
            // whatever the later entries are.
            return cachedOffers.offers?.get(0)?.offerData?.offerName == "CRTEX"
        }
        val targetedTcmOfferRequestHelper =
            requestHelpers.getHelper(TargetedTcmOfferRequestHelper::class.java) as TargetedTcmOfferRequestHelper
        // getTCMExclusiveOffer returns an Either. Left means the request failed, and it answers
        // false without touching the session.
        return when (val result = targetedTcmOfferRequestHelper.getTCMExclusiveOffer()) {
            is Either.Right -> {
                // An empty reply returns false before caching, so nothing is stored for it.
                if (result.value.offers?.isEmpty() == true) {
                    return false
                }
                // The reply is cached under the same session key read above, so later calls in
                // this session skip the request.
                sessionInfo.addToSession("TARGETED_TCM_OFFER_EXCLUSIVE_OFFERS", result.value)
                result.value.offers?.get(0)?.offerData?.offerName == "CRTEX"
            }

            is Either.Left -> false
        }
    }

    // Both outcomes end in handlePushOfferFetched, so the pushed-offer completion flag becomes
    // true whether or not the fetch succeeded. Only a success replaces pushOffer.
    internal suspend fun fetchPushOfferOrHandleFailure() {
        val fetchPushOfferRequestHelper =
            requestHelpers.getHelper(FetchPushOfferRequestHelper::class.java) as FetchPushOfferRequestHelper
        when (val result = fetchPushOfferRequestHelper.fetchPushOffer()) {
            is Either.Right -> {
                pushOffer = result.value
                handlePushOfferFetched()
            }

            is Either.Left -> handlePushOfferFetched()
        }
    }

    // Used for the GC chrome highlight. It opens the drawer and asks sidePanelDrawerController for
    // the view of the first dynamic drawer item matching the GC solution link. The listener
    // override onNavigationDrawerItemFound then highlights that view if it is shown, or releases
    // the popup slot.
    internal fun findChromeFeatureHighlight() {
        if (drawerController != null && !lowerNavigationBarUseCase.invoke()) {
            drawerController!!.open()
            // If no item matches GC, the loop ends and the method still returns at the line below
            // without calling onViewDismissed.
            for (link in BANKING.getSessionInfo().dynamicDrawerItems) {
                if (link.isMatchingSolutionLink("GC", false)) {
                    sidePanelDrawerController.getNavigationItemView(link.viewId)
                    break
                }
            }
            return
        }
        // With no drawer, or when the lower navigation bar replaces the drawer, there is nothing
        // to highlight. The popup slot is released so the next queued view can show.
        popupManager.onViewDismissed()
    }

    // Same flow as findChromeFeatureHighlight, but it targets the fixed nav_status_hub drawer item
    // instead of searching the dynamic links.
    internal fun findRequestCentreFeatureHighlight() {
        if (drawerController != null && !lowerNavigationBarUseCase.invoke()) {
            drawerController!!.open()
            sidePanelDrawerController.getNavigationItemView(R.id.nav_status_hub)
            return
        }
        popupManager.onViewDismissed()
    }

    // Handles a tap on an account card. For a real account it logs first, then routes to the first
    // matching case in this order: cross-border, mortgage, GIC, CIPS, Investors Edge, and
    // otherwise AccountDetailsActivity. A ghost card opens its advertised link after checking it
    // against the consolidated deeplink rules.
    internal fun handleAccountCardClickAction(data: AccountCompositeData) {
        val pageName = "simplii:olb:accounts"
        if (data is AccountCompositeData.AccountCardData) {
            val account = AccountsManager.getInstance().getAccount(data.accountId)
            // The page name depends on build_variant_cibc. Combined with accountTypeForAnalytics,
            // a mortgage card logs <page>:account-card:mortgage.
            val accountPageName = if (getBoolean(R.bool.build_variant_cibc)) "cibc:olb:accounts" else pageName
            val accountTypeName = accountTypeForAnalytics(account)
            // Investors Edge accounts log a single-sign-on event instead of the card event. The
            // routing further down uses data.isInvestorsEdgeAccount instead of this account flag.
            if (account.isInvestorsEdgeAccount) {
                myAccountDetails().trackMyAccountInvestorsEdgeObrSsoAction()
            } else {
                homePageAnalyticsTracking.trackHomeScreenItemsAction("$accountPageName:account-card:$accountTypeName")
            }
            // A cross-border account first needs the user's preferences. With isFromSignOn false,
            // handleGetUserPreferencesSuccess builds a CrossBorderAccountViewProvider, and a
            // failure is silently dropped by handleGetUserPreferencesFailure.
            if (account.isCrossBorder()) {
                getUserPreferencesRequestHelper().getUserPreferences(false)
                return
            }
            // Mortgage details open through a launcher action, with the account id stored as a
            // Serializable under KEY_ACCOUNT_ID.
            if (account.type == AccountType.MORTGAGE) {
                val bundle = Bundle()
                bundle.putSerializable("KEY_ACCOUNT_ID", account.id)
                navigateLauncherAction("com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE", bundle, 0)
                return
            }
            // GIC accounts are matched by sub-category code, not by AccountType. The five flags
            // tell the details screen which GIC variant the account is.
            if (account.categorization?.subCategory == ProductType.GIC.code) {
                val bundle = Bundle()
                bundle.putSerializable("KEY_ACCOUNT_ID", account.id)
                bundle.putBoolean("KEY_ACCOUNT_RRIF_FLAG", account.isRrifAccount)
                bundle.putBoolean("KEY_ACCOUNT_GIC_REG_FLAG", account.isGicRegAccount)
                bundle.putBoolean("KEY_ACCOUNT_GIC_NON_REG_FLAG", account.isGicNonRegAccount)
                bundle.putBoolean("KEY_ACCOUNT_GIC_TFSA_FLAG", account.isGicTfsaAccount)
                bundle.putBoolean("KEY_ACCOUNT_MLGIC_FLAG", account.isMLGICAccount)
                navigateLauncherAction("com.norledex.mobi.android.ACCOUNT_DETAILS_GIC", bundle, 0)
                return
            }
            // The CIPS drill-down receives account.accountId under KEY_ACCOUNT, whereas the other
            // routes use account.id.
            if (account.isCipsAccount) {
                val intent = Intent(this, CipsDrillDownActivity::class.java)
                intent.putExtra("KEY_ACCOUNT", account.accountId)
                startActivity(intent)
                return
            }
            // The URL comes from the first dynamic drawer item matching investorsedge. Its literal
            // ${channel} placeholder is replaced with MOBILE_ANDROID_TABLET or MOBILE_ANDROID
            // depending on the display size. With no such link the method still returns here and
            // opens nothing.
            if (data.isInvestorsEdgeAccount) {
                val investorsEdgeLink = BANKING.getSessionInfo().dynamicDrawerItems
                    .firstOrNull { it.isMatchingSolutionLink("investorsedge", false) }
                val investorsEdgeUrl = investorsEdgeLink?.linkUrl?.localizedValue?.replace(
                    "\${channel}",
                    if (DisplayUtils(this).isTabletOrLarger()) "MOBILE_ANDROID_TABLET" else "MOBILE_ANDROID"
                )
                if (investorsEdgeUrl != null) {
                    launchExitTokenRequestForInvestorsEdge(investorsEdgeUrl)
                }
                return
            }
            // Every account that matched none of the cases above opens the generic details screen.
            startActivity(AccountDetailsActivity.createIntent(this, account, false, false))
            return
        }
        if (data is AccountCompositeData.GhostAccountCardData) {
            // Replaces every occurrence of openaccount in the link, so a link ending in
            // /openaccount/cc becomes /exploreproducts/cc before validation.
            val link = data.link.replace("openaccount", "exploreproducts")
            myAccountsDeeplinkPrefix = getString(R.string.myaccounts_consolidated_deeplink_prefix)
            myAccountsDomainRegex = getString(R.string.myaccounts_consolidated_domain_regex)
            val rewardsRegex = getString(R.string.myaccounts_consolidated_rewards_regex)
            // A link is only launched when DeepLinkUtils.isValidUrl accepts it with the prefix,
            // domain regex and rewards regex. Otherwise the tap does nothing and logs nothing.
            if (DeepLinkUtils.isValidUrl(link, myAccountsDeeplinkPrefix, myAccountsDomainRegex, rewardsRegex)) {
                launchLink(link)
                // Other categories give an empty segment. The event then contains two colons in a
                // row, as in <page>::account-card-advertisement.
                val category = when (data.accountCategory) {
                    AccountCategoryDisplay.DepositAccount -> "deposits"
                    AccountCategoryDisplay.CreditAccount -> "credit-cards"
                    AccountCategoryDisplay.LendingAccounts -> "lending"
                    AccountCategoryDisplay.Investments -> "investments"
                    else -> ""
                }
                homePageAnalyticsTracking.trackHomeScreenItemsAction(
                    (if (getBoolean(R.bool.build_variant_cibc)) "cibc:olb:accounts" else pageName) +
                        ":" + category + ":account-card-advertisement"
                )
            }
        }
    }

    // Routes a More-screen drawer item. Rewards hub and the DEFAULT survey item are handled first.
    // Four tracking keys then get their own launches, and every other item goes to
    // sidePanelDrawerController.launch with a generic entry event.
    internal fun handleSideNavNavigation(item: SidePanelDrawerItem, data: Any?) {
        if (item == SidePanelDrawerType.REWARDS_HUB) {
            // Starts empty, so when there is no drawer controller the analytics step below falls
            // to the generic rewards-hub entry event.
            var rewardAction: String? = ""
            val sidePanelController = getDrawerController()
            if (sidePanelController != null) {
                val bundle = Bundle()
                // data is expected to be CibcRewardsData or null. A null value sends an empty
                // account id and no button action.
                val rewardsData = data as CibcRewardsData?
                val buttonAction = rewardsData?.button?.action
                bundle.putSerializable("ARG_LAUNCH", RewardsHub)
                bundle.putString("ARG_ACCOUNT_ID", rewardsData?.accountId ?: "")
                bundle.putString("ARG_REWARD_EXPEDIA_ACTION_TYPE", buttonAction)
                // Only one button action value also carries the page title. Every other action
                // sends the bundle without it.
                if (buttonAction == "cibc_by_expedia") {
                    bundle.putString("ARG_TITLE_CIBC_BY_EXPEDIA", rewardsData?.pageTitle)
                }
                bundle.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE)
                val launchIntent = sidePanelController.getLaunchIntent(SidePanelDrawerType.REWARDS_HUB)
                launchIntent?.putExtras(bundle)
                startActivity(launchIntent)
                rewardAction = buttonAction
            }
            // Two action values log their own home-screen events. Anything else, including null,
            // empty or the no-controller case, logs the generic REWARDS_HUB entry event.
            when (rewardAction) {
                "cibc_by_expedia" -> homePageAnalyticsTracking.trackHomeScreenItemsAction(
                    "cibc:olb:more-features:expedia-activities"
                )

                "visit_rewards" -> homePageAnalyticsTracking.trackHomeScreenItemsAction(
                    "cibc:olb:more-features:rewards-activities"
                )

                else -> moreScreenAnalyticsTracking.trackMoreScreenEntryPointAction(
                    SidePanelDrawerType.REWARDS_HUB.featureName
                )
            }
            return
        }
        // The DEFAULT item starts the survey through homeViewModel instead of a drawer launch.
        if (item == SidePanelDrawerType.DEFAULT) {
            homeViewModel.launchSurvey()
            moreScreenAnalyticsTracking.trackMoreScreenMedaliaEntryPointAction()
            return
        }
        // These tracking keys return before the generic entry event at the end. Only the
        // investorsedge branch logs an event of its own.
        when (item.tracking) {
            "WITHDRAW_TFSA" -> {
                onWithdrawFromTaxFreeSavingsAccountClicked()
                return
            }

            "investorsedge" -> {
                // data is expected to be the Investors Edge URL string. A null value becomes an
                // empty string before the exit-token request.
                launchExitTokenRequestForInvestorsEdge(data as String? ?: "")
                moreScreenAnalyticsTracking.trackMoreScreenInvestorsEdgeEntryPointAction()
                return
            }

            "foreigncash", "metals", "GMT" -> {
                // Foreign cash, metals and GMT all pass data, expected to be a URL string or null,
                // straight to launchExitTokenRequest.
                launchExitTokenRequest(data as String?)
                return
            }

            "CONTRIBUTE_TFSA" -> {
                onContributeToTaxFreeSavingsAccountClicked()
                return
            }
        }
        // All other items launch through the drawer controller and log their featureName as a
        // More-screen entry point.
        sidePanelDrawerController.launch(item)
        moreScreenAnalyticsTracking.trackMoreScreenEntryPointAction(item.featureName)
    }

    // Move Money variant of handleSideNavNavigation. It logs every item on entry, so each branch
    // is tracked, and it has no rewards-hub or DEFAULT survey handling.
    internal fun handleSideNavNavigationMoveMoney(item: SidePanelDrawerItem, data: Any?) {
        moveMoneyScreenAnalyticsTracking.trackMoreScreenEntryPointAction(item.featureName)
        when (item.tracking) {
            "WITHDRAW_TFSA" -> {
                onWithdrawFromTaxFreeSavingsAccountClicked()
                return
            }

            "investorsedge" -> {
                launchExitTokenRequestForInvestorsEdge(data as String? ?: "")
                return
            }

            "foreigncash", "metals", "GMT" -> {
                launchExitTokenRequest(data as String?)
                return
            }

            "CONTRIBUTE_TFSA" -> {
                onContributeToTaxFreeSavingsAccountClicked()
                return
            }
        }
        sidePanelDrawerController.launch(item)
    }

    internal fun isCIBC(): Boolean = getBoolean(R.bool.build_variant_cibc)

    /**
     * Collects the home and landing view models' one-off events, each in its own coroutine.
     */
    private suspend fun onCreateCollector() = coroutineScope {
        // coroutineScope suspends until both children end. Because onCreate runs this inside
        // repeatOnLifecycle(STARTED), both launchers are cancelled when the activity drops below
        // STARTED and started again on the next start.
        launch { HomeEventsLauncher(this@LandingActivity).run() }
        launch { LandingEventsLauncher(this@LandingActivity).run() }
    }

    /**
     * Queues the e-consent page while the server still requires the consent.
     */
    private fun EConsentViewModel.showEConsentModal(required: Boolean) {
        // A false value does nothing. EConsentPopupListener receives both the view model and this
        // activity.
        if (required) {
            popupManager.show(
                ViewType.ConsolidatedAccountsViewType.EConsentViewType(EConsentPopupListener(this, this@LandingActivity))
            )
        }
    }

    // Internal entry point for the bottom navigation's sign-out, delegating to the base
    // performLogout.
    internal fun performLogoutBottomNav() {
        performLogout()
    }

    // Logs the book-meeting event and then opens the meeting scheduler. The FenmeRia launch
    // argument carries the advisor flag and the meeting id, and the drawer selection is the
    // DEFAULT item.
    internal fun launchBookAMeeting(isAdvisorMeeting: Boolean, meetingId: String) {
        homePageAnalyticsTracking.trackIgniteAction(
            "cibc:olb:accounts:book-meeting",
            "action_plat-mod_accounts_book-meeting"
        )
        val bundle = Bundle()
        bundle.putSerializable("ARG_LAUNCH", FenmeRia(isAdvisorMeeting, meetingId))
        bundle.putInt("drawer", SidePanelDrawerType.DEFAULT.id)
        navigateLauncherAction("com.norledex.mobi.android.MEETING_SCHEDULER", bundle, 0)
    }

    internal fun launchFeedbackSurvey() {
        // The listeners are registered before showForm, so the form's display, submit, dismiss and
        // error callbacks reach this activity's overrides.
        MEDALLIA.setFormListener(this)
        MEDALLIA.setFeedbackListener(this)
        MEDALLIA.showForm(getString(R.string.medallia_feedback_form_id), this)
    }

    internal fun launchGoalPlanner() {
        homePageAnalyticsTracking.trackIgniteAction(
            "cibc:olb:accounts:goal-planner",
            "action_plat-mod_accounts_goal-planner"
        )
        // The goal planner URL is the string resource whose id is stored in the drawer item's
        // builder args under res_url. The title and title visibility also come from that drawer
        // item.
        val goalPlanner = SidePanelDrawerType.GOAL_PLANNER!!
        val goalPlannerUrl = getString(goalPlanner.builder.args.getInt("res_url"))
        launchEmberWebKit(
            10008,
            goalPlannerUrl,
            getString(goalPlanner.title),
            goalPlanner.shouldShowTitle,
            false,
            goalPlanner.id,
            true
        )
    }

    // The caller picks the boolean flag key. The manage cards hub opens with only that one flag
    // set to true.
    internal fun launchMMCHubScreen(flagKey: String) {
        val bundle = Bundle()
        bundle.putBoolean(flagKey, true)
        navigateLauncherAction("com.norledex.mobi.android.MANAGE_CARDS", bundle, 0)
    }

    private fun launchTransactionAlertOnBoarding() {
        // Calls the base implementation on purpose. This class overrides
        // showTransactionAlertOnBoarding to queue a popup whose show callback lands here, so
        // calling the override would queue the same popup again instead of opening the onboarding.
        super.showTransactionAlertOnBoarding()
    }

    // Shows the Move Money sheet in bottom-sheet mode, tagged with its canonical class name, so
    // findFragmentByTag with that name can locate it later.
    internal fun moveMoneyBottomSheet() {
        val billsAndTransfersBottomSheet = BillsAndTransfersBottomSheet()
        billsAndTransfersBottomSheet.displayMode = BaseFragment.Mode.BOTTOM_SHEET
        billsAndTransfersBottomSheet.show(
            supportFragmentManager,
            BillsAndTransfersBottomSheet::class.java.canonicalName
        )
        homePageAnalyticsTracking.trackHomeScreenItemsAction("cibc:olb:accounts:move-money")
    }

    // Pops back to the graph's start destination while saving state, and restores any state saved
    // for the target. Each tab keeps its own back stack, and with launchSingleTop, tapping the
    // current tab does not stack a second copy.
    internal fun navigateToTab(navController: NavController, item: BottomNavItem) {
        navController.navigate(item.route) {
            popUpTo(navController.graph.startDestinationId) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    // Without a drawer controller nothing opens and no add-money event is logged. A null accountId
    // is still put into the bundle.
    internal fun onAddMoneyClicked(accountId: String?) {
        val sidePanelController = getDrawerController()
        if (sidePanelController != null) {
            val bundle = Bundle()
            bundle.putSerializable("ARG_LAUNCH", BankToBankTransfers)
            bundle.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.DRAWER)
            bundle.putString(BankToBankTransfersFragment.ARG_ACCOUNT_ID_KEY, accountId)
            val launchIntent = sidePanelController.getLaunchIntent(SidePanelDrawerType.BANK_TO_BANK_TRANSFER)
            launchIntent?.putExtras(bundle)
            myAccountDetails().trackAddMoney()
            startActivity(launchIntent)
        }
    }

    // The caller's bundle is nested as a single extra under KEY_PAY_A_BILL_FROM_LANDING rather
    // than merged into the intent's extras.
    internal fun onBillPaymentsClicked(bundle: Bundle?) {
        val launchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.BILL_PAYMENTS)
        if (bundle != null) {
            launchIntent.putExtra("KEY_PAY_A_BILL_FROM_LANDING", bundle)
        }
        startActivity(launchIntent)
    }

    internal fun onCreditCardAddToMobileWalletClick(accountId: String?) {
        // The account is looked up by id and its number is read directly, so the id must belong to
        // a loaded account.
        val accountNumber = AccountsManager.getInstance().getAccount(accountId).accountNumber
        startActivity(
            GooglePushPayLandingActivity.createIntent(this)
                .putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER", accountNumber)
        )
    }

    // Logs the no-PIN-stored event. Only a session LOGIN_CARD_INFO that is exactly Boolean true
    // sends the user to the restricted manage-cards flow. Null, false or any other type goes on to
    // the credit change-PIN page.
    internal fun onCreditCardChoosePinClick(cardId: String) {
        analyticsTrackingManager.myAccountCVPackage.trackDigitalPinNoPinStoredAction()
        val loginCardInfo = sessionInfo.getFromSession<Any?>("LOGIN_CARD_INFO")
        if ((loginCardInfo as? Boolean) == true) {
            val bundle = Bundle()
            bundle.putBoolean("RESTRICTED_FLOW_FROM_HOME", true)
            navigateLauncherAction("com.norledex.mobi.android.MANAGE_CARDS", bundle, 0)
            return
        }
        // isViewInstructions false opens the choose-PIN page instead of the instructions page.
        launchChangePin(cardId, "CREDIT", false)
    }

    internal fun onCreditCardProductSwitchClicked(accountId: String?) {
        // With no aemCode on the user's segment, nothing opens. Otherwise the product-switch path
        // is formatted with the aemCode and account id and appended to the online banking base
        // URL.
        val aemCode = sessionInfo.user?.segment?.aemCode
        if (aemCode != null) {
            val productSwitchPath = getString(R.string.credit_card_product_switch_url, aemCode, accountId)
            navigateLauncherAction(
                "com.norledex.mobi.android.CREDIT_CARD_PRODUCT_SWITCH",
                bundleOf(
                    "ARG_LAUNCH" to CreditCardProductSwitch,
                    "ARG_URL" to SERVICES.getEnvironment().onlineBankingBaseUrl + productSwitchPath,
                    "ARG_NAVIGATION_TYPE" to MastheadNavigationType.CLOSE,
                    "drawer" to SidePanelDrawerType.DEFAULT.id
                ),
                0
            )
        }
    }

    // Opens the same change-PIN web flow as the choose-PIN path, but with isViewInstructions true.
    internal fun onCreditCardViewInstructionsClick(cardId: String) {
        analyticsTrackingManager.myAccountCVPackage.trackDigitalPinCvViewInstructionsAction()
        launchChangePin(cardId, "CREDIT", true)
    }

    // Same shape as onCreditCardChoosePinClick, but it logs a debit interaction and opens the
    // change-PIN page with card type DEBIT.
    internal fun onDebitCardChoosePinClick(cardId: String) {
        analyticsTrackingManager.evvaVelPackage.evvaVelInteraction(
            analyticsTrackingManager.evvaVelPackage.buildDebitInteractionString(
                true, false, false, false, false, true, false, false, false, true, false
            )
        )
        val loginCardInfo = sessionInfo.getFromSession<Any?>("LOGIN_CARD_INFO")
        if ((loginCardInfo as? Boolean) == true) {
            val bundle = Bundle()
            bundle.putBoolean("RESTRICTED_FLOW_FROM_HOME", true)
            navigateLauncherAction("com.norledex.mobi.android.MANAGE_CARDS", bundle, 0)
            return
        }
        launchChangePin(cardId, "DEBIT", false)
    }

    // Opens the debit instructions page. The interaction string differs from the choose-PIN one
    // only in its last two flags.
    internal fun onDebitCardReadInstructionsClick(cardId: String) {
        analyticsTrackingManager.evvaVelPackage.evvaVelInteraction(
            analyticsTrackingManager.evvaVelPackage.buildDebitInteractionString(
                true, false, false, false, false, true, false, false, false, false, true
            )
        )
        launchChangePin(cardId, "DEBIT", true)
    }

    /**
     * The login card unlock confirmed in the pre-unlock dialog: the dialog closes and the card held
     * in the home state is unlocked.
     */
    internal fun onPreDebitUnlockConfirm(
        homeState: State<HomeViewModel.HomeState>,
        preDebitUnlockShown: MutableState<Boolean>
    ) {
        // The dialog is hidden before the unlock is submitted. The card number is the second
        // element of preDebitUnlockData in the current home state.
        preDebitUnlockShown.value = false
        onDebitCardUnlockClick(homeState.value.preDebitUnlockData.second)
    }

    // Submits an UNBLOCKED request for a DEBIT card. The outcome is delivered through
    // manageCardViewModel.uiState, which the collector launched in onStart handles.
    internal fun onDebitCardUnlockClick(cardNumber: String?) {
        analyticsTrackingManager.evvaVelPackage.evvaVelInteraction(
            analyticsTrackingManager.evvaVelPackage.buildDebitInteractionString(
                true, false, false, false, false, false, false, true, true, false, false
            )
        )
        manageCardViewModel.lockOrUnlockCard(CardLockUnlockSubmitInfo(cardNumber, "DEBIT", "UNBLOCKED"))
    }

    // Only DepositAccount and CreditAccount open the onboarding web kit, with productType dep or
    // cc appended. A base URL ending in ?a=1 becomes ?a=1&productType=dep. Any other category,
    // including null, does nothing.
    internal fun onDigitalClientOnboardingHubClick(accountCategory: String?) {
        var onboardingUrl = getString(R.string.digital_client_onboarding_url)
        if (accountCategory == "DepositAccount") {
            onboardingUrl = onboardingUrl + "&productType=dep"
            launchEmberWebKit(ServiceConstants.REQUEST_DCO, onboardingUrl, "", false, true)
            analyticsTrackingManager.consolidatedAccountsPackage.trackDigitalClientOnboardingHubDebitClick()
        }
        if (accountCategory == "CreditAccount") {
            launchEmberWebKit(ServiceConstants.REQUEST_DCO, onboardingUrl + "&productType=cc", "", false, true)
            analyticsTrackingManager.consolidatedAccountsPackage.trackDigitalClientOnboardingHubCreditClick()
        }
    }

    // When the banner has a chevron, it opens the reactivation instructions for the account, or
    // nothing if no account matches, and returns without dialling. Without the chevron it dials
    // the banner's phone number.
    internal fun onDormantAccountBannerClick(accountId: String?) {
        if (getBoolean(R.bool.should_dormant_account_banner_have_chevron)) {
            val account = AccountsManager.getInstance().getAccount(accountId)
            if (account != null) {
                startActivity(DormantAccountReactivateInstructionsActivity.createIntent(this, account))
            }
            return
        }
        launchDialerIntent(getString(R.string.myaccounts_dormant_accounts_banner_phone_number))
    }

    // Opens the e-deposit screen with the source account id under KEY_TALVOLOR_FROM_LANDING, then
    // logs the e-deposit event.
    internal fun onTalvoLorClicked(accountId: String?) {
        val launchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.E_DEPOSIT)
        launchIntent.putExtra("KEY_TALVOLOR_FROM_LANDING", accountId)
        startActivity(launchIntent)
        analyticsTrackingManager.myAccountCVPackage.trackMyAccountCVEDeposit()
    }

    // POA users get the request-unavailable dialog and an error event. Everyone else opens Global
    // Money Transfer through the drawer.
    internal fun onGlobalMoneyTransferClicked() {
        val launchGlobalMoneyTransfer = {
            sidePanelDrawerController.launch(SidePanelDrawerType.GLOBAL_MONEY_TRANSFER)
        }
        if (PoaHelper.isPoaUser(BANKING.getSessionInfo())) {
            PoaAnalyticsTracking().trackPoaError()
            PoaRequestUnavailableDialogFragment().show(supportFragmentManager, "PoaRequestUnavailableDialog")
        } else {
            launchGlobalMoneyTransfer()
        }
    }

    // Opens Ignite with the IGNITE drawer selection and logs the digital money management event.
    internal fun onIgniteClicked() {
        val bundle = Bundle()
        bundle.putSerializable("ARG_LAUNCH", Ignite)
        bundle.putInt("drawer", SidePanelDrawerType.IGNITE.id)
        navigateLauncherAction("com.norledex.mobi.android.IGNITE", bundle, 0)
        homePageAnalyticsTracking.trackIgniteAction("cibc:olb:accounts:digital-money-management", "insights")
    }

    // Opens account linking with the account id under KEY_ACCOUNT. A null id is passed as is.
    internal fun onLinkAccountsClicked(accountId: String?) {
        val launchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.LINK_ACCOUNTS)
        launchIntent.putExtra("KEY_ACCOUNT", accountId)
        startActivity(launchIntent)
    }

    internal fun onManageMyCardClicked(accountId: String?) {
        val deeplinkPrefix = getString(R.string.myaccounts_consolidated_deeplink_prefix)
        // The deep link is the prefix, then managecards?, then the query. With a prefix P and id
        // 42 the result is Pmanagecards?accountId=42, and a null id gives accountId=null.
        val query = "accountId=$accountId"
        launchInternalDeepLink(deeplinkPrefix + "managecards?" + query)
    }

    // Opens the More screen through the drawer controller and logs the more-features event.
    internal fun onMoreClicked() {
        sidePanelDrawerController.launch(SidePanelDrawerType.MORE_SCREEN)
        homePageAnalyticsTracking.trackHomeScreenItemsAction("cibc:olb:accounts:more-features")
    }

    // With build_variant_cibc, the privacy and security page opens directly. Otherwise an alert is
    // shown in which the second callback opens that page and the first does nothing. Each variant
    // logs a different event.
    internal fun onSecurityGuaranteeClick() {
        if (getBoolean(R.bool.build_variant_cibc)) {
            homePageAnalyticsTracking.trackHomeScreenItemsAction("cibc:olb:accounts:security-guarantee")
            launchWebsite(getString(R.string.myaccounts_privacy_and_security_message), false)
            return
        }
        homePageAnalyticsTracking.trackAccountMainScreenState("security-guarantee", "accounts")
        AlertFragmentFactory.displayAlert(
            this,
            "csg",
            "",
            getString(R.string.security_guarantee_dialog_message),
            getString(R.string.security_guarantee_dialog_learn_more_button),
            getString(R.string.security_guarantee_dialog_ok_button),
            { },
            { launchWebsite(getString(R.string.myaccounts_privacy_and_security_message), false) }
        )
    }

    internal fun onTransferFundsClicked(
        accountId: String?,
        isFromAccount: Boolean,
        isToAccount: Boolean,
        isQuickTransfer: Boolean
    ) {
        // The account is looked up by id before the transfer-funds intent is built. The three
        // flags are passed through unchanged.
        startActivity(
            createIntent(
                this,
                AccountsManager.getInstance().getAccount(accountId),
                isFromAccount,
                isToAccount,
                isQuickTransfer
            )
        )
    }

    // Runs only for an offer that exists and is not yet pushed. A content URL opens in a web kit
    // under request code 10006, after the #/home fragment is removed and analytics parameters are
    // appended. Otherwise OfferActivity opens the push placement. Either way the offer is then
    // marked as pushed.
    internal fun showProductOffer(offer: PushedOffer, canShowContentUrl: Boolean) {
        val productOffer = offer.offer
        if (productOffer != null && !productOffer.isAlreadyPushed) {
            productOfferShown = true
            if (canShowContentUrl && productOffer.contentUrl != null) {
                productOfferShown = true
                homeViewModel.handlePushedOfferContentUrl(offer)
                val modelValidationPackage = analyticsTrackingManager.modelValidationPackage
                val onlineBankingBaseUrl = SERVICES.getEnvironment().onlineBankingBaseUrl
                // A content URL of /offers#/home becomes base URL + /offers. The web kit only
                // launches when getAppendedUrl calls back with the final URL.
                modelValidationPackage.getAppendedUrl(
                    onlineBankingBaseUrl + productOffer.contentUrl.replace("#/home", ""),
                    true
                ) { appendedUrl ->
                    launchEmberWebKit(10006, appendedUrl, "", false, true)
                }
            } else {
                OfferActivity.start(this, "push")
            }
            // isPushOfferTriggered makes shouldShowAlertOnboardingPrompt return false, so
            // transaction-alert onboarding is not offered after a pushed offer. The chatbot
            // session is told that offers were already pushed.
            requestCompletionStatusesViewModel.isPushOfferTriggered = true
            chatBotSession.storeOffersAlreadyPushed(true)
        }
    }

    // Logs a quick-action button. When simpliiBrandProviderUseCase is false, the event is built
    // from the account type and option, as in ...:mortgage:action-menu:<option>. Otherwise it is
    // my-accounts:<option>.
    internal fun trackPrimaryQuickActionButtonClick(accountId: String?, option: AccountCardPrimaryOption) {
        val optionName = getString(getAccountTertiaryButtonTextAnalytics(option))
        if (!simpliiBrandProviderUseCase.invoke()) {
            homePageAnalyticsTracking.trackHomeScreenItemsAction(
                "cibc:olb:accounts:" +
                    accountTypeForAnalytics(AccountsManager.getInstance().getAccount(accountId)) +
                    ":action-menu:" + optionName
            )
            return
        }
        homePageAnalyticsTracking.trackHomeScreenItemsAction("my-accounts:$optionName")
    }

    internal fun closeDrawerIfDigitalClientOnboardingHubShown() {
        // The drawer is only closed when the onboarding hub deposit row exists in the current view
        // hierarchy. The callers post this call 500 ms later on the main looper.
        if (findViewById<SimpleComponentView>(R.id.account_row_dco_hub_deposit) != null) {
            drawerController?.close()
        }
    }

    private fun launchChangePin(cardId: String, cardType: String, isViewInstructions: Boolean) {
        // An empty card id does nothing. The card type is lowercased with the root locale, so
        // DEBIT is sent as debit.
        if (cardId.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putSerializable(
                "ARG_LAUNCH",
                ChangePinArgs(cardId, cardType.lowercase(Locale.ROOT), isViewInstructions)
            )
            bundle.putInt("drawer", SidePanelDrawerType.DEFAULT.id)
            navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
        }
    }

    // Hides the lost/stolen details and verification screens before leaving for the wallet setup
    // screen.
    override fun addDigitalCardToGooglePay() {
        resetReplaceLostStolenCardState()
        startActivity(GooglePushPayLandingActivity.createIntent(this))
    }

    // Returning null means this screen gets no action bar controller from the base class.
    override fun createActionbarController(): ActionbarController<*>? {
        return null
    }

    // Keeps MY_ACCOUNTS as the highlighted drawer item while this screen is showing.
    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.MY_ACCOUNTS
    }

    override fun getUserPreferencesRequestHelper(): UserPreferencesRequestHelper {
        return requestHelpers.getHelper(UserPreferencesRequestHelper::class.java) as UserPreferencesRequestHelper
    }

    // Bottom-sheet variant of the e-deposit click. It takes no account, logs the move-money
    // e-deposit event and starts the intent.
    override fun onTalvoLorClicked() {
        val talvoLorLaunchIntent = sidePanelDrawerController.getLaunchIntent(
            SidePanelDrawerType.E_DEPOSIT
        )
        homePageAnalyticsTracking.trackHomeScreenItemsAction("cibc:olb:accounts:move-money:talvolor")
        startActivity(talvoLorLaunchIntent)
    }

    override fun onBillPaymentsClicked() {
        val billPaymentLaunchIntent = sidePanelDrawerController.getLaunchIntent(
            SidePanelDrawerType.BILL_PAYMENTS
        )
        homePageAnalyticsTracking.trackHomeScreenItemsAction("cibc:olb:accounts:move-money:bill-payments")
        startActivity(billPaymentLaunchIntent)
    }

    // Users who can register for e-transfer but have not done so get the registration screen.
    // Everyone else, including a session with no user, gets the e-transfer screen. A caller bundle
    // is nested under KEY_EMT_SEND_MONEY_FROM_LANDING.
    override fun onRallaRenClicked(bundle: Bundle?) {
        val userInfo = sessionInfo.user
        val emtLaunchIntent = if (userInfo != null &&
            !userInfo.hasEntitlement(Entitlements.EMT_REGISTERED) &&
            userInfo.hasEntitlement(Entitlements.EMT_REGISTER)
        ) {
            sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.E_TRANSFER_REGISTER)
        } else {
            sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.E_TRANSFER)
        }
        bundle?.let {
            emtLaunchIntent.putExtra("KEY_EMT_SEND_MONEY_FROM_LANDING", it)
        }
        homePageAnalyticsTracking.trackHomeScreenItemsAction("cibc:olb:accounts:move-money:etransfers")
        startActivity(emtLaunchIntent)
    }

    override fun onTransferFundsClicked() {
        val transferFundsLaunchIntent = sidePanelDrawerController.getLaunchIntent(
            SidePanelDrawerType.TRANSFER_FUNDS
        )
        homePageAnalyticsTracking.trackHomeScreenItemsAction("cibc:olb:accounts:move-money:transfer-funds")
        startActivity(transferFundsLaunchIntent)
    }

    // Opens the TFSA withdrawal page in a web kit with request code 0, which onActivityResult does
    // not handle.
    override fun onWithdrawFromTaxFreeSavingsAccountClicked() {
        this.launchEmberWebKit(
            0,
            getString(R.string.withdraw_from_tfsa_url),
            "",
            false,
            true
        )
    }

    // The URL is the online banking base URL followed by the contribution path resource. It opens
    // in the generic web activity with the DEFAULT drawer selection.
    override fun onContributeToTaxFreeSavingsAccountClicked() {
        val bundle = Bundle()
        bundle.putSerializable("ARG_LAUNCH", GenericWebView)
        bundle.putSerializable(
            "ARG_URL",
            SERVICES.getEnvironment().onlineBankingBaseUrl + getString(R.string.contribute_to_tfsa_url)
        )
        bundle.putInt("drawer", SidePanelDrawerType.DEFAULT.id)
        navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
    }

    // Locks a card by editing the managed account in place. The UI sees BLOCKED immediately, and a
    // closure remembers the previous status. If it was UNBLOCKED and the update fails,
    // handleUpdateAccountDetailsFailure sets it back to UNBLOCKED.
    override fun onLockCard(accountId: String) {
        val account = AccountsManager.getInstance()
            .getAccount(accountId)
        val previousStatus = account.details.creditCardStatus
        lockStatusRestore = { account.details.creditCardStatus = previousStatus }
        account.details.creditCardStatus = AccountQuickDetails.CreditCardStatus.BLOCKED
        val accountDetailsRequestHelper =
            requestHelpers.getHelper(AccountDetailsRequestHelper::class.java) as AccountDetailsRequestHelper
        accountDetailsRequestHelper.updateAccountDetails(account)
    }

    override fun onResume() {
        super.onResume()

        val productOffersRequestHelper =
            requestHelpers.getHelper(ProductOfferRequestHelper::class.java) as ProductOfferRequestHelper
        // Teasers are fetched on every resume. The result reaches homeViewModel.handleTeasers
        // through handleProductTeaserSuccess.
        productOffersRequestHelper.fetchConsolidatedTeasers(BANKING.getSessionInfo().isUserLoggedIn)

        if (BANKING.isLiveChatActive()) {
            // Rebuilding the menu makes onCreateOptionsMenu keep the chat item while live chat is
            // active.
            invalidateOptionsMenu()
        }

        // Any ARG_URL extra opens Ignite; the extra is removed so it opens only once across
        // resumes.
        intent.extras?.let {
            val url = it.getString("ARG_URL")
            if (null != url) {
                intent.removeExtra("ARG_URL")
                val args = Bundle()
                args.putSerializable("ARG_LAUNCH", Ignite)
                args.putSerializable("ARG_URL", url)
                args.putInt("drawer", SidePanelDrawerType.IGNITE.id)
                this.navigateLauncherAction(
                    "com.norledex.mobi.android.IGNITE",
                    args,
                    0
                )
                analyticsTrackingManager.myAccountCVPackage.trackMyAccountsIgniteAction()
            }
        }

        // The extra is removed before handling, so the error shows once. A Problems object is
        // built with code 6278 and goes through handleDefaultError to showError.
        if (intent.getBooleanExtra("EXTRA_ACTIVATE_DIGITAL_CARD_ERROR", false)) {
            intent.removeExtra("EXTRA_ACTIVATE_DIGITAL_CARD_ERROR")
            val errorModel = Problems()
            errorModel.code = "6278"
            handleDefaultError(errorModel)
        }

        // The unread-count format string from resources is passed to the message centre load on
        // every resume.
        landingViewModel.loadMessageCentre(
            getString(R.string.message_centre_notification_unread_count)
        )
    }

    override fun onStart() {
        super.onStart()
        // An activity closing for lack of a session skips all of the start work, matching the
        // early return in onCreate.
        if (isFinishingWithoutSession) {
            return
        }

        // The fetched address is stored on the session user by handleFetchUserAddressSuccess.
        if (getBoolean(R.bool.myprofile_should_fetch_user_address_on_signon)) {
            val signonRequestHelper =
                requestHelpers.getHelper(SignonRequestHelper::class.java) as SignonRequestHelper
            signonRequestHelper.fetchUserAddress(false)
        }

        // MEDALLIA listeners are only wired up when the Feedback feature is on and MEDALLIA has
        // initialized. onStop disables the intercept again.
        if (hasFeature("Feedback") &&
            MEDALLIA.getInitialized()
        ) {
            MEDALLIA.setCvPage()
            MEDALLIA.setInterceptListener(this)
            MEDALLIA.setFormListener(this)
            MEDALLIA.setFeedbackListener(this)
        }

        // Refreshes the offers for the accounts_top placement on each start.
        ProductsOffersModule.Instance.updateOffers(this, arrayOf("accounts_top"))

        // The collector is launched on the first start only; launchWhenStarted pauses it while
        // stopped and resumes it on the next start.
        if (manageCardStateJob == null) {
            manageCardStateJob = lifecycleScope.launchWhenStarted {
                // ManageCardStateCollector receives every state the view model emits, including
                // the outcome of the debit unlock calls.
                manageCardViewModel.uiState.collect(
                    ManageCardStateCollector(this@LandingActivity)
                )
            }
        }

        if (BANKING.getSessionInfo().isUserLoggedIn) {
            // After a restricted unlock that succeeded, accounts load without a refresh. In every
            // other case refreshAccounts is true.
            landingViewModel.loadAccounts(
                refreshAccounts = !manageCardViewModel.uiState.value.restrictedUnlockSuccess
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the accounts completion flag, so after the next start the onboarding checks wait
        // for a new accounts fetch to complete.
        requestCompletionStatusesViewModel.fetchAccountsRequestCompletionStatusValue = false

        MEDALLIA.disableIntercept()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending deeplink action so it is not carried over by this instance.
        welcomeActivityPendingDeeplinkAction = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, in handleDeepLink and in onResume's extras
        // handling, see the new intent instead of the original one.
        setIntent(intent)
        handleErrorFromIntent(intent)

        if (intent.getBooleanExtra("NAVIGATE_TO_HOME", false)) {
            homeViewModel.navigateToTab(BottomNavItem.Home)
        }

        handleDeepLink()
    }

    // Dispatches on the deep link's authority or path. At most one branch runs, and their order
    // matters: for example, MyAccounts with a products parameter is handled before the plain
    // MyAccounts tab switch. After any non-null link, EXTRA_SOURCE_URI is removed from the intent.
    internal fun handleDeepLink() {
        val uri = deepLinkUri
        val creditCardAccountGroup = AccountsManager.getInstance().creditAccountGroup
        if (uri != null) {
            if ("viewDepositAccount" == uri.authority) {
                // Finds the deposit account whose number ends in last_three. With no match, or
                // with the parameter missing, nothing opens.
                val lastThreeDigits = uri.getQueryParameter("last_three")
                val account = AccountsManager.getInstance()
                    .getAccountInGroupEndingWithLastDigits(
                        AccountGroupType.DEPOSIT_ACCOUNTS,
                        lastThreeDigits
                    )
                if (account != null) {
                    startActivity(AccountDetailsActivity.createIntent(this, account, false, false))
                }
            } else if ("/transactionDetails".equals(uri.encodedPath, ignoreCase = true) &&
                creditCardAccountGroup != null
            ) {
                // The query values are passed as strings into AlertTransactionRequestModel. The
                // result comes back in handleFetchAlertTransactionDetailSuccess, which only acts
                // when the credit card group is loaded.
                val amount = uri.getQueryParameter("amount")
                val time = uri.getQueryParameter("transtime")
                val date = uri.getQueryParameter("transdate")
                val digits = uri.getQueryParameter("digits")
                val tsysId = uri.getQueryParameter("tsysID")
                // Set before the request, so the success callback sees the flow of this link.
                // flow=swp or flow=SWP both count.
                isSwpFlow = "SWP".equals(uri.getQueryParameter("flow"), ignoreCase = true)
                accountsRequestHelper.fetchTransactionDetail(
                    AlertTransactionRequestModel(null, tsysId, digits, time, date, amount)
                )
            } else if ("covidhub".equals(uri.authority, ignoreCase = true)) {
                // Deep link for covid hub links.
                val url = DeepLinkUtils.getDeepLinkUrl(uri)
                val brandId = SERVICES.getConfig().brandName
                val urlParameters = DeepLinkUtils.addUrlParameters(url, brandId)
                // Nothing opens when adding the brand parameter yields an empty string.
                if (StringUtils.isNotEmpty(urlParameters)) {
                    launchEmberWebView(urlParameters, null, false)
                }
            } else if ("ssolink".equals(uri.authority, ignoreCase = true)) {
                // The URL comes from the intent's url extra, not from the deep link. The exact
                // query menu=investorsedge, or a query containing menu=investorsedgedco, takes the
                // Investors Edge token path.
                val url = intent.getStringExtra("url")
                if (StringUtils.isNotEmpty(url)) {
                    if ("menu=investorsedge" == uri.query ||
                        uri.query?.contains("menu=investorsedgedco") == true
                    ) {
                        launchExitTokenRequestForInvestorsEdge(url)
                    } else {
                        launchExitTokenRequest(url)
                    }
                }
            } else if (uri.authority != null && (uri.authority == "MyAccounts") &&
                uri.queryParameterNames.contains("products")
            ) {
                // The products parameter holds a JSON array. It is parsed with Gson into hub
                // products that replace the session's onboarding hub product list.
                val jsonString = uri.getQueryParameter("products")
                val products =
                    Gson().fromJson(
                        jsonString,
                        Array<DigitalClientOnboardingHubProduct>::class.java
                    )
                val listProducts = ArrayList(listOf(*products))
                sessionInfo.digitalClientOnboardingCaseAssignment.digitalClientOnboardingHubProducts =
                    listProducts
            } else if ("catalogpromo" == uri.authority) {
                // Builds arguments for the redeem-points page and opens it through the
                // CUSTOMER_SERVICE drawer intent. The pay-with-points event is logged even when
                // there is no drawer controller and nothing opens.
                val args =
                    ArgsBuilder()
                        .addUrl(R.string.asr_redeem_points_base_url)
                        .addTitle(R.string.myaccounts_details_credit_points_redeem)
                        .useActionbarCloseButton()
                        .setDrawerSelection(SidePanelDrawerType.MY_ACCOUNTS.id)
                val intentPayWithPoints =
                    getDrawerController()?.getLaunchIntent(SidePanelDrawerType.CUSTOMER_SERVICE)
                        ?.putExtras(args.args)
                intentPayWithPoints?.let {
                    startActivity(it)
                }
                analyticsTrackingManager.myAccountDetailsPackage
                    .trackAccountRedeemMyPointsActionPayWithPoints()
            } else if (uri.authority == "MyAccounts" || uri.authority == "accounts") {
                // Reached by MyAccounts links without products and by accounts links. Both switch
                // to the Home tab.
                homeViewModel.navigateToTab(BottomNavItem.Home)
            } else if (uri.authority == "ishub" && BANKING.getRules().customerRules.isImperialService) {
                homeViewModel.navigateToTab(BottomNavItem.Advice)
            } else if (uri.authority == "is" && uri.path == "/goalstile" && BANKING.getRules().customerRules.isImperialService) {
                // Stores the goal planner URL resource id under url before switching to the Advice
                // tab. The ishub and goalstile links are both limited to Imperial Service
                // customers.
                this.intent.putExtra("url", R.string.is_hub_goal_planner_url)
                homeViewModel.navigateToTab(BottomNavItem.Advice)
            }
            intent.removeExtra("EXTRA_SOURCE_URI")
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, and read again further down in this method.
        drawerItemRules = rules.drawerItemRules

        // Hilt injects the @Inject fields during super.onCreate. The use cases and view-model
        // factories below can only be used after this call.
        super.onCreate(savedInstanceState)
        if (isFinishingWithoutSession) {
            return
        }

        // The Simplii branding uses the toolbar colour with light status-bar icons
        // (systemUiVisibility 0). Otherwise the status bar is white with dark icons.
        if (simpliiBrandProviderUseCase.invoke()) {
            window.statusBarColor = getColor(R.color.simplii_toolbar_background)
            window.decorView.systemUiVisibility = 0
        } else {
            window.statusBarColor = getColor(R.color.white)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        val isDigitalClientOnboardingDisplayedFirstTime =
            sessionInfo.sessionPreferences.isDigitalClientOnboardingDisplayedFirstTime
        popupManager.apply {
            // While onboarding is being displayed for the first time, the popup manager only lets
            // error views through.
            isOnlyErrorViewAllowed = isDigitalClientOnboardingDisplayedFirstTime
            emptyQueueListener = object : EmptyQueueListener {
                // Any queued popup turns the MEDALLIA intercept off, so a survey invitation and a
                // queued popup are not active at the same time.
                override fun queueNotEmpty() {
                    MEDALLIA.disableIntercept()
                }

                override fun queueEmpty() {
                    // The intercept comes back only once the queue is empty and every tracked
                    // request is complete. This reads requestCompletionStatusesViewModel, which is
                    // assigned further down in onCreate.
                    if (requestCompletionStatusesViewModel.areAllRequestsComplete()) {
                        MEDALLIA.enableIntercept()
                    }
                }
            }
        }

        panelStateManipulator = BasePanelStateManipulator(supportFragmentManager).apply {
            // On tablet-or-larger displays, panels opened through this manipulator show in dialog
            // mode.
            dialogMode = DisplayUtils(this@LandingActivity).isTabletOrLarger()
        }
        replaceLostStolenCardViewModel =
            ViewModelProvider(this)[ReplaceLostStolenCardViewModel::class.java]

        cardManagementHelper = CardManagementHelper()

        drawerItemRules = rules.drawerItemRules

        val supportHubGroup: SolutionGroup? = SERVICES.getSessionInfo().supportHubGroup
        supportHubGroup?.linksItems

        // The highlight data reaches homeViewModel through both callbacks. A failure with no data
        // becomes an empty list.
        getUserPreferencesRequestHelper().getCvPageHighLight()
        homeViewModel.setupAdviceTab(resources)

        lifecycleScope.launch {
            // The collectors run only while the activity is at least STARTED, and restart on each
            // return to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@LandingActivity.onCreateCollector()
            }
        }

        setContent {

            // LandingRootContent is constructed with the activity and invoked with the current
            // composer and 0 as its changed flags.
            LandingRootContent(this@LandingActivity)(currentComposer, 0)
        }

        // This is the point after which the observers and callbacks that read the view model are
        // safe to run.
        requestCompletionStatusesViewModel = ViewModelProvider(this)[RequestCompletionStatusesViewModel::class.java]

        // Both completion observers call showTransactionAlertOnboardingIfEligible.
        // shouldShowAlertOnboardingPrompt needs both flags true, so the observer of whichever
        // request completes last is the one that can show the prompt.
        requestCompletionStatusesViewModel.fetchPushedOffersRequestCompletionStatus.observe(this) { hasPushedOffersRequestCompleted ->
            if (isFromSignOn) {
                // once the pushed offers call completes, launch the onboarding if we are supposed to.
                if (hasPushedOffersRequestCompleted == true) {
                    showTransactionAlertOnboardingIfEligible()
                }
            }
        }

        // observe accounts fetch so that we know when module loading finished OR failed.
        requestCompletionStatusesViewModel.fetchAccountsRequestCompletionStatus.observe(this) { hasAccountsRequestCompleted ->
            if (isFromSignOn) {
                // if the fetch accounts call completes, then launch the onboarding if we are supposed to.
                if (hasAccountsRequestCompleted == true) {
                    showTransactionAlertOnboardingIfEligible()
                }
            }
        }

        // LiveData delivers every value set on this status, false included. On sign-on, each
        // change lets logBrazeCustomEvent check its own conditions.
        requestCompletionStatusesViewModel.transactionAlertOnboardingRequestCompletionStatus.observe(this) {
            if (isFromSignOn) {
                logBrazeCustomEvent()
            }
        }

        val eConsentViewModel =
            ViewModelProvider(
                this,
                EConsentViewModelFactory(
                    // Finds EConsentHelper from the ServicesLayer
                    requestHelpers.getHelper(
                        EConsentHelper::class.java
                    ) as EConsentHelper,
                    getBoolean(R.bool.build_variant_cibc)
                )
            )[EConsentViewModel::class.java]
                .apply {
                    // Each eConsentRequired value passes through showEConsentModal, which only
                    // queues a popup for true. The fetch starts right after the observer is
                    // attached.
                    eConsentRequired.observe(this@LandingActivity) { showEConsentModal(it) }
                    fetchEConsent()
                }

        // Runs after the completion observers are attached. The pushed-offer flag it sets,
        // directly or from its coroutine, is seen by the observer above.
        handleLaunchIntent(savedInstanceState)

        // Highlights only start on a fresh creation, not after recreation. When StatusHub is
        // enabled, the JSON is the request-centre set under build_variant_cibc and the chrome set
        // otherwise. Without StatusHub, build_variant_cibc gets the onboarding hub set and others
        // get chrome.
        if (hasFeatureHighlighting() && savedInstanceState == null) {
            val id = when {
                com.norledex.android.mobi.banking.extensions.hasFeature("StatusHub", RolloutServices.Feature.STATUS_HUB) ->
                    if (getBoolean(R.bool.build_variant_cibc)) { R.raw.feature_highlight_request_centre } else { R.raw.feature_highlight_chrome }
                getBoolean(R.bool.build_variant_cibc) -> R.raw.feature_highlight_digital_client_onboarding_hub
                else -> R.raw.feature_highlight_chrome
            }

            val json = Utils.loadResourceFile(this@LandingActivity, id)
            val featureHighlights = Gson().fromJson(json, FeatureHighlights::class.java)

            createFeatureHighlight(featureHighlights)
            startFeatureHighlight()
        }

        // Each highlight element id has its own action. Ids other than these three get no action
        // here.
        currentFeatureHighlight().observe(this) { featureHighlight ->
            if (featureHighlight != null) {
                when (featureHighlight.elementId) {
                    "consolidatedAccountsDigitalClientOnboardingFeature" -> {
                        // The onboarding hub highlight closes the drawer 500 ms later when a
                        // drawer exists. Otherwise the popup slot is released at once.
                        if (drawerController != null) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                { closeDrawerIfDigitalClientOnboardingHubShown() },
                                500L
                            )
                        } else {
                            popupManager.onViewDismissed()
                        }
                    }

                    "requestCentreFeatureHighlight" -> {
                        // Marks the highlight as belonging to a drawer item.
                        // onFeatureDiscoveryCompleted then skips onViewDismissed, because the
                        // drawer-item flow releases the slot itself.
                        featureHighlight.isFeatureHighlightOnDrawerItem = true
                        popupManager.show(
                            ViewType.ConsolidatedAccountsViewType.FeatureHighlightViewType(
                                FeatureHighlightView(),
                                RequestCentreHighlightListener(this@LandingActivity)
                            )
                        )
                        analyticsTrackingManager.securityHubPackage
                            .trackDrawerInfoMessageAction(featureHighlight.title)
                    }

                    "GC" -> {
                        // Same as the request-centre case, but with ChromeHighlightListener, which
                        // is expected to reach findChromeFeatureHighlight for the GC drawer link.
                        featureHighlight.isFeatureHighlightOnDrawerItem = true
                        popupManager.show(
                            ViewType.ConsolidatedAccountsViewType.FeatureHighlightViewType(
                                FeatureHighlightView(),
                                ChromeHighlightListener(this@LandingActivity)
                            )
                        )
                        analyticsTrackingManager.securityHubPackage
                            .trackDrawerInfoMessageAction(featureHighlight.title)
                    }
                }
            }
        }
    }

    // The deep links open their pages through the drawer, which the base creates in onPostCreate;
    // by then any extras merged from a pending deeplink are already on the intent.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!isFinishingWithoutSession) {
            handleDeepLink()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The debug menu item shows a TransparentFragment. The item is still passed to the base
        // handler afterwards.
        if (item.itemId == R.id.debug) {
            val fragment = TransparentFragment()
            fragment.show(supportFragmentManager, "Transparent")
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        setupGenericToolbarMenu(
            R.menu.menu_consolidated_accounts,
            menu,
            menuInflater
        )

        // The chat item is removed unless the chatbot or live chat is active. onResume rebuilds
        // the menu while live chat is active, so the item can come back.
        if (!chatBotSession.isChatActive() &&
            !BANKING.isLiveChatActive()
        ) {
            menu.removeItem(R.id.menu_item_chat)
        }
        // The global search item is only kept when the GlobalSearch feature is enabled.
        if (!hasFeature("GlobalSearch")) {
            menu.removeItem(R.id.menu_item_global_search)
        }
        return true
    }

    override fun onFeatureDiscoveryCompleted(
        dismissed: Boolean,
        featureHighlightTag: String,
        featureHighlight: FeatureHighlight
    ) {
        // Calls the extension with the same name to record the outcome. This is not a recursive
        // call: the extension takes two arguments.
        onFeatureDiscoveryCompleted(dismissed, featureHighlight)

        // Highlights on drawer items release the popup slot through their own flow, so only the
        // others are released here.
        if (!featureHighlight.isFeatureHighlightOnDrawerItem) {
            popupManager.onViewDismissed()
        }
    }

    override fun onNavigationDrawerItemFound(drawerItemView: View?) {
        // A missing or hidden item view cannot be highlighted, so the slot is released for the
        // next queued popup.
        if (drawerItemView == null || !drawerItemView.isShown) {
            popupManager.onViewDismissed()
        } else {
            // The extension wraps the view in a rounded-rectangle FeatureHighlightView.
            launchFeatureHighlight(drawerItemView)
        }
    }

    override fun onCrossBorderAlertYes(
        isPopupChecked: Boolean,
        userOnlineBankingPreferences: UserOnlineBankingPreferences
    ) {
        // A checked box saves the preference not to show the cross-border popup again. The account
        // opens whether or not the box was checked.
        if (isPopupChecked) {
            userOnlineBankingPreferences.setShowCrossBorderAccountPopup(false)
            getUserPreferencesRequestHelper().updateUserPreferences(userOnlineBankingPreferences)
        }
        crossBorderAccountViewProvider?.launchCrossBorderAccount(this)
    }

    override fun setupToolbarAfterFetchWelviLiaWidgetUrl() {
    }

    // Builds the insights launch intent. A non-null state adds FROM_CONTEXTUAL_INSIGHTS, with the
    // transition flag true only for Transition, and a GUID is added only when given. Pre gives
    // FROM true, transition false and no GUID. resolveLauncher runs before startActivity.
    private fun launchWelviLia(
        contextualInsightsBeatGuid: String? = null,
        state: ContextualInsightsWidgetState? = null
    ) {
        val launchWelviLiaIntent = sidePanelDrawerController.getLaunchIntent(
            SidePanelDrawerType.MICRO_MOBILE_INSIGHTS
        )
        if (state != null) {
            launchWelviLiaIntent.apply {
                putExtra("FROM_CONTEXTUAL_INSIGHTS", true)
                putExtra(
                    "CONTEXTUAL_INSIGHTS_TRANSITION_STATE",
                    state == ContextualInsightsWidgetState.Transition
                )
            }
        }
        if (contextualInsightsBeatGuid != null) {
            launchWelviLiaIntent.putExtra(
                "KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID",
                contextualInsightsBeatGuid
            )
        }
        sidePanelDrawerController.resolveLauncher(
            this,
            launchWelviLiaIntent
        )
        startActivity(launchWelviLiaIntent)
    }

    override fun onInfoButtonPressed(id: Int) {
        // The info button closes the current panel through the same path as the system back key.
        panelStateManipulator!!.onSystemBackKeyPressed()
    }

    // Only logs that the unlock reminder was dismissed.
    override fun onDismissLockedInformationMessage() {
        myAccountDetails().trackUnlockReminderDismissAction()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open tertiary action sheet. Only when none is open does the default
        // back handling run.
        val sheetOptions = homeViewModel.stateFlow.value.tertiaryActionsSheet
        if (sheetOptions != null && sheetOptions.isNotEmpty()) {
            homeViewModel.actionSheetOptionsDismissed()
        } else {
            super.onBackPressed()
        }
    }

    // Both flags are written under keys that handleLaunchIntent reads back when savedInstanceState
    // is not null.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            "KEY_SHOULD_SHOW_UNLOCK_CONFIRMATION",
            shouldShowUnlockConfirmation
        )
        outState.putBoolean(
            "KEY_IS_PRIMARY_USER_OF_SELECTED_ACCOUNT",
            isPrimaryUserOfSelectedAccount
        )
    }

    override fun onDismissLockConfirmation() {
        // No implementation required
    }

    override fun onDismissUnlockConfirmation() {
        // No implementation required
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        // The view providers are created here, before any helper callback can use them.
        lockUnlockCardViewProvider = LockUnlockCardViewProvider(this)
        replaceLostStolenCardViewProvider = ReplaceLostStolenCardViewProvider(this)
        // Register helpers
        requestHelpers.registerHelper(AccountsRequestHelper::class.java)
        requestHelpers.registerHelper(ProductOfferRequestHelper::class.java)
        requestHelpers.registerHelper(UserPreferencesRequestHelper::class.java)
        requestHelpers.registerHelper(AccountDetailsRequestHelper::class.java)
        requestHelpers.registerHelper(SignonRequestHelper::class.java)
        requestHelpers.registerHelper(GooglePushPayRequestHelper::class.java)
        requestHelpers.registerHelper(EConsentHelper::class.java)
        requestHelpers.registerHelper(TargetedTcmOfferRequestHelper::class.java)
        requestHelpers.registerHelper(FetchPushOfferRequestHelper::class.java)
    }

    // Preferences fetched at sign-on go to the base handling. Those fetched from a cross-border
    // card click build the cross-border provider, which shows the popup or the account itself.
    override fun handleGetUserPreferencesSuccess(
        isFromSignOn: Boolean,
        userPreferences: UserOnlineBankingPreferences
    ) {
        if (isFromSignOn) {
            super.handleGetUserPreferencesSuccess(isFromSignOn, userPreferences)
        } else {
            crossBorderAccountViewProvider = CrossBorderAccountViewProvider().apply {
                handleCrossBorderAccountNavigation(userPreferences, this@LandingActivity)
            }
        }
    }

    // Outside sign-on a failure is ignored, so a cross-border card tap whose preference fetch
    // fails does nothing.
    override fun handleGetUserPreferencesFailure(isFromSignOn: Boolean) {
        if (isFromSignOn) {
            super.handleGetUserPreferencesFailure(isFromSignOn)
        }
    }

    override fun handleFetchAlertTransactionDetailSuccess(transaction: AlertTransaction) {
        var isSwpError = false
        val transactionProblems: List<ErrorModel>? = transaction.problems
        // SWP error only when there are problems and the deep link was an SWP flow.
        if (!transactionProblems.isNullOrEmpty() && isSwpFlow) {
            isSwpError = true
        }

        // Defaults to 0001 when there are no problems. Otherwise it is the first problem's code,
        // which may be null. Problems with first code 17 send 17.
        var problemsCode: String? = "0001"
        if (!transactionProblems.isNullOrEmpty()) {
            problemsCode = transactionProblems[0]?.code
        }

        val creditCardAccountGroup = AccountsManager.getInstance().creditAccountGroup

        if (creditCardAccountGroup != null && transaction.detail != null) {
            // Opens details for the credit card account whose id matches the transaction's account
            // id, ignoring case. When nothing matches, or the credit group or detail is missing,
            // nothing opens.
            for (account in creditCardAccountGroup.accounts) {
                if (account.id
                        .equals(transaction.detail!!.accountId, ignoreCase = true)
                ) {
                    val intent = AccountDetailsActivity.createIntent(
                        this,
                        account,
                        true,
                        isSwpError
                    ).apply {
                        putExtra("KEY_RTTA_SWP_ALERT_TRANSACTION", transaction.detail)
                        putExtra("KEY_RTTA_SWP_ALERT_PROBLEMS", problemsCode)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    // The insights close, not-now and my-accounts callbacks all return to the Home tab.
    override fun onInsightsCloseClick() {
        homeViewModel.navigateToTab(BottomNavItem.Home)
    }

    override fun onInsightsNotNowClick() {
        homeViewModel.navigateToTab(BottomNavItem.Home)
    }

    override fun onInsightsMyAccountsClick() {
        homeViewModel.navigateToTab(BottomNavItem.Home)
    }

    // A call to action from the insights widget is logged as a Post click. The beat GUID becomes
    // the contentTitle and is passed to the insights screen.
    override fun onContextualInsightCallToAction(beatGuid: String?, beatTemplate: String?) {
        trackContextualInsightsClick(
            state = ContextualInsightsWidgetState.Post,
            contentTitle = beatGuid,
            beatTemplate = beatTemplate
        )
    }

    override fun handleFetchUserAddressSuccess(userAddress: Address) {
        // Stores the address on the session user. Nothing is stored when the session has no user.
        sessionInfo.user?.userAddress = userAddress
    }

    override fun handleOutOfDateAddressFailure() {
        // Queues the out-of-date address popup, tagged with whether the selected account's holder
        // is primary. The listener turns a null data value into false before calling the provider.
        val showDetails =
            ViewType.ConsolidatedAccountsViewType.ManageMyCardReportAddressOutOfDateViewType(
                isPrimaryUserOfSelectedAccount,
                object : PopupListener<Boolean> {
                    override fun show(data: Boolean?, dismissListener: SimpleAlertFragment.DismissListener) {
                        lockUnlockCardViewProvider!!.showOutOfDateAddress(
                            data == true,
                            dismissListener
                        )
                    }
                }
            )

        popupManager.show(showDetails)
    }

    override fun handleProductTeaserSuccess(result: TeaserProperties?) {
        // Teaser properties, possibly null, go straight to the home view model.
        homeViewModel.handleTeasers(result)
    }

    override fun onReportLostStolen(account: Account) {
        // Logs the report action and requests the replacement evaluation. On success,
        // ReplaceLostStolenCardActivity opens for result.
        myAccountDetails().trackUnlockReminderReportLostStolenCardAction()
        accountsRequestHelper.fetchLostStolenReplacementEvaluation(account.id)
    }

    override fun handleFetchAccountsFailure() {
    }

    override fun handleFetchAccountsSuccess() {
        // no need to handle here, the activity observes the accounts fetch via the RequestCompletionStatusesViewModel.
    }

    override fun handleUpdateAccountDetailsFailure(request: Request<*>?) {
        // Undoes the optimistic BLOCKED status from onLockCard, then clears the closure so a later
        // failure cannot apply it again.
        lockStatusRestore?.invoke()
        lockStatusRestore = null
        handleDefaultError(request)
    }

    override fun handleUpdateAccountDetailsSuccess() {
        // The lock is confirmed, so the restore closure is dropped. AccountsManager is reset and
        // accounts load with refresh.
        lockStatusRestore = null
        AccountsManager.getInstance().reset()
        if (shouldShowUnlockConfirmation) {
            // The unlock confirmation shows once, and only after an unlock started by
            // onUnlockCard(account).
            lockUnlockCardViewProvider?.showUnlockConfirmation { }
            shouldShowUnlockConfirmation = false
        }
        landingViewModel.loadAccounts(true, true)
    }

    override fun handleUpdateCVPageHighlightFailure(cvPageHighlight: List<CVpageHighlightResponse>?) {
        // A failed update still refreshes the highlight state, with an empty list when no data
        // came back.
        homeViewModel.setCvPageHighlightData(cvPageHighlight ?: emptyList())
    }

    override fun handleUpdateCVPageHighlightSuccess(cvPageHighlight: List<CVpageHighlightResponse>) {
        homeViewModel.setCvPageHighlightData(cvPageHighlight)
    }

    override fun hasAuthenticationHelper(): Boolean {
        return true
    }

    override fun hasMessageCentre(): Boolean {
        // Passes true to the action-bar rules, which decide whether the message centre shows.
        return SystemActionBarRulesImpl(this).shouldShowMessageCentre(true)
    }

    override fun getBaseUrl(): String {
        return environment.onlineBankingBaseUrl
    }

    override fun onFeedbackInterceptClosed() {
        // Closing the MEDALLIA invitation releases the popup slot, so queued popups can continue.
        popupManager.onViewDismissed()
    }

    fun enableMedalliaIterceptIfReady() {
        // Same condition as the queue-empty listener in onCreate: the intercept comes back only
        // when all tracked requests are complete.
        if (requestCompletionStatusesViewModel.areAllRequestsComplete()) {
            MEDALLIA.enableIntercept()
        }
    }

    override fun beforeInAppMessageDisplayedHook(message: IInAppMessage): InAppMessageOperation {
        // In-app messages are always shown immediately instead of being deferred.
        return InAppMessageOperation.DISPLAY_NOW
    }

    override fun afterInAppMessageViewClosedHook(message: IInAppMessage) {
        // After an in-app message closes, the intercept may return and the popup slot is released.
        super.afterInAppMessageViewClosedHook(message)
        enableMedalliaIterceptIfReady()
        popupManager.onViewDismissed()
    }

    fun resetReplaceLostStolenCardState() {
        // Hides the details and verification screens, then rebuilds the menu so it matches the
        // hidden state.
        replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(false)
        replaceLostStolenCardViewModel.setReplaceLostStolenCardVerificationVisible(false)
        invalidateOptionsMenu()
    }

    override fun onGlobalMoneyTransferClicked(url: String, title: String) {
        // Same POA gate as onGlobalMoneyTransferClicked(), but non-POA users open the given URL
        // through an exit-token request instead of the drawer, and the title is not used.
        val isPoaUser = PoaHelper.isPoaUser(BANKING.getSessionInfo())
        if (isPoaUser) {
            PoaAnalyticsTracking().trackPoaError()
            PoaRequestUnavailableDialogFragment().show(
                supportFragmentManager,
                "PoaRequestUnavailableDialog"
            )
        } else {
            homePageAnalyticsTracking.trackHomeScreenItemsAction(
                "cibc:olb:accounts:move-money:global-money-transfer"
            )
            launchExitTokenRequest(url)
        }
    }

    override fun onBottomSheetCloseButtonClicked(
        view: View?,
        fragmentName: String
    ) {
        // Looks up the sheet by its fragment tag. The keyboard is hidden even when no sheet is
        // found.
        val bottomSheetFragment = supportFragmentManager
            .findFragmentByTag(fragmentName) as BaseBottomSheetDialogFragment?
        Utils.hideKeyboard(view)
        bottomSheetFragment?.dismiss()
    }

    // Marks the card eligible when any returned payment card has the account's product code and
    // card suffix, both compared ignoring case. A null list or no match leaves it ineligible. The
    // card is then replaced as LOST either way.
    override fun handleFetchGooglePayEligibleCardsSuccess(
        eligibleGooglePayCards: PaymentCards?,
        accountId: String
    ) {
        val account =
            AccountsManager.getInstance().getAccount(accountId)
        var isEligible = false
        val paymentCards = eligibleGooglePayCards?.paymentCards
        if (paymentCards != null) {
            for (paymentCard in paymentCards) {
                // The destructuring takes the fourth and seventh components of the payment card as
                // product code and last four digits.
                val (_, _, _, cardProductCode, _, _, lastFourDigits) = paymentCard
                if (account.product.code.equals(cardProductCode, ignoreCase = true) &&
                    account.cardSuffix.equals(lastFourDigits, ignoreCase = true)
                ) {
                    isEligible = true
                    break
                }
            }
        }
        replaceLostStolenCardViewModel.setGooglePayCardEligible(isEligible)

        accountsRequestHelper.replaceLostStolenCard(
            accountId,
            ReplaceLostStolenCardStatus.LOST
        )
    }

    override fun handleFetchGooglePayEligibleCardsFailure(accountId: String) {
        // A failed eligibility check still submits the LOST replacement, leaving the eligibility
        // flag as it was.
        accountsRequestHelper.replaceLostStolenCard(
            accountId,
            ReplaceLostStolenCardStatus.LOST
        )
    }

    override fun launchReplaceLostStolenCardVerification(account: Account) {
        // The user's address is fetched first. handleReplaceLostStolenCardFetchUserAddressSuccess
        // then stores it and opens the verification screen.
        val signonRequestHelper =
            requestHelpers.getHelper(SignonRequestHelper::class.java) as SignonRequestHelper
        signonRequestHelper.fetchUserAddressForReplaceLostStolenCardFlow(account)
    }

    override fun onReplaceLostStolenCard(account: Account) {
        // A lost card with no fraudulent transactions first goes through the wallet eligibility
        // check, whose callbacks submit the LOST replacement. All other choices submit directly.
        if (replaceLostStolenCardViewModel.isLostCardSelected == true &&
            !replaceLostStolenCardViewModel.isLostCardFraudulentTransactionsSelected
        ) {
            val gPPRequestHelper =
                requestHelpers.getHelper(GooglePushPayRequestHelper::class.java) as GooglePushPayRequestHelper
            gPPRequestHelper.fetchGooglePushPayEligibleCards(account.id)
            return
        }
        accountsRequestHelper.replaceLostStolenCard(
            account.id,
            if (replaceLostStolenCardViewModel.isLostCardSelected!!) {
                ReplaceLostStolenCardStatus.LOST
            } else {
                ReplaceLostStolenCardStatus.STOLEN
            }
        )
    }

    // The same change-address page that onChangeAddress opens, for the lost/stolen flow.
    override fun onReplaceLostStolenCardAddressOutDateChangeAddress() {
        launchEmberWebView(
            R.string.dsr_lock_unlock_card_change_address,
            R.string.systemaccess_customerservices_drawer
        )
    }

    override fun onChangeAddress() {
        launchEmberWebView(
            R.string.dsr_lock_unlock_card_change_address,
            R.string.systemaccess_customerservices_drawer
        )
    }

    override fun onCancelChangeAddress() {
    }

    override fun onCancelLockVerification(accountId: String) {
    }

    override fun onReplaceLostStolenCardConfirmationCallUsLater(errorMessageType: ReplaceLostStolenErrorMessageType) {
        // Call-us-later only logs, with one analytics event per error message type.
        when (errorMessageType) {
            ReplaceLostStolenErrorMessageType.LOCKED_CARD -> {
                replaceLostStolenCardAnalytics.trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLaterAction()
            }
            ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED -> {
                replaceLostStolenCardAnalytics.trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsLaterAction()
            }
            ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE -> {
                replaceLostStolenCardAnalytics.trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsLaterAction()
            }
        }
    }

    override fun onReplaceLostStolenConfirmationCallUsNow(errorMessageType: ReplaceLostStolenErrorMessageType) {
        // Dials the phone number stored in the error type's string resource before logging the
        // call-now event for that type.
        launchDialerIntent(getString(errorMessageType.stringId))
        when (errorMessageType) {
            ReplaceLostStolenErrorMessageType.LOCKED_CARD -> {
                replaceLostStolenCardAnalytics.trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNowAction()
            }
            ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED -> {
                replaceLostStolenCardAnalytics.trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsNowAction()
            }
            ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE -> {
                replaceLostStolenCardAnalytics.trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsNowAction()
            }
        }
    }

    override fun launchCardAlreadyLockedConfirmation() {
        // The lock-ineligible and already-locked outcomes are shown through the replace
        // lost/stolen view provider.
        replaceLostStolenCardViewProvider!!.showCardAlreadyLockedConfirmation()
    }

    override fun launchCardIneligibleForLock(isLostCard: Boolean) {
        replaceLostStolenCardViewProvider!!.showCardIneligibleForLock(isLostCard)
    }

    // Blocks the managed account in place before the update request, with no restore closure, so a
    // failure on this path leaves BLOCKED in place. The view model then gets the account's blocked
    // state.
    override fun launchReplaceLostStolenCardLockCreditCard(
        account: Account,
        isLostCardSelected: Boolean
    ) {
        account.details.creditCardStatus = AccountQuickDetails.CreditCardStatus.BLOCKED
        (requestHelpers.getHelper(AccountDetailsRequestHelper::class.java) as AccountDetailsRequestHelper)
            .updateAccountDetails(account)
        replaceLostStolenCardViewModel.setCreditCardLocked(account.isCreditCardBlocked)
    }

    override fun launchReplaceLostStolenCardLockedCardBanner() {
    }

    override fun onCancelReplaceLostStolenCard() {
        // Cancel and failure both hide the screens and clear the view model's live data. Failure
        // also shows the request error.
        resetReplaceLostStolenCardState()
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables()
    }

    override fun handleReplaceLostStolenCardFailure(request: Request<*>?) {
        resetReplaceLostStolenCardState()
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables()
        handleDefaultError(request)
    }

    override fun handleFetchLostStolenCardReplacementEvaluationsSuccess(accountId: String) {
        // Started for result, so onActivityResult reloads accounts when the replacement activity
        // finishes.
        startActivityForResult(
            ReplaceLostStolenCardActivity.createIntent(this, accountId),
            REQUEST_START_REPLACE_STOLEN
        )
    }

    override fun handleFetchLostStolenCardReplacementEvaluationsFailure(request: Request<*>?) {
        handleDefaultError(request)
    }

    override fun handleReplaceLostStolenCardFetchAccountsFailure(accountId: String) {
        // if we cant fetch the account due to an error, just show the confirmation screen.
        handleReplaceLostStolenCardFetchAccountsSuccess(accountId)
    }

    // Hides the replacement screens, shows the confirmation on the panel manipulator and logs the
    // no-fraud state with the account's display name. The name is empty when the account type is
    // null.
    override fun handleReplaceLostStolenCardFetchAccountsSuccess(accountId: String) {
        resetReplaceLostStolenCardState()
        resetReplaceLostStolenCardState()
        replaceLostStolenCardViewProvider?.launchReplaceLostStolenCardConfirmation(
            panelStateManipulator
        )
        val account = AccountsManager.getInstance()
            .getAccount(accountId)
        replaceLostStolenCardAnalytics.trackMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudState(
            if (null != account?.type) account.displayName else ""
        )
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables()
    }

    override fun handleReplaceLostStolenCardSuccess(
        result: ReplaceLostStolenCardRequestResult
    ) {
        // Records the replaced account, resets AccountsManager and fetches accounts for that id.
        // Both outcomes of that fetch end in the confirmation.
        cardManagementHelper?.addReplaceLostStolenCardAccountId(result.accountId)
        //  reset the state of accounts
        AccountsManager.getInstance().reset()
        accountsRequestHelper.fetchAccountsForReplaceLostStolenCard(result.accountId)
    }

    override fun handleReplaceLostStolenCardAddressOutOfDateFailure(accountId: String) {
        // An out-of-date address stops the replacement and shows the provider's address prompt.
        replaceLostStolenCardViewProvider!!.showOutOfDateAddress()
    }

    override fun handleReplaceLostStolenCardFetchUserAddressSuccess(
        account: Account,
        userAddress: Address
    ) {
        // Stores the address, logs the verification state and opens the verification screen on the
        // panel manipulator.
        sessionInfo.user?.userAddress = userAddress
        replaceLostStolenCardAnalytics.trackMyAccountDetailsReplaceLostStolenCardVerificationNoFraudState(
            if (null != account?.type) account.displayName else ""
        )
        replaceLostStolenCardViewProvider!!.launchReplaceLostStolenCardVerification(
            panelStateManipulator
        )
    }

    override fun handleDefaultError(problems: Problems) {
        // Every Problems object handed to this handler is shown through showError, including the
        // one built in onResume.
        showError(problems)
    }

    override fun handleReplaceDamagedCardFetchUserAddressFailure() {
        // blank by design, not needed here
    }

    override fun handleReplaceDamagedCardFetchUserAddressSuccess(userAddress: Address) {
        // blank by design, not needed here
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code has its own follow-up. Codes not listed, such as 0, need nothing more
        // here.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10006 -> {
                // The pushed offer web kit has closed. Presentments refresh, the popup slot is
                // released and the pushed-offer flag is set, which can let the onboarding prompt
                // run.
                homeViewModel.getDigitalPresentments()
                popupManager.onViewDismissed()
                requestCompletionStatusesViewModel.fetchPushedOffersRequestCompletionStatusValue = true
                return
            }
            REQUEST_CODE_TRANSACTION_ONBOARDING_ALERT -> {
                // Opt-in queues its confirmation, opt-out queues its confirmation and remind-later
                // only releases the slot. Each sets the onboarding status, which the observer
                // turns into a logBrazeCustomEvent call on sign-on. Other result codes do nothing.
                if (resultCode == RESULT_OK) {
                    popupManager.onViewDismissed()
                    popupManager.show(
                        ViewType.ConsolidatedAccountsViewType
                            .TransactionAlertOnboardingOptInConfirmationViewType(object : PopupListener<Void> {
                                override fun show(data: Void?, dismissListener: SimpleAlertFragment.DismissListener) {
                                    showTransactionAlertOnboardingOptInConfirmation(
                                        alertPurposeCode,
                                        dismissListener
                                    )
                                }
                            })
                    )
                    requestCompletionStatusesViewModel.transactionAlertOnboardingRequestCompletionStatusValue = true
                    return
                }
                if (resultCode == RESULT_ONBOARDING_CANCEL) {
                    popupManager.onViewDismissed()
                    popupManager.show(
                        ViewType.ConsolidatedAccountsViewType
                            .TransactionAlertOnboardingOptOutConfirmationViewType(object : PopupListener<Void> {
                                override fun show(data: Void?, dismissListener: SimpleAlertFragment.DismissListener) {
                                    showTransactionAlertOptOutConfirmation(
                                        alertName,
                                        alertPurposeCode,
                                        dismissListener
                                    )
                                }
                            })
                    )
                    requestCompletionStatusesViewModel.transactionAlertOnboardingRequestCompletionStatusValue = true
                    return
                }
                if (resultCode == RESULT_ONBOARDING_REMIND_LATER) {
                    popupManager.onViewDismissed()
                    requestCompletionStatusesViewModel.transactionAlertOnboardingRequestCompletionStatusValue = true
                    return
                }
            }
            // After returning from onboarding, the drawer is closed 500 ms later if the hub row is
            // shown.
            ServiceConstants.REQUEST_DCO -> if (returnedFromDigitalClientOnboarding) {
                Handler(Looper.getMainLooper()).postDelayed({ closeDrawerIfDigitalClientOnboardingHubShown() }, 500L)
            }
            REQUEST_START_REPLACE_STOLEN -> {
                // The replacement activity has finished, so accounts reload with refresh.
                landingViewModel.loadAccounts(true, true)
            }
            ServiceConstants.REQUEST_RALLAREN -> {
                // Returning from the e-transfer flow switches to the Home tab.
                homeViewModel.navigateToTab(BottomNavItem.Home)
            }
        }
    }

    override fun onViewDismissed() {
        popupManager.onViewDismissed()
    }

    override fun showTransactionAlertOnBoarding() {
        // Queues the onboarding instead of opening it. When its turn comes, the popup calls
        // launchTransactionAlertOnBoarding, which runs the base implementation.
        val launchViewType = ViewType.ConsolidatedAccountsViewType
            .TransactionAlertOnboardingViewType(object : PopupListener<Void> {
                override fun show(data: Void?, dismissListener: SimpleAlertFragment.DismissListener) {
                    this@LandingActivity.launchTransactionAlertOnBoarding()
                }
            })
        popupManager.show(launchViewType)
    }

    override fun handleFetchDigitalClientOnboardingAssignmentsSuccess(
        digitalClientOnboardingCaseAssignment: DigitalClientOnboardingCaseAssignment
    ) {
        // For an Open-Deferred case, hub products are generated from the session's task config
        // before the assignment is stored. Any other status stores the assignment as received.
        if (digitalClientOnboardingCaseAssignment.status != null &&
            digitalClientOnboardingCaseAssignment.status == "Open-Deferred"
        ) {
            val digitalClientOnboardingTaskConfig = sessionInfo.digitalClientOnboardingTaskConfig
            digitalClientOnboardingCaseAssignment.digitalClientOnboardingHubProducts =
                digitalClientOnboardingCaseAssignment.generateDigitalClientOnboardingHubProducts(
                    digitalClientOnboardingTaskConfig
                )
        }
        sessionInfo.digitalClientOnboardingCaseAssignment = digitalClientOnboardingCaseAssignment
    }

    override fun handleFetchDigitalClientOnboardingAssignmentsFailure() {
        // No implementation required
    }

    override fun handleCardDetailsSuccess(cardDetails: CardDetails) {
        // A null status changes nothing. Otherwise the session records whether the status equals
        // DIGITALLY_ENABLED, and the drawer is rebuilt so it can reflect that flag.
        val cardStatus = cardDetails.cardStatus
        if (cardStatus != null) {
            val isDigitallyActive = cardStatus == "DIGITALLY_ENABLED"
            sessionInfo.addToSession(
                "SIGN_ON_CARD_DIGITALLY_ACTIVE",
                isDigitallyActive
            )
            onSetupDrawer()
        }
    }

    fun shouldShowAlertOnboardingPrompt(): Boolean {
        // if you come from sign on, accounts fetch and pushed offer fetch completed, pushed offers was not triggered and there is no locked card notification then show.
        if (isFromSignOn &&
            requestCompletionStatusesViewModel.fetchAccountsRequestCompletionStatusValue &&
            requestCompletionStatusesViewModel.fetchPushedOffersRequestCompletionStatusValue &&
            !requestCompletionStatusesViewModel.isPushOfferTriggered
        ) {
            val helper = cardManagementHelper
            // A null helper, or a pending locked-card notification, blocks the prompt.
            if (helper != null && !helper.shouldShowLockedCardNotificationMessage(this)) {
                return true
            }
        }
        return false
    }

    fun handlePushOfferFetched() {
        // Records the pushed-offer request as completed in the session and sets the completion
        // flag, which triggers the observer in onCreate.
        sessionInfo.onBoardingCompletedRequests.add("PUSHED_OFFER_V2_URL")
        requestCompletionStatusesViewModel.fetchPushedOffersRequestCompletionStatusValue = true
    }

    // Queues the onboarding when it is both due and allowed. Otherwise it marks onboarding as
    // complete, and also logs the Braze event when the pre-login requests are done.
    fun showTransactionAlertOnboardingIfEligible() {
        if (shouldShowAlertOnboardingPrompt() && isEligibleForTransactionAlertOnBoarding()) {
            this@LandingActivity.showTransactionAlertOnBoarding()
        } else if (isPreLoginRequestCompleted()) {
            requestCompletionStatusesViewModel.transactionAlertOnboardingRequestCompletionStatusValue = true
            logBrazeCustomEvent()
        } else {
            requestCompletionStatusesViewModel.transactionAlertOnboardingRequestCompletionStatusValue = true
        }
    }

    override fun handleFetchFeaturesEnabledSuccess(rolloutServices: RolloutServices) {
        // Feature flags may change eligibility, so after the base handling the onboarding decision
        // runs again.
        super.handleFetchFeaturesEnabledSuccess(rolloutServices)
        showTransactionAlertOnboardingIfEligible()
    }

    fun handleLaunchIntent(savedInstanceState: Bundle?) {
        // Restores the two unlock flags saved in onSaveInstanceState.
        savedInstanceState?.let {
            shouldShowUnlockConfirmation =
                it.getBoolean("KEY_SHOULD_SHOW_UNLOCK_CONFIRMATION")
            isPrimaryUserOfSelectedAccount =
                it.getBoolean("KEY_IS_PRIMARY_USER_OF_SELECTED_ACCOUNT")
        }

        if (intent.getBooleanExtra("NAVIGATE_TO_HOME", false)) {
            homeViewModel.navigateToTab(BottomNavItem.Home)
        }
        var pendingDeeplinkIntent: Intent? = null
        // A pending deeplink intent kept in the session is taken once, because the session entry
        // is cleared right after.
        if (sessionBacking.sessionData.containsKey("keyPendingDeeplink")) {
            pendingDeeplinkIntent = sessionBacking.sessionData["keyPendingDeeplink"] as? Intent
        }

        welcomeActivityPendingDeeplinkAction = pendingDeeplinkIntent?.action
        if (pendingDeeplinkIntent != null) {
            sessionBacking.set("keyPendingDeeplink", null)
            // Any action other than MY_ACCOUNTS is queued as a popup that starts that intent.
            // MY_ACCOUNTS merges its extras into this intent, so the deep link handling in
            // onPostCreate sees them.
            if (!pendingDeeplinkIntent.action.equals("com.norledex.mobi.android.MY_ACCOUNTS")) {
                val launchViewType = ViewType.ConsolidatedAccountsViewType
                    .PendingDeeplinkViewType(object : PopupListener<Void> {
                        override fun show(data: Void?, dismissListener: SimpleAlertFragment.DismissListener) {
                            startActivity(pendingDeeplinkIntent)
                        }
                    })
                popupManager.show(launchViewType)
            } else {
                intent.putExtras(pendingDeeplinkIntent)
            }
        }
        // Read and then removed, so later reads of this intent in this instance return false.
        isFromSignOn = intent.getBooleanExtra("EXTRA_FROM_SIGN_ON", false)
        intent.removeExtra("EXTRA_FROM_SIGN_ON")

        // The pushed-offer flag ends true on every path. With no local push offer, or one already
        // pushed, a targeted-offer user has CRTEX checked first and falls back to fetching a push
        // offer. A local offer not yet pushed sets the flag at once.
        if (hasFeature("PushOffers") && isFromSignOn && !productOfferShown &&
            !sessionInfo.sessionPreferences.isDigitalClientOnboardingDisplayedFirstTime
        ) {
            val offer: Offer? = productOffersManager.getOffer("push")

            if (offer == null || offer.isAlreadyPushed) {
                if (rules.drawerItemRules.hasTargetedOffer()) {
                    var isCrtexOffer = false

                    // Runs in lifecycleScope, so it is cancelled if the activity is destroyed
                    // first.
                    this.lifecycleScope.launch {
                        isCrtexOffer = fetchIsCrtex()
                        if (isCrtexOffer) {
                            handlePushOfferFetched()
                        } else {
                            fetchPushOfferOrHandleFailure()
                        }
                    }
                } else {
                    handlePushOfferFetched()
                }
            } else {
                requestCompletionStatusesViewModel.fetchPushedOffersRequestCompletionStatusValue = true
            }
        } else {
            requestCompletionStatusesViewModel.fetchPushedOffersRequestCompletionStatusValue = true
        }

        // Opens the drawer once after login when the user asked for it, then saves
        // openPanelOnLogin as false.
        if (isFromSignOn && sessionInfo.userPreferences.openPanelOnLogin &&
            drawerController != null && !lowerNavigationBarUseCase.invoke()
        ) {
            // if you came from login and u have a navigation panel open it.
            val sessionInfo = sessionInfo
            drawerController!!.open(250)
            sessionInfo.userPreferences.setOpenPanelOnLogin(false)
            sessionInfo.saveUserPreferences()
        }

        returnedFromDigitalClientOnboarding = intent.getBooleanExtra(
            "EXTRA_RETURNED_FROM_DIGITAL_CLIENT_ONBOARDING",
            false
        )
        intent.removeExtra(
            "EXTRA_RETURNED_FROM_DIGITAL_CLIENT_ONBOARDING"
        )

        // The flag comes from an extra that is removed right after reading. When it is set, the
        // drawer closes 500 ms later if the onboarding hub row is shown.
        if (returnedFromDigitalClientOnboarding) {
            Handler(Looper.getMainLooper()).postDelayed({ closeDrawerIfDigitalClientOnboardingHubShown() }, 500L)
        }
    }

    fun enableMedalliaInterceptNeeded() = Unit

    // Lowercases the type name. CREDIT_CARD becomes credit_card, and under build_variant_cibc it
    // becomes credit-card. A null type gives an empty string.
    internal fun accountTypeForAnalytics(account: Account): String {
        val accountType = account.type?.name?.lowercase(Locale.ROOT) ?: ""
        val isCreditCard = accountType.equals("CREDIT_CARD", ignoreCase = true)
        if (getBoolean(R.bool.build_variant_cibc) && isCreditCard) {
            return accountType.replace('_', '-')
        }
        return accountType
    }

    override fun logBrazeCustomEvent() {
        val uri = deepLinkUri
        val pendingDeeplinkAction = welcomeActivityPendingDeeplinkAction
        // With no deep link uri and either no pending action or a pending MY_ACCOUNTS action,
        // there is no nudge. A pending action for any other screen keeps it true, which stops the
        // event below.
        var showBrazeNudge = true
        if (uri == null && (
            pendingDeeplinkAction == null ||
                pendingDeeplinkAction == "com.norledex.mobi.android.MY_ACCOUNTS"
            )
        ) {
            showBrazeNudge = false
        }
        // Log the campaign event when no alert onboarding is due, pre-login requests are complete and no deep link is pending
        if ((!shouldShowAlertOnboardingPrompt() || !isEligibleForTransactionAlertOnBoarding()) &&
            isPreLoginRequestCompleted() &&
            !showBrazeNudge
        ) {
            BrazeInAppMessageManager.getInstance().inAppMessageStack.clear()
            logCustomAppBoyEvent("MyAccountsPageCampaign")
        }
    }

    // build_variant_cibc always allows highlighting. Otherwise a dynamic drawer item matching GC
    // is needed.
    @Deprecated("Deprecated in Java")
    override fun hasFeatureHighlighting(): Boolean {
        if (getBoolean(R.bool.build_variant_cibc)) {
            return true
        }

        val dynamicDrawerItems = BANKING.getSessionInfo().dynamicDrawerItems
        val hasDynamicContent = dynamicDrawerItems.any { it.isMatchingSolutionLink("GC", false) }
        return hasDynamicContent
    }

    // build_variant_cibc shows every highlight. Otherwise only the GC element is shown.
    override fun shouldShowHighlight(featureHighlight: FeatureHighlight): Boolean {
        if (getBoolean(R.bool.build_variant_cibc)) {
            return true
        }
        return featureHighlight.elementId == "GC"
    }

    override fun showParityDefaultActionBar(): Boolean {
        return false
    }

    // The fourteen-day action opens the PIN instructions, and a required PIN selection opens the
    // choose-PIN page. A card with neither, or with no product id, does nothing beyond the logged
    // interaction.
    fun onDebitCardChoosePinBannerClicked(card: ManageCardViewModel.CardItem) {
        if (EvvaVelCardUtil.isDebitCardFourteenDayActionRequired(card)) {
            analyticsTrackingManager.evvaVelPackage.evvaVelInteraction(
                analyticsTrackingManager.evvaVelPackage.buildDebitInteractionString(
                    true, false, false, false, false, true, false, false, false, false, true
                )
            )
            val productId = card.card.productId
            if (productId != null) {
                launchChangePin(productId, "DEBIT", true)
                return
            }
        } else if (EvvaVelCardUtil.isDebitCardPinSelectionRequired(card)) {
            analyticsTrackingManager.evvaVelPackage.evvaVelInteraction(
                analyticsTrackingManager.evvaVelPackage.buildDebitInteractionString(
                    true, false, false, false, false, true, false, false, false, true, false
                )
            )
            val productId = card.card.productId
            if (productId != null) {
                launchChangePin(productId, "DEBIT", false)
            }
        }
    }

    // Banner version of onDebitCardUnlockClick. It submits an UNBLOCKED request using the blocked
    // card's number.
    fun onDebitCardUnlockBannerClicked(blockedSignedOnDebitCard: ManageCardViewModel.CardItem) {
        analyticsTrackingManager.evvaVelPackage.evvaVelInteraction(
            analyticsTrackingManager.evvaVelPackage.buildDebitInteractionString(
                true, false, false, false, false, false, false, true, true, false, false
            )
        )
        manageCardViewModel.lockOrUnlockCard(
            CardLockUnlockSubmitInfo(blockedSignedOnDebitCard.card.cardNumber, "DEBIT", "UNBLOCKED")
        )
    }

    override fun onFeedbackInterceptAccepted(surveyID: String?, surveyType: Int) {
        // Logging needs a survey id. The survey type is a string resource id read with getString.
        if (surveyID != null) {
            consolidatedAccountsFeedbackAnalytics.trackConsolidatedAccountsFeedbackInviteAccepetedAction(
                surveyID,
                this.getString(surveyType)
            )
        }
    }

    override fun onFeedbackInterceptDisplayed(surveyId: String?, surveyType: Int) {
        // Besides logging, it clears the accounts, pushed-offer and onboarding completion flags.
        // The accounts and pushed-offer checks in shouldShowAlertOnboardingPrompt then stay false
        // until those flags are set again.
        if (surveyId != null) {
            consolidatedAccountsFeedbackAnalytics.trackConsolidatedAccountsFeedbackInvitedAction(
                surveyId,
                this.getString(surveyType)
            )
            requestCompletionStatusesViewModel.fetchPushedOffersRequestCompletionStatusValue = false
            requestCompletionStatusesViewModel.fetchAccountsRequestCompletionStatusValue = false

            requestCompletionStatusesViewModel.transactionAlertOnboardingRequestCompletionStatusValue = false
        }
    }

    override fun onFeedbackFormDismissed() {
        // A dismissed form releases the popup slot.
        popupManager.onViewDismissed()
    }

    override fun onFeedbackFormSubmitted(
        surveyId: String?,
        surveyType: Int?,
        feedbackUUID: String?
    ) {
        // Every argument is force-unwrapped, so the form must report a survey id, a type and a
        // feedback id.
        consolidatedAccountsFeedbackAnalytics.trackConsolidatedAccountsFeedbackSurveySubmittedAction(
            surveyId!!,
            this.getString(surveyType!!),
            feedbackUUID!!
        )
    }

    override fun onFeedbackFormDisplayed(surveyId: String?, surveyType: Int) {
        // Under build_variant_cibc the displayed event includes the survey id and type. The other
        // branch logs a fixed provide-feedback state.
        if (getBoolean(R.bool.build_variant_cibc)) {
            consolidatedAccountsFeedbackAnalytics.trackConsolidatedAccountsFeedbackSurveyDisplayedAction(
                surveyId!!,
                this.getString(surveyType)
            )
        } else {
            /*
             * Tracks when a feedback form is opened.
             */
            homePageAnalyticsTracking.trackFeedBackState(
                "my-accounts:provide-feedback",
                "accounts",
                true
            )
        }
    }

    override fun onFeedbackFormShowFormError(surveyId: String?, surveyType: Int?) {
        // Logs a form that failed to show, reading the survey type string from resources.
        consolidatedAccountsFeedbackAnalytics.trackConsolidatedAccountsFeedbackSurveyErrorAction(
            surveyId!!,
            this.getString(surveyType!!)
        )
    }
}
