/*
 * Drives the home screen through an event stream. Every load result and every user tap becomes a
 * HomeEvents value passed to dispatchEvent, and HomeStateReducer, handed to ComposeViewModel,
 * folds each event into a HomeState that starts with the session user's first name. The init block
 * dispatches the quick actions, survey and help centre flags at once. It then launches one
 * viewModelScope coroutine per remote source, so each source reports on its own schedule. Most
 * public methods only cast and wrap their arguments into events; setupAdviceTab and handleTeasers
 * choose what to dispatch from their input. The two card-sheet properties mirror each assignment
 * into an event.
 */
package com.norledex.home.ui

import android.content.res.Resources
import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.adobe.marketing.mobile.optimize.Offer as AdobeOffer
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.R
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.data.ContentCardsRepository
import com.norledex.data.GrantorRepository
import com.norledex.data.HelpCentreDisplayUseCase
import com.norledex.data.QuickActionsHomeUseCase
import com.norledex.data.SurveyDisplayUseCase
import com.norledex.data.WelviLiaRepository
import com.norledex.data.contact.ContactRepository
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.digitalpresentment.ui.screens.main.DigitalPresentmentUiState
import com.norledex.ebanking.models.Grantor
import com.norledex.ebanking.models.Offer
import com.norledex.ebanking.models.PushedOffer
import com.norledex.ebanking.models.TeaserProperties
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.home.accountCards.AccountCardDataUseCase
import com.norledex.home.accountCards.AdobeOfferUseCase
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUiState
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.ContentCardItem
import com.norledex.models.ContextualInsightsLocation
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.models.QuickActionSection
import com.norledex.models.QuickActions
import com.norledex.tools.core.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Home tab: loads the account cards, content cards, quick actions, advisor, grantor, offers,
 * presentments and KYC banner into [HomeState], and turns the screen's clicks into [HomeEvents]
 * that the landing screen acts on.
 */
@Keep
class HomeViewModel @Inject constructor(
    private val accountCardDataUseCase: AccountCardDataUseCase,
    private val contentCardRepository: ContentCardsRepository,
    private val quickActionsHomeUseCase: QuickActionsHomeUseCase,
    private val surveyDisplayUseCase: SurveyDisplayUseCase,
    val manageCardRepository: ManageCardRepository,
    private val contactRepository: ContactRepository,
    private val welviLiaRepository: WelviLiaRepository,
    private val bankingRulesIntegration: BankingRulesIntegration,
    private val helpCentreDisplayUseCase: HelpCentreDisplayUseCase,
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    private val grantorRepository: GrantorRepository,
    private val sessionInfo: SessionInfo,
    val adobeOfferUseCase: AdobeOfferUseCase
) : ComposeViewModel<HomeViewModel.HomeState, HomeViewModel.HomeEvents>(
    HomeState(firstName = sessionInfo.user?.customerInfo?.firstName),
    ::HomeStateReducer
), KoinComponent {

    /**
     * Created on first access, not with the view model; the init coroutine and
     * getDigitalPresentments share this one instance.
     */
    private val adobeJourneyOptimizerUseCase by lazy(InjectAdobeJourneyOptimizerUseCase(this, null, null))
    /**
     * Also lazy; in this class its only caller is the banner collector in init.
     */
    private val knowYourClientBannerUseCase by lazy(InjectKnowYourClientBannerUseCase(this, null, null))

    /** Unlock prompt for the debit card in session: (shown, card id). */
    var preDebitUnlockCardData: Pair<Boolean, String?> = Pair(false, null)
        set(value) {
            // Each assignment dispatches, even one equal to the current pair, and the field keeps
            // the last value for direct reads; replaceDamagedCardData below works the same way.
            field = value
            dispatchEvent(HomeEvents.PreDebitCardUnlockDataChanged(value))
        }

    /** Replace-damaged-card sheet: (shown, card id). */
    var replaceDamagedCardData: Pair<Boolean, String?> = Pair(false, null)
        set(value) {
            field = value
            dispatchEvent(HomeEvents.ReplaceDamageCardDataChanged(value))
        }

    init {
        // These three use cases are called synchronously, so their events are dispatched before
        // any of the coroutines below is launched.
        dispatchEvent(HomeEvents.QuickActionsLoaded(quickActionsHomeUseCase.invoke()))
        dispatchEvent(HomeEvents.ShowSurvey(surveyDisplayUseCase()))
        dispatchEvent(HomeEvents.ShowHelpCentre(helpCentreDisplayUseCase()))
        viewModelScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives. A
            // Right carries the card data, and a Left becomes a HomeProblems event.
            accountCardDataUseCase().collectLatest {
                when (it) {
                    is Either.Right -> dispatchEvent(HomeEvents.AccountCardsDataLoaded(it.value))
                    is Either.Left -> dispatchEvent(HomeEvents.HomeProblems(it.error))
                }
            }
        }
        viewModelScope.launch {
            // Every emission is dispatched as a full list; unlike the account cards, there is no
            // failure branch here.
            contentCardRepository.getContentCards().collectLatest {
                dispatchEvent(HomeEvents.ContentCardsLoaded(it))
            }
        }
        viewModelScope.launch {
            // A null result or a Left dispatches nothing, so no advisor event reaches the state.
            contactRepository.fetchFinancialAdvisorInformation()?.let {
                if (it is Either.Right) dispatchEvent(HomeEvents.AdvisorContactAvailable(it.value))
            }
        }
        viewModelScope.launch {
            // Fetched once; a Left is dropped without an event.
            val grantor = grantorRepository.getGrantorsDetail()
            if (grantor is Either.Right) dispatchEvent(HomeEvents.GrantorFetched(grantor.value))
        }
        viewModelScope.launch {
            // Offer collection gets its own coroutine, so it runs beside the other sources instead
            // of delaying them.
            AdobeOfferCollector(this@HomeViewModel).collectOffers()
        }
        viewModelScope.launch {
            // Null presentment states are skipped, and each non-null one is dispatched as
            // GetPresentment.
            adobeJourneyOptimizerUseCase().filterNotNull().collectLatest {
                dispatchEvent(HomeEvents.GetPresentment(it))
            }
        }
        viewModelScope.launch {
            knowYourClientBannerUseCase().collectLatest {
                // Only a Success state dispatches; its presenter's title and call-to-action text
                // become the banner data.
                if (it is KnowYourClientBannerUiState.Success) {
                    val presenter = it.knowYourClientBannerPresenter
                    dispatchEvent(HomeEvents.KycContentFetched(KYCBannerData(presenter.bannerTitle, presenter.ctaText)))
                }
            }
        }
    }

    /**
     * Names the bottom bar's tabs and picks the advice tab's entry point from the drawer rules:
     * goal planner, else the Ignite planner (which takes the insights' place), else insights; with
     * none of them there is no advice tab.
     */
    fun setupAdviceTab(resources: Resources) {
        val drawerItemRules = bankingRulesIntegration.drawerItemRules
        // The order sets priority: with both hasGoalPlanner and hasIgniteFeature true, the entry
        // point is GoalPlanner.
        val entryPoint = when {
            drawerItemRules.hasGoalPlanner() -> AdviceTabEntryPoint.GoalPlanner
            drawerItemRules.hasIgniteFeature() -> AdviceTabEntryPoint.SmartPlanner
            drawerItemRules.hasWelviLiaFeature() -> AdviceTabEntryPoint.Insights
            else -> AdviceTabEntryPoint.None
        }
        // linkedMapOf keeps insertion order, so the bar reads Home, Move Money, then Advice when
        // present, then More. With no entry point the map has three tabs.
        val tabs = linkedMapOf<BottomNavItem, String>(
            BottomNavItem.Home to resources.getString(R.string.bottom_nav_home_title),
            BottomNavItem.MoveMoney to resources.getString(R.string.label_quick_link_move_money)
        )
        // Advice is inserted before More only when an entry point exists, which keeps it third.
        if (entryPoint != AdviceTabEntryPoint.None) tabs[BottomNavItem.Advice] = resources.getString(R.string.bottom_nav_advice_title)
        tabs[BottomNavItem.More] = resources.getString(R.string.more_masthead_title)
        dispatchEvent(HomeEvents.SetupAdviceTab(entryPoint, tabs))
    }

    fun getDigitalPresentments() {
        // Nothing is dispatched here; in this class presentments reach the state only through the
        // GetPresentment collector in init.
        adobeJourneyOptimizerUseCase.updateProposition()
    }

    fun dismissCard(id: String) {
        // No event is dispatched here; ContentCardsLoaded events come only from the content card
        // flow collected in init.
        viewModelScope.launch { contentCardRepository.dismissCard(id) }
    }

    /** Emits the home screen's insights widget into the account rows, as the content and registration load. */
    fun requestContextualInsights() {
        viewModelScope.launch { welviLiaRepository.retrieveEmitContextualInsightsWidget(ContextualInsightsLocation.HOME) }
    }

    fun contentCardClicked(deeplink: String) = dispatchEvent(HomeEvents.ContentCardClick(deeplink))

    /**
     * Presentment calls to action reuse the content card click event, so both kinds of URL reach
     * the screen as the same event type.
     */
    fun presentmentClickCta(url: String) = dispatchEvent(HomeEvents.ContentCardClick(url))

    fun launchQuickAction(action: QuickActions) = dispatchEvent(HomeEvents.LaunchQuickActions(action))

    fun accountCardClickAction(accountCompositeData: AccountCompositeData) =
        dispatchEvent(HomeEvents.AccountCardClickAction(accountCompositeData))

    /**
     * The cast is unchecked because of type erasure. A non-Pair fails here, but wrong element
     * types only fail later, where the pair's parts are read.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchPrimaryCardActions(primaryOption: Pair<*, *>) =
        dispatchEvent(HomeEvents.PrimaryActionClick(primaryOption as Pair<String, AccountCardPrimaryOption>))

    @Suppress("UNCHECKED_CAST")
    fun launchTertiaryCardActions(tertiaryOptions: List<*>) =
        dispatchEvent(HomeEvents.TertiarySheetSelection(tertiaryOptions as List<Pair<String, AccountCardTertiaryOptions>>))

    @Suppress("UNCHECKED_CAST")
    fun launchTertiaryCardAction(cardOptionTertiary: Pair<*, *>?) {
        // The chosen action is dispatched before the sheet is cleared, and a null selection still
        // closes the sheet.
        dispatchEvent(HomeEvents.TertiaryActionSelected(cardOptionTertiary as Pair<String, AccountCardTertiaryOptions>?))
        actionSheetOptionsDismissed()
    }

    /**
     * A null option list is the closed-sheet value.
     */
    fun actionSheetOptionsDismissed() = dispatchEvent(HomeEvents.TertiarySheetSelection(null))

    @Suppress("UNCHECKED_CAST")
    fun launchNotificationBannerActions(cardNotificationBannerAction: Triple<*, *, *>) {
        viewModelScope.launch {
            // Unlike the other click handlers, which dispatch directly, this one runs its handler
            // in a viewModelScope coroutine.
            NotificationBannerActionHandler(
                this@HomeViewModel,
                cardNotificationBannerAction as Triple<String, String?, AccountCardSecondaryOption>
            ).handle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun launchSectionalNotificationBannerActions(sectionalNotificationBannerAction: Pair<*, *>) =
        dispatchEvent(
            HomeEvents.SectionalNotificationBannerActionClick(
                sectionalNotificationBannerAction as Pair<String, AccountCardQuaternaryOptions>
            )
        )

    fun launchKYCNotificationBannerAction() = dispatchEvent(HomeEvents.KYCNotificationBannerActionClick)

    fun advisorPhoneNumberClicked(number: String) = dispatchEvent(HomeEvents.AdvisorContactClick(number))

    fun bookAppointmentClicked(advisorInfo: FinancialAdvisorInfo) =
        dispatchEvent(HomeEvents.AdvisorBookAppointmentClick(advisorInfo))

    fun launchGoalPlanner() = dispatchEvent(HomeEvents.AdvisorGoalPlannerClick)

    fun launchTotalBalanceQuickTipDialog(dialogContent: String) =
        dispatchEvent(HomeEvents.TotalBalanceQuickTipClick(dialogContent))

    fun launchInsights(url: String, contextualInsightsWidgetState: ContextualInsightsWidgetState) =
        dispatchEvent(HomeEvents.LaunchInsights(url, contextualInsightsWidgetState))

    fun launchSurvey() = dispatchEvent(HomeEvents.LaunchSurvey)

    fun openCDIC() = dispatchEvent(HomeEvents.OpenCDIC)

    fun launchHelpCentre() = dispatchEvent(HomeEvents.LaunchHelpCentre)

    fun launchSecurityGuarantee() = dispatchEvent(HomeEvents.LaunchSecurityGuarantee)

    /**
     * A null tab is allowed and is dispatched as is.
     */
    fun navigateToTab(navToTab: BottomNavItem?) = dispatchEvent(HomeEvents.NavigateToTab(navToTab))

    fun handlePushedOfferContentUrl(pushedOffer: PushedOffer) =
        dispatchEvent(HomeEvents.GetPushedOfferContentUrl(pushedOffer))

    fun setCvPageHighlightData(cvPageHighlight: List<CVpageHighlightResponse>) =
        dispatchEvent(HomeEvents.CVPageHighlight(cvPageHighlight))

    /** Shows the first teaser placed at the top of the accounts page. */
    fun handleTeasers(result: TeaserProperties?) {
        // filterNotNull drops null groups, and a null teasers list is skipped. The return leaves
        // the whole function at the first accounts_top match, so at most one TeaserCardAvailable
        // is dispatched. For example, groups [null, {a: other, b: accounts_top, c: accounts_top}]
        // dispatch b only.
        result?.teaserProperties?.filterNotNull()?.forEach { teaser ->
            teaser.teasers?.forEach {
                if (it.teaserLocation == "accounts_top") {
                    dispatchEvent(HomeEvents.TeaserCardAvailable(it))
                    return
                }
            }
        }
    }

    /** Text read before an ad: its start text, then the message and call to action. */
    fun getStartAdAccessibilityText(
        canDismiss: Boolean,
        accessibilityAdStartText: String,
        accessibilityAdEndText: String,
        message: String,
        ctaMessage: String,
        acceptedPrefixText: String
    ): String = listOf(accessibilityAdStartText, message, "$acceptedPrefixText $ctaMessage".trim())
        .plus(if (canDismiss) emptyList() else listOf(accessibilityAdEndText))
        .filter { it.isNotBlank() }
        .joinToString(", ")

    /** Text read after an ad: its end text, then the dismiss label. */
    fun getEndAdAccessibilityText(accessibilityAdEndText: String, dismissText: String): String =
        listOf(accessibilityAdEndText, dismissText).filter { it.isNotBlank() }.joinToString(", ")

    /**
     * The defaults describe the screen before any event: loading is true, nothing is loaded and
     * there is no advice tab.
     */
    @Keep
    data class HomeState(
        val loading: Boolean = true,
        val accountCardsDataItem: MutableList<AccountCompositeData> = mutableListOf(),
        val accountCardsLoaded: Boolean = false,
        val contentCardItem: List<ContentCardItem> = emptyList(),
        val contentCardsLoaded: Boolean = false,
        val actions: QuickActionSection = QuickActionSection(emptyList()),
        val adviceTabEntryPoint: AdviceTabEntryPoint = AdviceTabEntryPoint.None,
        val bottomNavItems: Map<BottomNavItem, String> = emptyMap(),
        val showHelpCentre: Boolean = false,
        val showSurvey: Boolean = false,
        val advisorInfo: FinancialAdvisorInfo? = null,
        val callSheetData: String? = null,
        val teaserOffer: Offer? = null,
        val navToTab: BottomNavItem? = null,
        val ISMatchedSegmentPbImCco: Boolean = false,
        val nudgeOfferId: String? = null,
        val adobeOfferGhostAccountList: List<Pair<AdobeOffer?, GhostAccount>> = emptyList(),
        val preDebitUnlockData: Pair<Boolean, String?> = Pair(false, null),
        val replaceDamagedCardData: Pair<Boolean, String?> = Pair(false, null),
        val cvPageHighlight: List<CVpageHighlightResponse>? = null,
        val problems: MutableList<Problem> = mutableListOf(),
        val tertiaryActionsSheet: List<Pair<String, AccountCardTertiaryOptions>>? = null,
        val grantorName: String? = null,
        val firstName: String? = null,
        val digitalPresentmentUi: DigitalPresentmentUiState? = null,
        val kycBannerData: KYCBannerData? = null,
        val showKYCBanner: Boolean = false
    ) {
        /** Drops a dismissed error card from the account cards. */
        fun hideAlert(errorItem: AccountCompositeData.AccountErrorData) {
            // This mutates the list in place without dispatching. Data-class copy() is shallow, so
            // every state copy sharing this list sees the removal.
            accountCardsDataItem.remove(errorItem)
        }
    }

    /**
     * Load results and user actions share one sealed type, so a when over them can be exhaustive.
     * Payload-free events are objects, and the rest are data classes compared by value.
     */
    @Keep
    sealed class HomeEvents {
        data class AccountCardsDataLoaded(val accountCardsData: List<AccountCompositeData>) : HomeEvents()
        data class ContentCardsLoaded(val contentCards: List<ContentCardItem>) : HomeEvents()
        data class QuickActionsLoaded(val quickActionSection: QuickActionSection) : HomeEvents()
        data class ShowSurvey(val show: Boolean) : HomeEvents()
        data class ShowHelpCentre(val show: Boolean) : HomeEvents()
        data class ShowTooltipSegment(val isMatched: Boolean) : HomeEvents()
        object OpenCDIC : HomeEvents()
        object LaunchSurvey : HomeEvents()
        object LaunchHelpCentre : HomeEvents()
        object LaunchSecurityGuarantee : HomeEvents()
        object KYCNotificationBannerActionClick : HomeEvents()
        object AdvisorGoalPlannerClick : HomeEvents()
        data class ContentCardClick(val deeplink: String) : HomeEvents()
        data class LaunchQuickActions(val action: QuickActions) : HomeEvents()
        data class AccountCardClickAction(val accountCompositeData: AccountCompositeData) : HomeEvents()
        data class GlobalError(val problem: List<Problem>) : HomeEvents()
        /**
         * Carries the Left side of the account card result, as dispatched in init.
         */
        data class HomeProblems(val problem: Problems) : HomeEvents()
        data class PrimaryActionClick(val primaryOption: Pair<String, AccountCardPrimaryOption>) : HomeEvents()
        data class CVPageHighlight(val cvPageHighlight: List<CVpageHighlightResponse>?) : HomeEvents()
        data class TertiarySheetSelection(
            val tertiaryOptions: List<Pair<String, AccountCardTertiaryOptions>>?
        ) : HomeEvents()
        data class TertiaryActionSelected(
            val cardOptionTertiary: Pair<String, AccountCardTertiaryOptions>?
        ) : HomeEvents()
        data class NotificationBannerActionClick(
            val cardNotificationBannerAction: Triple<String, String?, AccountCardSecondaryOption>
        ) : HomeEvents()
        data class SectionalNotificationBannerActionClick(
            val sectionalNotificationBannerAction: Pair<String, AccountCardQuaternaryOptions>
        ) : HomeEvents()
        data class AdvisorContactAvailable(val contact: FinancialAdvisorInfo) : HomeEvents()
        data class AdvisorContactClick(val number: String) : HomeEvents()
        data class AdvisorBookAppointmentClick(val advisorInfo: FinancialAdvisorInfo) : HomeEvents()
        data class TotalBalanceQuickTipClick(val dialogContent: String) : HomeEvents()
        data class LaunchInsights(
            val url: String,
            val contextualInsightsWidgetState: ContextualInsightsWidgetState
        ) : HomeEvents()
        data class TeaserCardAvailable(val offer: Offer) : HomeEvents()
        /**
         * Both this event and the next carry (shown, card id) pairs mirrored from the property
         * setters above.
         */
        data class PreDebitCardUnlockDataChanged(val preDebitCardUnlockData: Pair<Boolean, String?>) : HomeEvents()
        data class ReplaceDamageCardDataChanged(val replaceDamagedCardData: Pair<Boolean, String?>) : HomeEvents()
        /**
         * Built by setupAdviceTab; bottomNavItems is the insertion-ordered map, so iterating it
         * gives the tab order.
         */
        data class SetupAdviceTab(
            val adviceTabEntryPoint: AdviceTabEntryPoint,
            val bottomNavItems: Map<BottomNavItem, String>
        ) : HomeEvents()
        data class NavigateToTab(val navToTab: BottomNavItem?) : HomeEvents()
        data class GetAdobeOffer(val offerGhostAccountList: List<Pair<AdobeOffer?, GhostAccount>>) : HomeEvents()
        data class GrantorFetched(val grantor: Grantor) : HomeEvents()
        data class GetPresentment(val digitalPresentmentUi: DigitalPresentmentUiState) : HomeEvents()
        data class GetPushedOfferContentUrl(val pushedOffer: PushedOffer) : HomeEvents()
        /**
         * Built only from a Success banner state in init.
         */
        data class KycContentFetched(val kycBannerData: KYCBannerData) : HomeEvents()
    }
}
