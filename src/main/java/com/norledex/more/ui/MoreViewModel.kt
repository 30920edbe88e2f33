/*
 * Builds the entry points for the More screen from feature rules, feature flags and session data,
 * and turns each one into an event that a shared reducer folds into an immutable screen state. The
 * constructor dispatches most sections at once. It also subscribes to a live offer count and
 * starts a coroutine that loads localized remote content. Only after that content loads
 * successfully are the two rewards tiles dispatched, because they read the strings it fills in. A
 * separate state flow reports the loading flag and any load problem, and the offer observer is
 * detached when the model is cleared.
 */
package com.norledex.more.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.rewards.model.CibcExpediaContent
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.data.HelpCentreDisplayUseCase
import com.norledex.data.SurveyDisplayUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.more.R
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import com.norledex.framework.activities.ArgsBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The default state and the companion reducer are handed to the base class. The help-centre and
 * survey use cases are not stored as fields because they are only invoked once, while the
 * constructor runs.
 */
@HiltViewModel
class MoreViewModel @Inject constructor (
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    helpCentreDisplayUseCase: HelpCentreDisplayUseCase,
    surveyDisplayUseCase: SurveyDisplayUseCase,
    private val bankingRules: BankingRulesIntegration,
    private val sessionInfo: SessionInfo,
    private val accountsManager: AccountsManager = AccountsManager.getInstance(),
    private val lowerNavigationBarUseCase: LowerNavigationBarUseCase,
    private val remoteContentRepository: RemoteContentRepository,
    val localeProvider: () -> Locale
) : ComposeViewModel<MoreViewModel.MoreScreenState, MoreViewModel.MoreScreenEvents>(
        MoreViewModel.MoreScreenState.getDefault(),
        updateMoreScreenState
    ) {


    /**
     * Only the content load writes to this flow, and it sets only `loading` and `problems`. All
     * other screen data goes through dispatched events instead.
     */
    private val mutableUiState = MutableStateFlow(MoreScreenState.getDefault())
    val uiState: StateFlow<MoreScreenState> = mutableUiState

    /**
     * These four texts start empty and are filled only by a successful content load. The two
     * rewards dispatch methods copy whatever they hold at call time, so calling those methods
     * earlier would produce tiles with empty text.
     */
    private var cibcByExpediaHeader: String = ""

    private var cibcRewardsBody: String = ""

    private var cibcRewardsTitle: String = ""

    private var cibcByExpediaTitle: String = ""

    /**
     * Every value the offer count emits replaces the my-offers entry point, with the count carried
     * as its data. For example, an emitted 3 yields an entry whose data is 3.
     */
    private val cibcOffersObserver = Observer<Int> { count ->
        dispatchEvent(
            MoreScreenEvents.MyOffersEvent(
                EntryPoint(
                    R.string.my_offers,
                    route = SidePanelDrawerType.MY_OFFERS,
                    data = count
                )
            )
        )
    }

    init {

        // When this rule is false, no event is sent and `exploreProducts` keeps its default value
        // of null.
        if (bankingRules.drawerItemRules.hasExploreProducts()) {
            val exploreProductsEntryPoint = EntryPoint(
                R.string.explore_products,
                trailingIcon = R.drawable.ic_explore_products,
                route = SidePanelDrawerType.MORE_EXPLORE_PRODUCTS
            )
            dispatchEvent(MoreScreenEvents.ExploreProductsEvent(exploreProductsEntryPoint))
        }

        // Sections are dispatched in this order, with the illustration tiles first. Each section
        // event replaces that section's whole list.
        dispatchToolsServicesTileIllustrationSection()
        // Tiles appear in the order their rules are checked. For example, if only the
        // activate-card and customer-service rules are true, the list holds exactly those two
        // entries, in that order.
        val toolsAndServicesIcons = mutableListOf<EntryPoint>()
        if (bankingRules.drawerItemRules.hasActivateCreditCard()) {
            val entry = EntryPoint(
                R.string.activate_card,
                icon = R.drawable.ic_activate_card,
                route = SidePanelDrawerType.ACTIVATE_CREDIT_CARD
            )
            toolsAndServicesIcons.add(entry)
        }

        if (bankingRules.drawerItemRules.hasDorriRo()) {
            val entry = EntryPoint(
                R.string.my_documents,
                icon = R.drawable.ic_my_documents,
                route = SidePanelDrawerType.MY_DOCUMENTS,
            )
            toolsAndServicesIcons.add(entry)
        }

        if (bankingRules.drawerItemRules.hasRequestCentre()) {
            val entry = EntryPoint(
                R.string.request_centre,
                icon = R.drawable.ic_request_center,
                route = SidePanelDrawerType.REQUEST_CENTRE
            )
            toolsAndServicesIcons.add(entry)
        }

        if (bankingRules.drawerItemRules.hasCustomerServices()) {
            val entry = EntryPoint(
                R.string.customer_services,
                icon = R.drawable.ic_customer_service,
                route = SidePanelDrawerType.CUSTOMER_SERVICE
            )
            toolsAndServicesIcons.add(entry)
        }

        // This event is sent even when every rule above is false. In that case the section
        // receives an empty list.
        dispatchEvent(MoreScreenEvents.ToolsServicesTileIconSectionEvent(toolsAndServicesIcons))

        val supportResourceTileIllustrations = mutableListOf<EntryPoint>()
        // Whether the help-centre tile is shown depends on this use case rather than on a drawer
        // rule.
        if (helpCentreDisplayUseCase()) {
            val entry = EntryPoint(
                R.string.help_centre_entry_point_label,
                icon = R.drawable.ic_help_centre,
                route = SidePanelDrawerType.HELP_CENTRE
            )
            supportResourceTileIllustrations.add(entry)
        }

        if (bankingRules.drawerItemRules.hasSettingsPostLogin()) {
            val entry = EntryPoint(
                R.string.settings_security_entry_point_label,
                icon = R.drawable.ic_settings_and_security_illustration,
                route = SidePanelDrawerType.SETTINGS_USER
            )
            supportResourceTileIllustrations.add(entry)
        }

        dispatchEvent(MoreScreenEvents.SupportResourcesTileIllustrationSectionEvent(supportResourceTileIllustrations))

        // Unlike the other tiles, this entry uses both a leading icon and a trailing chevron.
        if (bankingRules.journieRewardsRules.showJournieRewards()) {
            val journieRewardsEntryPoint = EntryPoint(
                R.string.journie_rewards_entry_point_label,
                leadingIcon = R.drawable.ic_link_angled,
                trailingIcon = R.drawable.ic_tile_chevron,
                route = SidePanelDrawerType.JOURNIE_REWARDS
            )
            dispatchEvent(MoreScreenEvents.JournieRewardsEvent(journieRewardsEntryPoint))
        }

        // Each link is gated by a feature key string checked through the feature checker. The
        // links keep this order: currency converter, apps and sites, security guarantee, privacy
        // and legal, then feedback.
        val supportResourceLinks = mutableListOf<EntryPoint>()
        if (featureCheckerUseCase("travelTools")) {
            val entry = EntryPoint(
                R.string.currency_converter,
                icon = R.drawable.ic_tile_chevron,
                route = SidePanelDrawerType.VISA_FX
            )
            supportResourceLinks.add(entry)
        }

        if (featureCheckerUseCase("AppsAndSites")) {
            val entry = EntryPoint(
                R.string.cibc_apps_and_sites,
                icon = R.drawable.ic_tile_chevron,
                route = SidePanelDrawerType.SOLUTIONS
            )
            supportResourceLinks.add(entry)
        }

        if (featureCheckerUseCase("SecurityGuarantee")) {
            val entry = EntryPoint(
                R.string.security_guarantee,
                icon = R.drawable.ic_tile_chevron,
                route = SidePanelDrawerType.SECURITY_GUARANTEE
            )
            supportResourceLinks.add(entry)
        }

        if (featureCheckerUseCase("PrivacyAndLegal")) {
            val entry = EntryPoint(
                R.string.privacy_legal,
                icon = R.drawable.ic_tile_chevron,
                route = SidePanelDrawerType.PRIVACY_AND_LEGAL
            )
            supportResourceLinks.add(entry)
        }

        // The feedback link uses the DEFAULT route, so it is the only link here without a
        // dedicated destination type.
        if (surveyDisplayUseCase()) {
            val entry = EntryPoint(
                R.string.provide_feedback,
                icon = R.drawable.ic_tile_chevron,
                route = SidePanelDrawerType.DEFAULT
            )
            supportResourceLinks.add(entry)
        }

        dispatchEvent(MoreScreenEvents.SupportResourcesLinksSectionEvent(supportResourceLinks))

        if (bankingRules.drawerItemRules.hasReferAFriend()) {
            val entry = EntryPoint(
                R.string.refer_and_earn,
                trailingIcon = R.drawable.ic_refer_and_earn,
                route = SidePanelDrawerType.REFER_A_FRIEND
            )
            dispatchEvent(MoreScreenEvents.ReferAndEarnEvent(entry))
        }

        // `observeForever` is not tied to any lifecycle, so the observer stays attached until
        // `onCleared` removes it. Removing that call would keep delivering counts after the model
        // is gone.
        cibcOffersLiveData.observeForever(cibcOffersObserver)

        // Only a true result sends an event. Otherwise `showLogOut` keeps its default value of
        // false.
        if (lowerNavigationBarUseCase()) {
            dispatchEvent(MoreScreenEvents.ShowLogOut(true))
        }

        // The load runs in viewModelScope, so it is cancelled when the model is cleared. The
        // rewards tile is dispatched before the travel-booking tile, and neither is dispatched
        // when the load fails.
        viewModelScope.launch {
            if (getExpediaContent()) {
                dispatchCIBCRewards()
                dispatchCIBCByExpedia()
            }
        }
    }

    /**
     * Returns true only when the content loads and all four strings have been localized. The
     * caller relies on this result to decide whether the rewards tiles may be built.
     */
    private suspend fun getExpediaContent() : Boolean {
        // The loading flag is raised before the repository call, so the flow shows loading for as
        // long as the suspend call takes.
        mutableUiState.emit(mutableUiState.value.copy(
            loading = true,
        ))

        // The repository receives the target model class, a remote file name and a bundled raw
        // resource. Its Either result picks the branch: Left carries a problem and Right carries
        // the parsed content.
        return when (val loadExpediaResult = remoteContentRepository.getResourceOrDefault(
            CibcExpediaContent::class.java,
            "cibcbyexpedia-content.json",
            R.raw.expedia_content
        )) {
            is Either.Left -> {
                // On failure, loading is cleared and the error is stored in `problems`. The four
                // text fields keep their earlier values, which are empty on the first load.
                mutableUiState.emit(mutableUiState.value.copy(
                    loading = false,
                    problems = loadExpediaResult.error
                ))
                return false
            }

            is Either.Right -> {
                mutableUiState.emit(mutableUiState.value.copy(
                    loading = false
                ))

                val cibcExpedia = loadExpediaResult.value.cibeByExpedia
                // Each string is localized with the locale the provider returns at this moment. A
                // later locale change does not update these fields until a new load runs.
                cibcByExpediaHeader = cibcExpedia.more.header.headerCibcByExpedia.toLocalized(localeProvider.invoke())
                cibcRewardsBody = cibcExpedia.more.cibcRewardsExpediaTile.body.toLocalized(localeProvider.invoke())
                cibcRewardsTitle = cibcExpedia.more.cibcRewardsExpediaTile.cibcRewardsTitle.toLocalized(localeProvider.invoke())
                cibcByExpediaTitle = cibcExpedia.more.cibcRewardsExpediaTile.cibcByExpedisTitle.toLocalized(localeProvider.invoke())

                mutableUiState.emit(mutableUiState.value.copy(
                    loading = false
                ))

                return true
            }
        }
    }


    private fun dispatchCIBCByExpedia() {
        // Both rules must be true. If either is false, nothing is dispatched and `cibcExpedia`
        // stays null.
        if (!(bankingRules.drawerItemRules.hasTravelBookingEnabled()&& bankingRules.drawerItemRules.hasCIBCByExpediaEnabled())) {
            return
        }

        // The account may be missing. When it is, `orEmpty` turns the number and id into empty
        // strings, while the tile is still built from the loaded texts.
        val cibcExpediaAccount = accountsManager.travelBookingAccount()
        // The header text is passed as the third positional argument, a slot the rewards tile
        // leaves unset. The button's `textResId` here receives the loaded title string.
        val cibcExpediaEntryPoint = EntryPoint(
            R.string.cibc_rewards_content,
            route = SidePanelDrawerType.REWARDS_HUB,
            data = CibcRewardsData(
                accountNumber = cibcExpediaAccount?.accountNumber.orEmpty(),
                accountId = cibcExpediaAccount?.accountId.orEmpty(),
                cibcByExpediaHeader,
                contentLabel = ContentLabel.ContentStringValue(cibcRewardsBody),
                extraCategory = cibcExpediaAccount?.categorization?.extraSubCategory.toString(),
                button = CibcRewardsButton(textResId = cibcByExpediaTitle, showIcon = false, action = "cibc_by_expedia")
            )
        )
        dispatchEvent(MoreScreenEvents.CIBCExpediaEvent(cibcExpediaEntryPoint))
    }

    @VisibleForTesting
    fun dispatchCIBCRewards() {
        // The rewards tile requires travel booking plus the rewards-hub rule. It shares the same
        // route type as the travel-booking tile but is stored in `cibcRewards` instead.
        if (!(bankingRules.drawerItemRules.hasTravelBookingEnabled() && bankingRules.drawerItemRules.hasRewardsHub())) {
            return
        }

        // The argument is the negation of the small-business flag. For example, a small-business
        // session passes false to the account lookup.
        val rewardsHubAccount = accountsManager.rewardsHubAccount(!bankingRules.drawerItemRules.isSmallBusiness)
        val cibcRewardsEntryPoint = EntryPoint(
            R.string.cibc_rewards_content,
            route = SidePanelDrawerType.REWARDS_HUB,
            data = CibcRewardsData(
                accountNumber = rewardsHubAccount?.accountNumber.orEmpty(),
                accountId = rewardsHubAccount?.accountId.orEmpty(),
                contentLabel = ContentLabel.ContentStringValue(cibcRewardsBody),
                extraCategory = rewardsHubAccount?.categorization?.extraSubCategory.toString(),
                button = CibcRewardsButton(textResId = cibcRewardsTitle, showIcon = false, action = "visit_rewards")
            )
        )
        dispatchEvent(MoreScreenEvents.CIBCRewardsEvent(cibcRewardsEntryPoint))
    }

    @VisibleForTesting
    fun dispatchToolsServicesTileIllustrationSection() {
        // This method is public for tests and runs from the constructor. Each call rebuilds the
        // list from scratch and replaces the section with it.
        val toolsServicesTileIllustration = mutableListOf<EntryPoint>()
        if (bankingRules.drawerItemRules.hasCreditScore()) {
            toolsServicesTileIllustration.add(EntryPoint(R.string.check_credit_score, icon = R.drawable.ic_check_credit_score, route = SidePanelDrawerType.CREDIT_SCORE))
        }

        // The investing tile is added only when a matching dynamic drawer item exists. Its route
        // is built from that link's deep-link tag, and its data is the link's localized URL.
        investorsEdgeUrl()?.let {
            toolsServicesTileIllustration.add(
                EntryPoint(
                    R.string.investing,
                    icon = R.drawable.ic_investment,
                    route = SidePanelDrawerItem(0, it.deepLinkTag, ArgsBuilder()),
                    data = it.linkUrl.localizedValue
                )
            )
        }

        // Like the other sections, this list is dispatched even when it is empty.
        dispatchEvent(MoreScreenEvents.ToolsServicesTileIllustrationSectionEvent(toolsServicesTileIllustration))

    }

    /**
     * Registration and removal both read through this getter, so they rely on the session
     * returning the same LiveData instance each time.
     */
    @VisibleForTesting
    val cibcOffersLiveData : LiveData<Int>
        get() = sessionInfo.cibcOfferCount

    /**
     * Only an exact match on the sub-category text picks the alternate label. Every other case
     * gets the standard rewards label, including a missing account or missing categorization.
     */
    fun getRewardsCardLabel(rewardsHubAccount: Account?) : ContentLabel {
        return if (rewardsHubAccount?.categorization?.extraSubCategory.equals("ADAPTA_MASTERCARD"))
            ContentLabel.ContentStringResource(R.string.cibc_rewards_content_adapta)
        else
            ContentLabel.ContentStringResource(R.string.cibc_rewards_content)
    }

    /**
     * Returns the first dynamic drawer item that matches the given key, or null when none matches.
     * A null result leaves the investing tile out.
     */
    @VisibleForTesting
    fun investorsEdgeUrl(): SolutionLink? =
        sessionInfo.getDynamicDrawerItems()
            .firstOrNull { it.isMatchingSolutionLink("investorsedge", false) }

    override fun onCleared() {
        super.onCleared()
        // This detaches the observer registered with `observeForever` in the constructor. Without
        // it, count updates would keep reaching this model after it is cleared.
        cibcOffersLiveData.removeObserver(cibcOffersObserver)
    }

    /**
     * The reducer below uses `when` as an expression over this sealed interface. Adding a new
     * event therefore fails to compile until a matching branch is written.
     */
    sealed interface MoreScreenEvents {
        data class CIBCExpediaEvent(val cibcExpediaEntryPoint: EntryPoint) : MoreScreenEvents
        data class CIBCRewardsEvent(val cibcRewardsEntryPoint: EntryPoint) :MoreScreenEvents
        data class ToolsServicesTileIconSectionEvent(val list: List<EntryPoint>) : MoreScreenEvents
        data class ToolsServicesTileIllustrationSectionEvent(val list:  List<EntryPoint>) : MoreScreenEvents
        data class SupportResourcesTileIllustrationSectionEvent(val list: List<EntryPoint>) :MoreScreenEvents
        data class SupportResourcesLinksSectionEvent(val list: List<EntryPoint>) :MoreScreenEvents
        data class ReferAndEarnEvent(val referAndEarnEntryPoint: EntryPoint) : MoreScreenEvents
        data class ExploreProductsEvent(val exploreProductsEntryPoint: EntryPoint) : MoreScreenEvents
        data class MyOffersEvent(val myOffersEntryPoint: EntryPoint) : MoreScreenEvents
        data class ShowLogOut(val showLogOut: Boolean) : MoreScreenEvents
        data class Error(val problems: Problems) : MoreScreenEvents
        data class JournieRewardsEvent(val journieRewardsEntryPoint: EntryPoint) : MoreScreenEvents
        data class ExpediaLoadingData(val loading: Boolean) : MoreScreenEvents

    }

    /**
     * Single-entry fields are null and list sections are empty until their event arrives. In the
     * reducer, `problems` here changes only through the Error event and `loadExpediaData` only
     * through ExpediaLoadingData.
     */
    data class MoreScreenState(
        val loading: Boolean,
        val toolsServicesTileIllustrationSection: List<EntryPoint>,
        val toolsServiceTileIconSection: List<EntryPoint>,
        val supportResourcesTileIllustrationSection: List<EntryPoint>,
        val journieRewards: EntryPoint?,
        val cibcRewards: EntryPoint?,
        val cibcExpedia: EntryPoint?,
        val loadExpediaData: Boolean,
        val supportResourcesLinksSection: List<EntryPoint>,
        val referAndEarn: EntryPoint?,
        val exploreProducts: EntryPoint?,
        val myOffers: EntryPoint?,
        val showLogOut: Boolean,
        val problems: Problems?
    ) {
        companion object {
            /**
             * A single shared instance serves as the starting state for both the base class and
             * `mutableUiState`. Because of that, `getDefault` returns the same object on every
             * call.
             */
            private val defaultState =
                MoreScreenState(
                    loading = false,
                    toolsServicesTileIllustrationSection = mutableListOf(),
                    toolsServiceTileIconSection = mutableListOf(),
                    supportResourcesTileIllustrationSection = mutableListOf(),
                    journieRewards = null,
                    cibcRewards = null,
                    cibcExpedia = null,
                    loadExpediaData = false,
                    supportResourcesLinksSection = mutableListOf(),
                    referAndEarn = null,
                    exploreProducts = null,
                    myOffers = null,
                    showLogOut = false,
                    problems = null,
                )

            fun getDefault() = defaultState
        }
    }

    companion object {

        /**
         * Maps each event to a function with the state as its receiver, which returns a copy with
         * exactly one field replaced. For example, ShowLogOut(true) becomes { copy(showLogOut =
         * true) } and leaves every other field as it was. A list event replaces that section's
         * list instead of appending to it.
         */
        val updateMoreScreenState: (MoreScreenEvents) -> MoreScreenState.() -> MoreScreenState = {
            when (it) {
                is MoreScreenEvents.CIBCExpediaEvent -> {
                    { copy(cibcExpedia = it.cibcExpediaEntryPoint) }
                }

                is MoreScreenEvents.CIBCRewardsEvent -> {
                    { copy(cibcRewards = it.cibcRewardsEntryPoint) }
                }

                is MoreScreenEvents.ToolsServicesTileIconSectionEvent -> {
                    { copy(toolsServiceTileIconSection = it.list) }
                }

                is MoreScreenEvents.ToolsServicesTileIllustrationSectionEvent -> {
                    { copy(toolsServicesTileIllustrationSection = it.list) }
                }

                is MoreScreenEvents.SupportResourcesTileIllustrationSectionEvent -> {
                    { copy(supportResourcesTileIllustrationSection = it.list) }
                }

                is MoreScreenEvents.SupportResourcesLinksSectionEvent -> {
                    { copy(supportResourcesLinksSection = it.list) }
                }

                is MoreScreenEvents.ReferAndEarnEvent ->{
                    { copy(referAndEarn = it.referAndEarnEntryPoint) }
                }

                is MoreScreenEvents.ExploreProductsEvent ->{
                    { copy(exploreProducts = it.exploreProductsEntryPoint) }
                }

                is MoreScreenEvents.MyOffersEvent ->{
                    { copy(myOffers = it.myOffersEntryPoint) }
                }

                is MoreScreenEvents.ShowLogOut -> {
                    { copy(showLogOut = it.showLogOut) }
                }

                is MoreScreenEvents.Error -> {
                    { copy( problems = it.problems) }
                }

                is MoreScreenEvents.ExpediaLoadingData ->{
                    { copy(loadExpediaData = it.loading) }
                }

                is MoreScreenEvents.JournieRewardsEvent -> {
                    { copy(journieRewards = it.journieRewardsEntryPoint) }
                }
            }
        }
    }

}
