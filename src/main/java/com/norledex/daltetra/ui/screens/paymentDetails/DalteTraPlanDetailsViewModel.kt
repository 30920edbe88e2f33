/*
 * Drives a plan-details screen: it seeds one state flow from the repository's selected plan and
 * account, loads a remote content file on creation, and can cancel a plan. Network results are
 * collected through the launch and collect helpers. Loading toggles the parent router's blocking
 * loader. A cancel failure opens a global error dialog, a content failure sets a full-page error,
 * and step-up failures are rethrown. Dialog flags and error data change only through
 * compare-and-set loops on the single mutable state.
 */
package com.norledex.daltetra.ui.screens.paymentDetails

import androidx.lifecycle.ViewModel
import com.norledex.daltetra.ContentConstants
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
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.services.utilities.tools.errors.toProblemsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DalteTraPlanDetailsViewModel(
    private val dalteTraRepository: DalteTraRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val featureRouter: DalteTraFeatureRouter,
    internal val locale: Locale,
    internal val accountCatalogue: AccountCatalogue,
    internal val analyticsHelper: DalteTraAnalyticsHelper,
    internal val messageCatalogue: MessageCatalogue

) : ViewModel() {


    /**
     * The plan and account are read from the repository once, when the view model is built.
     */
    private val mutableUiState: MutableStateFlow<DalteTraPlanDetailsUiState> =
        MutableStateFlow(
            DalteTraPlanDetailsUiState(
                selectedInstallmentPaymentPlan = dalteTraRepository.selectedPlan,
                selectedAccount = dalteTraRepository.selectedAccount
            )
        )

    val planDetailsUiState: StateFlow<DalteTraPlanDetailsUiState> =
        mutableUiState.asStateFlow()

    val plansUiStateWrapped: FlowWrapper<DalteTraPlanDetailsUiState> =
        planDetailsUiState.asFlowWrapper()

    val router =
        DalteTraPlanDetailsPageRouter(parent = featureRouter)

    /**
     * Stays null until the content fetch succeeds. It is a plain property, not part of the UI
     * state, so observers of the state flow are not told when it changes.
     */
    var contentFile: ContentFile? = null

    init {
        // Runs at construction, so content loading starts before the screen calls anything.
        fetchPlanDetailsContentResources()
    }

    internal fun cancelPlan(
        accountId: String,
        installmentPaymentId: String
    ) = launch(mutableUiState) {
        // If the repository returns null, nothing is collected, and neither saving nor navigation
        // happens.
        dalteTraRepository.cancelPlan(
            accountId = accountId,
            installmentPaymentId = installmentPaymentId
        )?.collect(mutableUiState) { _, it ->
            with(featureRouter.parent) {
                // Each emission is keyed by its id: the blocker is shown while that state is
                // Loading and released for any other state.
                trackBlockingLoading(it.id, it is NetworkResultState.Loading)
            }
            if (it is NetworkResultState.Failure)
                featureRouter.parent.showGlobalErrorDialog(it.exception.toProblemsData())
            else if (it is NetworkResultState.StepUpFailure) throw it.exception
            if (it is NetworkResultState.Success) {
                val data = it.data
                // Only the first returned plan is saved, and first() throws on an empty list; a
                // null list skips this step.
                data.dalteTra?.let { payments ->
                    dalteTraRepository.saveSelectedPlan(payments.first())
                }
                // The cancel data is stored before navigating to the confirmation page.
                dalteTraRepository.saveCancelPlanData(data)
                router.navigateToCancelConfirmation()
            }
        }
    }

    internal fun fetchPlanDetailsContentResources() = launch(mutableUiState) {
        remoteResourceRepository.fetchContent(ContentConstants.dalteTraFileProperties).collect(
            mutableUiState
        ) { _, it ->
            with(featureRouter.parent) {
                trackBlockingLoading(it.id, it is NetworkResultState.Loading)
            }
            if (it is NetworkResultState.Failure)
                // Content failures become a full-page error instead of the global dialog used by
                // cancelPlan.
                updateFullPageErrorDataState(it.exception)
            else if (it is NetworkResultState.StepUpFailure) throw it.exception
            if (it is NetworkResultState.Success) {
                contentFile = it.data
            }
        }
    }

    fun updateFullPageErrorDataState(errorData: Throwable?) {

        // Reads the state, copies it with one field changed, and retries if another writer
        // replaced the value in between. That way a concurrent change to another field, such as a
        // dialog flag, is not overwritten.
        while (true) {
            val originalValue = mutableUiState.value
            val newState = originalValue.copy(fullPageErrorData = errorData)
            if (mutableUiState.compareAndSet(originalValue, newState)) {
                return
            }
        }
    }

    /**
     * Same compare-and-set pattern, applied to the monthly-payment dialog flag.
     */
    fun updateShowMonthlyPaymentDialogue(showDialogue: Boolean) {

        while (true) {
            val originalValue = mutableUiState.value
            val newState = originalValue.copy(showMonthlyPaymentDialogue = showDialogue)
            if (mutableUiState.compareAndSet(originalValue, newState)) {
                return
            }
        }
    }

    /**
     * Same compare-and-set pattern, applied to the plan set-up dialog flag.
     */
    fun updateShowPlanSetUpDialogue(showDialogue: Boolean) {

        while (true) {
            val originalValue = mutableUiState.value
            val newState = originalValue.copy(showPlanSetUpDialogue = showDialogue)
            if (mutableUiState.compareAndSet(originalValue, newState)) {
                return
            }
        }
    }

    /**
     * Same compare-and-set pattern, applied to the cancel-plan dialog flag.
     */
    fun updateShowCancelInstallmentPlanDialogue(showDialogue: Boolean) {

        while (true) {
            val originalValue = mutableUiState.value
            val newState = originalValue.copy(showCancelInstallmentPlanDialogue = showDialogue)
            if (mutableUiState.compareAndSet(originalValue, newState)) {
                return
            }
        }
    }


    /**
     * Records only the analytics state for the cancel-details page; the UI state is left
     * unchanged.
     */
    fun attachViewModel(){
        analyticsHelper.trackStateInstallmentPaymentCancelDetails()
    }
}
