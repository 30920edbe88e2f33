/*
 * Holds the state of the plans screen and fills it from two network streams: content resources,
 * fetched as soon as the view model is built, and the account's plans, fetched once
 * attachViewModel supplies an account id. Each result reports blocking loading to the parent
 * router by its id and is then folded into one MutableStateFlow. That flow is exposed read-only as
 * a StateFlow and a FlowWrapper. Content failures are stored as errors in state. Plan failures
 * either open a global error dialog or switch to the no-plans view. Step-up failures from either
 * stream are rethrown.
 */
package com.norledex.daltetra.ui.screens.plans

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.norledex.daltetra.ContentConstants
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.collect
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.services.utilities.tools.errors.ProblemData
import com.norledex.services.utilities.tools.errors.toProblemsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Problem code that the plan fetch drops, so that alone it means an empty plan list rather than an
 * error.
 */
const val NO_ACTIVE_INSTALLMENT_PLANS_ERROR = "5839"

class DalteTraPlansViewModel(
    internal val dalteTraRepository: DalteTraRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val featureRouter: DalteTraFeatureRouter,
    internal val locale: Locale
): ViewModel() {
    /**
     * Both fetches write here through update, so each change is applied atomically to the latest
     * state.
     */
    private val mutablePlansUiState = MutableStateFlow(DalteTraPlansUiState())
    val plansUiState: StateFlow<DalteTraPlansUiState> = mutablePlansUiState.asStateFlow()
    /**
     * The same state stream, wrapped for callers that consume a FlowWrapper.
     */
    val plansUiStateWrapped: FlowWrapper<DalteTraPlansUiState> = plansUiState.asFlowWrapper()

    val router = DalteTraMyPlansPageRouter(featureRouter)

    /**
     * Content loading does not depend on the account, so it starts at construction.
     */
    init {
        fetchPlansContentResources()
    }

    /**
     * The account id is stored before the fetch starts, so state already carries it when plan
     * results arrive. Each call launches a new fetch, and the returned Job is not kept.
     */
    fun attachViewModel(accountId: String){
        mutablePlansUiState.update { state ->
            state.copy(accountId = accountId)
        }
        fetchPlansData(accountId)
    }

    fun fetchPlansContentResources(): Job = launch(mutablePlansUiState) {
        remoteResourceRepository.fetchContent(ContentConstants.dalteTraFileProperties).collect(mutablePlansUiState) { state, it ->

            if (it is NetworkResultState.Loading){
                // A Loading result sets blocking loading for its id, and any later result with the
                // same id clears it.
                featureRouter.parent.trackBlockingLoading(it.id,true)
            } else {
                featureRouter.parent.trackBlockingLoading(it.id,false)
            }

            when(it){
                is NetworkResultState.Failure -> {
                    // run makes the exception the receiver, so error(it.id, this) records it under
                    // the result's id.
                    it.exception.run {
                        state.update { current -> current.error(it.id, this) }
                    }
                }
                is NetworkResultState.Loading -> state.update { current -> current.loading(it.id, true) }
                is NetworkResultState.Success -> state.update { current ->
                    current.loading(it.id, false).copy(
                        contentFile = it.data
                    )
                }
                is NetworkResultState.StepUpFailure -> throw it.exception
            }
        }
    }

    fun fetchPlansData(accountId: String): Job = launch(mutablePlansUiState) {
        // The state argument is ignored, and updates go straight to mutablePlansUiState. For
        // problems [5839, X] the dialog shows only X. For [5839] alone the list becomes empty, no
        // dialog opens, balance and plans reset to the defaults of a fresh DalteTraPlansUiState,
        // and showNoPlans becomes true. On success, showNoPlans is true when the plan list is null
        // or empty.
        dalteTraRepository.getPlans(accountId).collect(mutablePlansUiState) { _, it ->

            if (it is NetworkResultState.Loading){
                featureRouter.parent.trackBlockingLoading(it.id,true)
            } else {
                featureRouter.parent.trackBlockingLoading(it.id,false)
            }

            // Failures are converted to problems with 5839 dropped; if nothing remains, no dialog
            // shows and the state is cleared to the no-plans view.
            when(it){
                is NetworkResultState.Failure -> remove5839FromProblemsList(
                    it.exception.toProblemsData()
                )//5839 is a no active installment plans error
                    .let{ problems ->
                        if(problems.isNotEmpty()) featureRouter.parent.showGlobalErrorDialog(problems)
                        else mutablePlansUiState.update { state ->
                            state.copy(
                                totalRemainingBalance = DalteTraPlansUiState().totalRemainingBalance,
                                plans = DalteTraPlansUiState().plans,
                                showNoPlans = true
                            )
                        }
                    }
                is NetworkResultState.Loading -> {}
                is NetworkResultState.Success -> mutablePlansUiState.update { state ->
                    state.copy(
                        totalRemainingBalance = it.data.totalOutstandingBalanceIPs,
                        plans = it.data.dalteTra,
                        showNoPlans = it.data.dalteTra.isNullOrEmpty()
                    )
                }
                is NetworkResultState.StepUpFailure -> throw it.exception
            }
        }
    }

    /**
     * Keeps the order of the remaining problems and removes every entry whose code equals
     * NO_ACTIVE_INSTALLMENT_PLANS_ERROR. An empty input gives an empty list.
     */
    @VisibleForTesting
    fun remove5839FromProblemsList(problemsList: List<ProblemData>) : List<ProblemData>{
        return problemsList.filter { problemData ->
            problemData.code != NO_ACTIVE_INSTALLMENT_PLANS_ERROR
        }
    }
}
