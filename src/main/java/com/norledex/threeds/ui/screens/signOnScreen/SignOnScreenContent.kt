/*
 * Builds the sign-on screen body as a composable lambda that takes scaffold padding and is wrapped
 * in a loading screen driven by isLoading. The layout is a weighted, scrollable top column above a
 * pinned bottom section. The top column holds the navigation bar, the top section, an optional
 * range slider, saved cards and, in card mode, the card verification fields. Snackbar, bottom
 * sheet and dialog tags follow the bottom section. State comes in through viewModelState and
 * uiState, and every user action goes back to the view model, mostly as a copied
 * SignOnViewModelState passed to updateMfaState.
 */
package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norledex.composeui.screens.LoadingScreen

/**
 * Returns a lambda instead of drawing directly, so the caller can hand it to a scaffold as
 * content; the padding it receives is applied to the outer column.
 */
internal fun SignOnScreenContent(
    viewModelState: State<SignOnViewModelState>,
    modifier: Modifier,
    viewModel: SignOnViewModel,
    navController: NavController,
    isCardMode: Boolean,
    uiState: State<Any?>
): @Composable (PaddingValues) -> Unit = { it: PaddingValues ->
    LoadingScreen(viewModelState.value.isLoading) {
        // The nested scroll interop connection forwards this column's scroll to a View-based
        // parent. Because the inner column takes weight 1f, it fills the leftover height and
        // scrolls, while BottomSection stays below it at its own height.
        Column(
            modifier = modifier
                .padding(it)
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
        ) {
            // Top content (scrollable)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                TmxNavigationBar(viewModel.tmxIntegration)
                TopSection(viewModelState)

                val aldOptions = RemoteConfigResource.acsCameraVerificationOptions
                // The slider appears only once uiState is neither Loading nor Error and the remote
                // options enable it for the active index.
                if (uiState.value !is UiState.Loading && uiState.value !is UiState.Error && aldOptions.isEnabledForAld(viewModel.activeAldIndex)) {
                    // With min 0, max 100 and step 10, steps is (100 - 0) / 10 - 1 = 9, which
                    // gives the positions 0, 10, and so on up to 100. A step of 0 or less falls
                    // back to 100 - 0 - 1 = 99, one position per integer.
                    ComposePolarisRangeSlider(
                        modifier = Modifier.padding(top = DIMENS.X4),
                        range = aldOptions.minValue.toFloat()..aldOptions.maxValue.toFloat(),
                        steps = aldOptions.step.takeIf { it > 0 }
                            ?.let { (aldOptions.maxValue - aldOptions.minValue) / it - 1 }
                            ?: (aldOptions.maxValue - aldOptions.minValue - 1),
                        minValue = aldOptions.targetMinValue.toFloat(),
                        maxValue = aldOptions.targetMaxValue.toFloat(),
                        unit = aldOptions.unit,
                        onValueChange = {
                            (
                                uiState.value as UiState.Success<RiskCheckEngineSignOnResponse>
                                ).data.maskedAld = it.toInt().toString()
                        }
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DIMENS.X6, vertical = DIMENS.X6),
                ) {
                    // Both the scope and the requester are remembered across recompositions. They
                    // are handed to the relocation handler so that focusing a card field can
                    // scroll it into view.
                    val coroutineScope = rememberCoroutineScope()
                    val bringIntoViewRequester = remember {
                        BringIntoViewRequester()
                    }

                    // Delete does not remove the card here. It only records it as deleteCard in a
                    // copied state.
                    SavedCardsSection(
                        savedCards = viewModelState.value.savedCards,
                        onDeleteCard = { card ->
                            viewModel.updateMfaState(
                                viewModelState.value.copy(
                                    deleteCard = card
                                )
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(4.dp.fontScaled()))

                    // Only card mode adds content, so when isCardMode is false nothing follows the
                    // saved cards.
                    when {
                        isCardMode -> {
                            CardPasswordVerificationSection(
                                modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
                                viewModelState = viewModelState,
                                onShowTooltip = { viewModel.showSignOnTooltip() },
                                onCardExpiryDateChanged = { viewModel.updateCardExpiryDate(it) },
                                onCvv2Changed = { viewModel.updateCvv2(it) },
                                onFocusChange = CardPasswordVerificationScreenRelocation(
                                    coroutineScope,
                                    bringIntoViewRequester
                                )
                            )
                        }
                    }
                }
            }
            BottomSection(
                uiState.value,
                viewModelState,
                navController,
                onSuccess = {
                    viewModel.signOnSuccess()
                },
                onError = {
                    viewModel.updateMfaState(
                        viewModelState.value.copy(
                            errorMessage = it.localizedMessage.orEmpty(),
                            isError = true,
                            isLoading = false
                        )
                    )
                }
            )
            // isError is reset as soon as it is seen. The snackbar still shows the message because
            // errorMessage is read from this apply receiver, which is the state before the copy.
            viewModelState.value.apply {
                if (isError) {
                    viewModel.updateMfaState(
                        viewModelState.value.copy(
                            isError = false
                        )
                    )
                    ThreeDSSnackbar(
                        errorMessage = errorMessage,
                        modifier = Modifier
                    )
                }
            }
            // The sheet stays shown while isBottomSheetOpen is true. Dismissing it calls
            // dismissSignOnTooltip, the counterpart of showSignOnTooltip in the card section.
            if (viewModelState.value.isBottomSheetOpen) {
                SavingYourCardsBottomSheet {
                    viewModel.dismissSignOnTooltip()
                }
            }
            // Each dialog tag sends its dismissal result to the view model wrapped in
            // DismissDialog. This one takes no arguments, while the three below pass their class
            // and the view model.
            ComposePolarisDialogTag(dialogInfo = SubmitCardInformationDiscardChangeTag.sharedInstance()) {
                viewModel.handleCallback(DismissDialog(it))
            }

            ComposePolarisDialogTag(
                dialogInfo = SubmitCardInformationErrorTag
                    .sharedInstance(SubmitCardInformationErrorTag::class.java, viewModel)
            ) {
                viewModel.handleCallback(DismissDialog(it))
            }

            ComposePolarisDialogTag(dialogInfo = DeleteCardTag.sharedInstance(DeleteCardTag::class.java, viewModel)) {
                viewModel.handleCallback(DismissDialog(it))
            }

            ComposePolarisDialogTag(dialogInfo = ViewVerifiedCardsTag.sharedInstance(ViewVerifiedCardsTag::class.java, viewModel)) {
                viewModel.handleCallback(DismissDialog(it))
            }
        }
    }
}
