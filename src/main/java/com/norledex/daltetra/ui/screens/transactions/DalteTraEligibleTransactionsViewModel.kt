/*
 * Holds the state of the installment-eligible transactions screen and drives it from two network
 * flows. Content resources are fetched once at construction, and the transaction list is fetched
 * when the screen attaches with an account. Each state from either flow is reported to the parent
 * router's blocking-loading tracker and folded into one shared MutableStateFlow, which is exposed
 * read-only as a StateFlow and as a FlowWrapper. attachViewModel must run before a successful
 * transaction result arrives, because that result can navigate through the page router that
 * attachViewModel creates.
 */
package com.norledex.daltetra.ui.screens.transactions

import androidx.lifecycle.ViewModel
import com.norledex.daltetra.ContentConstants
import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.collect
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.services.utilities.tools.errors.toProblemsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DalteTraEligibleTransactionsViewModel(
    internal val dalteTraRepository: DalteTraRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val featureRouter: DalteTraFeatureRouter,
    internal val analyticsHelper: DalteTraAnalyticsHelper,
    internal val locale: Locale
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(DalteTraEligibleTransactionsUiState())
    val eligibleTransactionsUiState: StateFlow<DalteTraEligibleTransactionsUiState> = mutableUiState.asStateFlow()
    val eligibleTransactionsUiStateFlowWrapper: FlowWrapper<DalteTraEligibleTransactionsUiState> = mutableUiState.asFlowWrapper()

    /**
     * Set only by attachViewModel; reading it earlier throws UninitializedPropertyAccessException,
     * and the success branch of getEligibleTransactions reads it when a transaction matches the
     * requested fitId.
     */
    lateinit var eligibleTransactionsPageRouter: DalteTraEligibleTransactionsPageRouter
    /**
     * Stays null until a content fetch succeeds; a failed fetch leaves it unchanged.
     */
    internal var contentFile: ContentFile? = null
    /**
     * Becomes true after the first non-empty successful load, whether or not a transaction
     * matched. While it stays true, later loads do not auto-navigate again.
     */
    var handledAutoNavigationToOptions = false

    init {
        // Starts at construction, before any account is known, so content loading runs
        // independently of attachViewModel.
        getEligibleTransactionsContentResources()
    }

    fun attachViewModel(accountId: String, fitId: String?) {
        // A new router is built on every attach, replacing any earlier one.
        eligibleTransactionsPageRouter = DalteTraEligibleTransactionsPageRouter(featureRouter)
        getEligibleTransactions(accountId, fitId)
    }

    fun getEligibleTransactions(accountId: String, fitId: String? = null)   = launch(mutableUiState) {
        // If the repository returns null, the safe call skips collection, and no loading or error
        // state is recorded.
        dalteTraRepository.getAllEligibleTransactions(accountId)
            ?.collect(mutableUiState) { _, state ->
                when (state) {
                    is NetworkResultState.Loading -> {
                        // Every state, not only Loading, is reported under its own id, so the
                        // tracker is told when each loading id ends.
                        featureRouter.parent.trackBlockingLoading(loadingHash = state.id, isLoading = true)
                    }
                    else -> {
                        featureRouter.parent.trackBlockingLoading(loadingHash = state.id, isLoading = false)
                    }
                }

                // Failure is handled twice: here it sets the empty-list and exception flags and
                // shows the global error dialog, and the when below records the error against the
                // state id. StepUpFailure is rethrown rather than stored in the state.
                if (state is NetworkResultState.Failure) {
                    val exception = state.exception
                    mutableUiState.update { it.copy(showNoEligibleTransaction = true, onExceptionForEligibleTransaction = true) }
                    featureRouter.parent.showGlobalErrorDialog(exception.toProblemsData())
                } else if (state is NetworkResultState.StepUpFailure) {
                    throw state.exception
                }

                when (state) {
                    is NetworkResultState.Loading -> {
                        mutableUiState.update { it.loading(id = state.id, loading = true) }
                    }
                    is NetworkResultState.Failure -> {
                        val exception = state.exception
                        mutableUiState.update {  it.error(id = state.id, error = exception) }
                    }
                    is NetworkResultState.Success -> {
                        val data = state.data
                        mutableUiState.update {
                            if (data.installmentEligibleTransactions.isNotEmpty()) {
                                if (!handledAutoNavigationToOptions) {
                                    // Example: with fitId "A" and a list holding a transaction
                                    // whose fitId is "A", that transaction is saved and the
                                    // options page opens. With no match, nothing is saved, but the
                                    // flag below is still set. A null fitId matches only a
                                    // transaction whose fitId is null.
                                    val selectedTransaction = data.installmentEligibleTransactions.firstOrNull { it.fitId == fitId }
                                    selectedTransaction?.let { transaction ->
                                        dalteTraRepository.saveSelectedEligibleTransaction(transaction)
                                        eligibleTransactionsPageRouter.navigateToOptions()
                                    }
                                    handledAutoNavigationToOptions = true
                                }
                                it.loading(id = state.id, loading = false).copy(
                                    showNoEligibleTransaction = false,
                                    eligibleTransactions = data.installmentEligibleTransactions
                                )
                            } else {
                                // On an empty list the previous eligibleTransactions value is
                                // kept; only the flag changes.
                                it.loading(id = state.id, loading = false).copy(showNoEligibleTransaction = true)
                            }
                        }
                    }
                    is NetworkResultState.StepUpFailure -> {
                        throw state.exception
                    }
                }
            }
    }

    /**
     * Fetches the content file named by ContentConstants.dalteTraFileProperties through the same
     * collect pattern as the transaction load, and stores the result in contentFile on success.
     */
    @OpenForMokkery
    fun getEligibleTransactionsContentResources()   = launch(mutableUiState) {
        remoteResourceRepository.fetchContent(fileProperties = ContentConstants.dalteTraFileProperties)
            .collect(mutableUiState) { _, state ->

                when (state) {
                    is NetworkResultState.Loading -> {
                        featureRouter.parent.trackBlockingLoading(loadingHash = state.id, isLoading = true)
                    }
                    else -> {
                        featureRouter.parent.trackBlockingLoading(loadingHash = state.id, isLoading = false)
                    }
                }

                // Any state other than Loading clears the loading marker for its id, so a Failure
                // ends loading before its error is recorded.
                when (state) {
                    is NetworkResultState.Loading -> {
                        mutableUiState.update { it.loading(id = state.id, loading = true) }
                    }
                    else -> {
                        mutableUiState.update { it.loading(id = state.id, loading = false) }
                    }
                }

                when (state) {
                    is NetworkResultState.Failure -> {
                        val exception = state.exception
                        mutableUiState.update {  it.error(id = state.id, error = exception)  }
                    }
                    is NetworkResultState.Success -> {
                        val data = state.data
                        // Loading for this id was already cleared above; the value is stored only
                        // after the state update.
                        mutableUiState.update { it.loading(id = state.id, loading = false) }
                        contentFile = data
                    }
                    is NetworkResultState.StepUpFailure -> {
                        throw state.exception
                    }
                    else -> {}
                }
            }
    }

    /**
     * Omitted arguments default to null, so a call with only showDialog = false also clears
     * accountId, fitId and selectedTransaction from the state.
     */
    internal fun updateMerchantInfoDialogState(
        showDialog: Boolean,
        accountId: String? = null,
        fitId: String? = null,
        selectedTransaction: EligibleTransaction? = null
    ) {
        mutableUiState.update {
            it.copy(
                showMerchantInfo = showDialog,
                accountId = accountId,
                fitId = fitId,
                selectedTransaction = selectedTransaction
            )
        }
    }
}
