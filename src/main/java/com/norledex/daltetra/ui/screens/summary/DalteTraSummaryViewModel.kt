/*
 * Keeps the summary screen's state in one MutableStateFlow, exposed read-only as a StateFlow and
 * as a FlowWrapper. Building the view model starts the remote content fetch, and attachViewModel
 * must then be called with the navigation item to load the account, store the ids and initial tab,
 * and send analytics. Both fetches pass every network state to the parent router's
 * blocking-loading tracker and then branch on success, failure or step-up failure. Content
 * failures become full-page error data in the state, while account failures open a global error
 * dialog instead.
 */
package com.norledex.daltetra.ui.screens.summary

import androidx.lifecycle.ViewModel
import com.norledex.daltetra.ContentConstants
import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.collect
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.services.utilities.tools.errors.toProblemsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DalteTraSummaryViewModel(
    private val dalteTraRepository: DalteTraRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val featureRouter: DalteTraFeatureRouter,
    internal val locale: Locale,
    internal val analyticsHelper: DalteTraAnalyticsHelper,
    internal val accountCatalogue: AccountCatalogue,
    internal val messageCatalogue: MessageCatalogue,
) : ViewModel() {

    /**
     * Set only when the content fetch succeeds. Because it is a plain property outside the state
     * flow, collectors of the UI state are not notified when it changes.
     */
    var contentFile: ContentFile? = null
    /**
     * Every write goes through update with copy. update retries its atomic compare-and-set, so the
     * two fetch coroutines can each change their own fields without losing the other's write.
     */
    internal val _dalteTraSummaryUiState = MutableStateFlow(DalteTraSummaryUiState())
    val dalteTraSummaryUiState: StateFlow<DalteTraSummaryUiState> =
        _dalteTraSummaryUiState.asStateFlow()
    val dalteTraSummaryUiStateWrapped: FlowWrapper<DalteTraSummaryUiState> =
        dalteTraSummaryUiState.asFlowWrapper()

    init {
        // Runs at construction, so content loading does not wait for attachViewModel and needs
        // nothing from the navigation item.
        fetchContentResources()
    }

    fun attachViewModel(navigationItem: DalteTraNavigationItems.Summary) {
        fetchAccount(navigationItem.accountId)
        _dalteTraSummaryUiState.update {
            it.copy(
                accountId = navigationItem.accountId,
                fitId = navigationItem.fitId,
                // Any tab other than "plans" opens the eligible purchases tab
                isEligiblePurchasesTabSelected = navigationItem.tab != "plans"
            )
        }
        // Reads the value written just above, so the tracked state matches the chosen tab. For
        // example, tab "plans" gives false and tracks plans, while any other value tracks eligible
        // transactions.
        if (dalteTraSummaryUiState.value.isEligiblePurchasesTabSelected) {
            analyticsHelper.trackStateInstallmentPaymentEligibleTransactions()
        } else {
            analyticsHelper.trackStateInstallmentPaymentPlans()
        }
        // Sent on every attach, whichever tab is chosen.
        analyticsHelper.trackCreditCardsInstallmentPaymentAction()
    }

    @OpenForMokkery
    fun fetchAccount(accountId: String): Job =
        launch(_dalteTraSummaryUiState) {
            // A null flow from the repository means nothing is collected, no loading is tracked
            // and the account stays unset.
            dalteTraRepository.fetchAccountById(accountId)?.collect(_dalteTraSummaryUiState) { _, networkState ->
                featureRouter.parent.trackBlockingLoading(networkState.id, networkState is NetworkResultState.Loading)
                when (networkState) {
                    is NetworkResultState.Success -> {
                        // The account is saved in the repository only when the data is non-null,
                        // but the state's account is replaced with networkState.data in either
                        // case.
                        networkState.data?.let { dalteTraRepository.saveSelectedAccount(it) }
                        _dalteTraSummaryUiState.update {
                            it.copy(account = networkState.data)
                        }
                    }
                    is NetworkResultState.Failure -> featureRouter.parent.showGlobalErrorDialog(networkState.exception.toProblemsData())
                    is NetworkResultState.StepUpFailure -> throw networkState.exception
                    else -> Unit
                }
            }
        }

    @OpenForMokkery
    fun fetchContentResources(): Job =
        launch(_dalteTraSummaryUiState) {
            remoteResourceRepository.fetchContent(ContentConstants.dalteTraFileProperties)
                .collect(_dalteTraSummaryUiState) { _, networkState ->
                    featureRouter.parent.trackBlockingLoading(networkState.id, networkState is NetworkResultState.Loading)
                    // Step-up failures are rethrown out of the collector rather than being shown.
                    // Loading and any other state only reach the loading tracker above.
                    when (networkState) {
                        is NetworkResultState.Success -> {
                            contentFile = networkState.data
                        }
                        is NetworkResultState.Failure -> updateFullPageErrorDataState(networkState.exception)
                        is NetworkResultState.StepUpFailure -> throw networkState.exception
                        else -> Unit
                    }
                }
        }

    /**
     * Passing null clears the full-page error, which the retry action does before fetching again.
     */
    fun updateFullPageErrorDataState(errorData: Throwable?) {
        _dalteTraSummaryUiState.update {
            it.copy(fullPageErrorData = errorData)
        }
    }

    /**
     * Changes only the tab flag. Tab analytics are sent by the click handlers that call this.
     */
    fun updateTabState(isEligiblePurchasesTabSelected: Boolean) {
        _dalteTraSummaryUiState.update {
            it.copy(isEligiblePurchasesTabSelected = isEligiblePurchasesTabSelected)
        }
    }
}
