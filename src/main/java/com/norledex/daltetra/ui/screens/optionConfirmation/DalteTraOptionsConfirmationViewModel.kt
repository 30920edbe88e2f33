/*
 * Drives the options confirmation screen: its state starts with the plan already held by the
 * repository, and the content file fetch starts as soon as the view model is constructed. The
 * state is exposed both as a StateFlow and wrapped in a FlowWrapper over the same flow. The fetch
 * reports loading to the parent router, turns failures into a full-page error and stores the
 * fetched file in contentFile, while the remaining methods each change one field of the state
 * through atomic update calls.
 */
package com.norledex.daltetra.ui.screens.optionConfirmation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.norledex.daltetra.ContentConstants
import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.collect
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DalteTraOptionsConfirmationViewModel(
    dalteTraRepository: DalteTraRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val featureRouter: DalteTraFeatureRouter,
    internal val analyticsHelper: DalteTraAnalyticsHelper,
    internal val locale: Locale,
    internal val messageCatalogue: MessageCatalogue,
) : ViewModel() {

    /**
     * The repository's createdPlan is read only once, when this view model is constructed.
     */
    private val mutableUiState =
        MutableStateFlow(DalteTraOptionsConfirmationUiState(createdPlan = dalteTraRepository.createdPlan))
    val dalteTraOptionsConfirmationUiState: StateFlow<DalteTraOptionsConfirmationUiState> =
        mutableUiState.asStateFlow()
    val dalteTraOptionsConfirmationUiStateWrapped: FlowWrapper<DalteTraOptionsConfirmationUiState> =
        dalteTraOptionsConfirmationUiState.asFlowWrapper()

    fun attachViewModel() {
        analyticsHelper.trackStateConfirmation()
    }

    /**
     * Kept outside the UI state, so setting it emits nothing to observers. It is declared before
     * init so that its null initializer runs before the fetch starts and cannot overwrite a result
     * stored during init.
     */
    var contentFile: ContentFile? = null

    init {
        getInstallmentContentResources()
    }

    @VisibleForTesting
    fun getInstallmentContentResources(): Job = launch(mutableUiState) {
        val contentResourcesFlow = remoteResourceRepository.fetchContent(
            ContentConstants.dalteTraFileProperties
        )
        contentResourcesFlow.collect(mutableUiState) { _, resultState ->
            featureRouter.parent
                .trackBlockingLoading(resultState.id, resultState is NetworkResultState.Loading)
            when (resultState) {
                is NetworkResultState.Failure -> updateFullPageErrorDataState(resultState.exception)
                is NetworkResultState.StepUpFailure -> throw resultState.exception
                else -> Unit
            }

            // Only a success sets the file, so a later failure leaves an earlier value in place.
            if (resultState is NetworkResultState.Success) {
                contentFile = resultState.data
            }
        }
    }

    /**
     * Passing null clears the error page, because shouldShowErrorPage checks only for a non-null
     * value.
     */
    fun updateFullPageErrorDataState(errorData: Throwable?) {
        mutableUiState.update {
            it.copy(fullPageErrorData = errorData)
        }
    }

    /**
     * Each dialog flag is independent, so both info dialogs can be set to show at once.
     */
    fun updateMonthlyPaymentInfoDialogState(shouldShowDialog: Boolean) {
        mutableUiState.update {
            it.copy(showMonthlyPaymentInfoDialog = shouldShowDialog)
        }
    }

    fun updateOneTimeFeeInfoDialogState(shouldShowDialog: Boolean) {
        mutableUiState.update {
            it.copy(showOneTimeInstallmentFeeInfoDialog = shouldShowDialog)
        }
    }
}
