/*
 * Turns each NetworkResultState from a fetch flow into writes on the view model's shared
 * mutableUiState, picking its handling by mode. In mode 0, Loading drives isLoading, Failure
 * stores the error and hides the bottom sheet, and Success fills the three limit and remaining
 * pairs and opens the bottom sheet. Other modes report loading to the parent router, show a global
 * error dialog on Failure and store a ContentFile on Success. In both modes StepUpFailure is
 * rethrown to the collecting coroutine, and every write uses copy, so fields not named keep their
 * current values.
 */
package com.norledex.rallaren.ui.screens.etransferdynamiclimits

import com.norledex.rallaren.domain.models.EmtInlineContentFile
import com.norledex.services.api.rallaren.models.RallarenDynamicLimitApiData
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.utilities.tools.errors.ProblemData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.getAndUpdate

// mode 0 collects the dynamic limits, any other mode collects the content file
class DynamicLimitsFlowCollector(
    private val viewModel: RallaRenDynamicLimitsViewModel,
    private val mode: Int,
) : FlowCollector<NetworkResultState<*>> {

    override suspend fun emit(value: NetworkResultState<*>) {
        when (mode) {
            0 -> {
                // Runs on every emission, so isLoading stays true only while the latest state is
                // Loading; Failure and Success both clear it.
                viewModel.mutableUiState.getAndUpdate {
                    it.copy(
                        isLoading = value is NetworkResultState.Loading,
                    )
                }
                // Hiding the sheet here stops stale limits from staying on screen behind the
                // error; showError stays set until hideError is called.
                if (value is NetworkResultState.Failure) {
                    viewModel.mutableUiState.getAndUpdate {
                        it.copy (
                            showBottomSheet = false,
                            showError = true,
                            error = value.exception
                        )
                    }
                } else if (value is NetworkResultState.StepUpFailure) {
                    // Throwing ends this collect call, so no further states from this flow reach
                    // the UI state.
                    throw value.exception
                }
                if (value is NetworkResultState.Success) {
                    // Cast fails with ClassCastException if this collector is given a flow whose
                    // data isn't RallarenDynamicLimitApiData.
                    val dynamicLimitData = value.data as RallarenDynamicLimitApiData
                    // The 24-hour pair comes from the daily fields, the 7-day pair from the L1
                    // fields and the 30-day pair from the L2 fields.
                    viewModel.mutableUiState.getAndUpdate {
                        it.copy(
                            limitBalance24Hours = dynamicLimitData.maxOutgoingAmounts.maxDailyOutgoingAmounts,
                            remainingBalance24Hours = dynamicLimitData.remainingLimitAmounts.remainingDailyLimits,
                            limitBalance7Days = dynamicLimitData.maxOutgoingAmounts.maxL1OutgoingAmounts,
                            remainingBalance7Days = dynamicLimitData.remainingLimitAmounts.remainingL1Limits,
                            limitBalance30Days = dynamicLimitData.maxOutgoingAmounts.maxL2OutgoingAmounts,
                            remainingBalance30Days = dynamicLimitData.remainingLimitAmounts.remainingL2Limits,
                            showBottomSheet = true,
                        )
                    }
                }
            }
            else -> {
                // Called with value.id for every state, passing false for anything but Loading, so
                // the parent's blocking loading for that id is released once a result arrives.
                viewModel.featureRouter.parent.trackBlockingLoading(
                    value.id,
                    value is NetworkResultState.Loading
                )
                if (value is NetworkResultState.Failure) {
                    // Content failures show a global dialog with an empty ProblemData rather than
                    // setting showError.
                    viewModel.featureRouter.parent.navigator.showGlobalErrorDialog(listOf(ProblemData()))
                } else if (value is NetworkResultState.StepUpFailure) {
                    // Same as the limits branch, so the exception leaves collect in the launching
                    // coroutine.
                    throw value.exception
                }
                if (value is NetworkResultState.Success) {
                    // Cast fails with ClassCastException if the flow's data isn't
                    // EmtInlineContentFile.
                    val contentData = value.data as EmtInlineContentFile
                    // Only contentFile changes, so limit values and sheet flags already in state
                    // stay intact.
                    viewModel.mutableUiState.getAndUpdate {
                        it.copy(
                            contentFile = ContentFile(contentData.content),
                        )
                    }
                }
            }
        }
    }
}
