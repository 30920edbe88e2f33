/*
 * Holds the state of the cancel confirmation screen. The state starts from the repository's cancel
 * plan data and selected account, and the same mutable flow is exposed both as a StateFlow and as
 * a FlowWrapper. Building the view model starts the remote content fetch at once. On that fetch, a
 * Failure sets the full-page error, a StepUpFailure is rethrown, and a Success stores the file in
 * contentFile. attachViewModel checks the plan's problems to decide whether to show the call-us
 * UI, then tracks the screen view. The extension actions change state only through the two update
 * methods.
 */
package com.norledex.daltetra.ui.screens.cancelConfirmation

import androidx.lifecycle.ViewModel
import com.norledex.daltetra.ContentConstants
import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.api.daltetra.models.DalteTraPlanApiData
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.NetworkResultState.Failure
import com.norledex.services.networking.utils.NetworkResultState.Loading
import com.norledex.services.networking.utils.NetworkResultState.StepUpFailure
import com.norledex.services.networking.utils.NetworkResultState.Success
import com.norledex.services.networking.utils.collect
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.PhoneUtils
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Problem code that attachViewModel looks for on the cancel plan; a match turns on both the
 * call-us button and the could-not-refund inline message.
 */
private const val CANCEL_ERROR_CODE_LEVEL = "5840"

internal class DalteTraCancelConfirmationViewModel(
    private val dalteTraRepository: DalteTraRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val featureRouter: DalteTraFeatureRouter,
    internal val locale: Locale,
    internal val analyticsHelper: DalteTraAnalyticsHelper,
    internal val accountCatalogue: AccountCatalogue,
    internal val messageCatalogue: MessageCatalogue,
) : ViewModel() {

    /**
     * Stays null until the fetch emits Success; it lives outside uiState, so collectors of the
     * state are not told when it arrives.
     */
    var contentFile: ContentFile? = null

    /**
     * The repository values are read once, at construction; later changes in the repository do not
     * reach this state.
     */
    private val mutableUiState: MutableStateFlow<DalteTraCancelConfirmationUiState> =
        MutableStateFlow(
            DalteTraCancelConfirmationUiState(
                installmentPlan = dalteTraRepository.cancelPlanData,
                selectedAccount = dalteTraRepository.selectedAccount,
            )
        )

    val uiState: StateFlow<DalteTraCancelConfirmationUiState> =
        mutableUiState.asStateFlow()

    /**
     * Wraps the same mutable flow as uiState, so both views see every update.
     */
    val uiiStateFlowWrapper: FlowWrapper<DalteTraCancelConfirmationUiState> =
        mutableUiState.asFlowWrapper()

    internal val pageRouter = DalteTraCancelConfirmationPageRouter(featureRouter)

    /**
     * The fetch starts here, so content loading runs before, and independently of,
     * attachViewModel.
     */
    init {
        getCancelConfirmationContentResources()
    }


    fun attachViewModel() {
        // Only the first problem that has the matching code counts, and only when a dialer is
        // available. A null plan, a null problems list or no match leaves both flags unchanged.
        val cancelData: DalteTraPlanApiData? = mutableUiState.value.installmentPlan
        cancelData?.problems?.find {
            // Show call us button and message only if phone dialer available
            it.code == CANCEL_ERROR_CODE_LEVEL && PhoneUtils().isPhoneDialerAvailable()
        }?.run {
            mutableUiState.update {
                it.copy(
                    shouldShowCallUsButton = true,
                    showCouldNotRefundInlineMessage = true,
                )
            }
        }
        // Tracked on every call, whether or not a matching problem was found.
        analyticsHelper.trackStateInstallmentPaymentCancelConfirmation()
    }

    @OpenForMokkery
    fun getCancelConfirmationContentResources() = launch(
        state = mutableUiState
    ) {
        remoteResourceRepository.fetchContent(
            fileProperties = ContentConstants.dalteTraFileProperties
        ).collect(
            uiState = mutableUiState
        ) { _, result: NetworkResultState<ContentFile> ->
            featureRouter.parent.trackBlockingLoading(
                loadingHash = result.id,
                isLoading = result is Loading
            )

            when (result) {
                is Failure -> {
                    updateFullPageErrorDataState(
                        errorData = result.exception
                    )
                }

                is StepUpFailure -> {
                    // Rethrown instead of stored as state, which leaves handling to the enclosing
                    // launch.
                    throw result.exception
                }

                else -> {
                    /* no-op */
                }
            }


            // A Success only stores the file and does not clear fullPageErrorData; the retry
            // action clears the error before fetching again.
            when (result) {
                is Success -> {
                    contentFile = result.data
                }

                else -> {
                    /* no-op */
                }
            }
        }
    }

    fun updateFullPageErrorDataState(
        errorData: Throwable?,
    ) {
        // Passing null clears the full-page error, as the retry action does.
        mutableUiState.update {
            it.copy(
                fullPageErrorData = errorData,
            )
        }
    }

    fun updateShowCouldNotRefundDialogue(showCouldNotRefundDialogue: Boolean) {
        mutableUiState.update {
            it.copy(
                showCouldNotRefundDialogue = showCouldNotRefundDialogue,
            )
        }
    }
}
