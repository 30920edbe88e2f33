/*
 * Renders the OTVC send screen, where the user picks a contact method and requests a code.
 * OtvcSendScreen gets the view model, collects its uiState, logs a display analytics event chosen
 * by flowName and owns the cancel-popup flag. Content lays out the header, method list and buttons
 * according to flowName, window size and orientation. Every user action goes back to the view
 * model as an OtvcSendScreenEvent through onEvent. The learn-more tooltip, the cancel popup and
 * the error dialog are drawn as overlays only while their state flags are set.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norledex.edesauthmobile.SysaTecAnalytics.CahAnalytics
import com.norledex.edesauthmobile.SysaTecAnalytics.OTVCAnalytics
import com.norledex.edesauthmobile.SysaTecAnalytics.RegisterAnalytics
import com.norledex.edesauthmobile.SysaTecAnalytics.ResetAnalytics
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.LocalIsMobileBankingLogin
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.ui.views.components.SysaTecContainer
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtons
import com.norledex.edesauthmobile.ui.views.components.otvc.CancelOtvcPopup
import com.norledex.edesauthmobile.ui.views.components.otvc.ClickableAnnotatedString
import com.norledex.edesauthmobile.ui.views.components.otvc.ImageBox
import com.norledex.edesauthmobile.ui.views.components.otvc.OtvcSelectMethod
import com.norledex.edesauthmobile.ui.views.components.popup.ContextualInfoToolTip
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA

/**
 * Passed as the tag of the learn-more link below; as a public const, the same value can be
 * referenced outside this file.
 */
const val TAG_OTVC_LEARN_MORE = "otvc_learn_more"

@Composable
fun OtvcSendScreen(
    modifier: Modifier = Modifier,
    authenticationManager: AuthenticationManager,
) {
    // viewModel() returns the instance already held by the current ViewModelStoreOwner, so the
    // factory only runs on first creation and a later authenticationManager does not replace it.
    val viewModel = viewModel<OtvcSendViewModel>(
        factory = OtvcSendViewModel.factory(authenticationManager = authenticationManager),
    )
    // Collection pauses while the lifecycle is below STARTED, so uiState can lag while the screen
    // is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val analytics = LocalAnalytics.current

    // Keyed on Unit, this runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(key1 = Unit) {
        viewModel.observeApiResponses()
    }
    // Keyed on flowName, this fires on the first composition and again whenever flowName changes;
    // a flowName matching none of the four listed values logs nothing.
    LaunchedEffect(key1 = uiState.flowName) {
        if (uiState.flowName == FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value ||
            uiState.flowName == FlowNameWithLevel.LOGIN_HIGH_MOBILE.value
        ) {
            analytics(OTVCAnalytics.DISPLAY)
        } else if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
            analytics(ResetAnalytics.RESET_PASSWORD_OTVC_STATE)
        } else if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            analytics(RegisterAnalytics.REGISTER_OTVC_STATE)
        }
    }

    // Owned here and handed to Content as MutableState, so system back, the top-bar back action
    // and the Cancel button all flip the same flag.
    val visibleState = remember { mutableStateOf(false) }
    // Toggling instead of setting true means a second back press while the popup is showing hides
    // it again rather than leaving the screen.
    BackHandler {
        visibleState.value = !visibleState.value
    }

    // The title is null for every flow except registration and reset password, so login flows get
    // no title text.
    SysaTecContainer(
        modifier = modifier,
        onBackClick = { visibleState.value = !visibleState.value },
        title = when {
            (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) -> {
                stringResource(id = com.norledex.ui.R.string.edes_screen_title_registration)
            }
            (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) -> {
                stringResource(id = com.norledex.ui.R.string.edes_screen_title_reset_password)
            }
            else -> {
                null
            }
        },
        navigationIconType = NavigationIconType.NONE,
        content = {
            Content(uiState = uiState, showCancelPopup = visibleState, onEvent = viewModel::onEvent)
        },
    )
}

@Composable
fun Content(
    uiState: OtvcSendViewModel.OtvcSendUiState,
    showCancelPopup: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onEvent: (OtvcSendScreenEvent) -> Unit,
) {
    // Read once per composition and captured by the click lambdas and effects below.
    val analytics = LocalAnalytics.current
    val isMobileLogin = LocalIsMobileBankingLogin.current
    val handleClickEvent = LocalEvent.current
    // Used only to pick spacer heights for Medium and Expanded windows.
    val orientation = LocalConfiguration.current.orientation

    Column(
        modifier = modifier
            .background(EdesTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Login flows get an image and a plain heading; every other flow gets a step indicator
        // instead.
        if (uiState.flowName == FlowNameWithLevel.LOGIN_HIGH_MOBILE.value ||
            uiState.flowName == FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value
        ) {
            // Example: a Compact window gets padding4Xs, while Medium and Expanded both get three
            // times paddingXs.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(
                        when (EdesTheme.windowSize) {
                            WindowSize.Compact -> EdesTheme.spacing.padding4Xs
                            WindowSize.Expanded -> EdesTheme.spacing.paddingXs * 3
                            WindowSize.Medium -> EdesTheme.spacing.paddingXs * 3
                        },
                    ),
            )
            // Compact windows use the base drawable; Medium and Expanded share the _medium
            // variant.
            ImageBox(
                imageRes = if (EdesTheme.windowSize == WindowSize.Compact) {
                    com.norledex.ui.R.drawable.ic_cibc_otvc_send_title
                } else {
                    com.norledex.ui.R.drawable.ic_cibc_otvc_send_title_medium
                },
            )
            Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))
            Text(
                text = stringResource(id = com.norledex.ui.R.string.edes_otvc_verify_your_identity),
                color = EdesTheme.colors.onBackground,
                style = EdesTheme.typography.heading,
            )
        } else {
            // The step is fixed at 2; totalSteps is 3 only for reset password, while registration
            // and any other non-login flow both get 4.
            StepIndicator(
                stringResource(id = com.norledex.ui.R.string.edes_otvc_verify_your_identity),
                currentStep = 2,
                totalSteps = if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
                    4
                } else if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
                    3
                } else {
                    4
                },
                size = EdesTheme.windowSize,
            )
        }
        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingMd))
        // Tapping the link logs MORE_INFO before sending OnLearnMore, so the analytics event goes
        // out even if the view model ignores the event.
        ClickableAnnotatedString(
            text = stringResource(id = com.norledex.ui.R.string.edes_otvc_warning),
            clickableText = stringResource(id = com.norledex.ui.R.string.edes_otvc_learn_more),
            trailingText = ".",
            contentDescription = stringResource(id = com.norledex.ui.R.string.edes_accessibility_learn_more),
            textAlign = TextAlign.Center,
            tag = TAG_OTVC_LEARN_MORE,
            onClick = {
                analytics(OTVCAnalytics.MORE_INFO)
                onEvent(OtvcSendScreenEvent.OnLearnMore)
            },
        )
        Spacer(modifier = Modifier.height(EdesTheme.spacing.padding2Xs))

        // The list shows uiState.otvcDeliveryMethodData, and each pick is sent as
        // OnSelectContactMethod so the view model can update the selection.
        OtvcSelectMethod(
            title = stringResource(id = com.norledex.ui.R.string.edes_otvc_contact_method_title),
            data = uiState.otvcDeliveryMethodData,
            onSelect = { item ->
                onEvent(OtvcSendScreenEvent.OnSelectContactMethod(item))
            },
        )

        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))
        Spacer(modifier = Modifier.weight(1f))
        // Example: a Medium portrait window gets 2 × padding2Xl, and the same window in landscape
        // gets 1 × padding2Xl; Compact always gets paddingLg.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> EdesTheme.spacing.paddingLg
                        WindowSize.Medium, WindowSize.Expanded -> {
                            if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                                EdesTheme.spacing.padding2Xl
                            } else {
                                EdesTheme.spacing.padding2Xl * 2
                            }
                        }
                    },
                ),
        )
        // The send handler reads selectedDeliveryMethodId at click time, so it sends null when
        // otvcDeliveryMethodData is null or has nothing selected. Cancel logs CANCEL and toggles
        // the shared popup flag.
        SysaTecButtons(
            primaryButtonState = ButtonTextState(
                text = stringResource(id = com.norledex.ui.R.string.edes_otvc_btn_send_code),
            ),
            onPrimaryButtonClick = {
                onEvent(OtvcSendScreenEvent.OnSendCode(uiState.otvcDeliveryMethodData?.selectedDeliveryMethodId))
            },
            secondaryButtonState = ButtonTextState(
                text = stringResource(
                    id = com.norledex.ui.R.string.edes_button_cancel,
                ),
            ),
            onSecondaryButtonClick = {
                analytics(OTVCAnalytics.CANCEL)
                showCancelPopup.value = !showCancelPopup.value
            },
        )
        // Bottom gap: Compact gets padding2Xl, Medium or Expanded landscape gets 2 × padding2Xl,
        // and portrait gets 5 × padding2Xl.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> EdesTheme.spacing.padding2Xl
                        WindowSize.Medium, WindowSize.Expanded -> {
                            if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                                EdesTheme.spacing.padding2Xl * 2
                            } else {
                                EdesTheme.spacing.padding2Xl * 5
                            }
                        }
                    },
                ),
        )
    }
    // Contextual Info tool tip
    if (uiState.showLearnMoreContextualInfo) {
        // Closing the tooltip sends the same OnLearnMore event as the link, so whether it hides
        // depends on how the view model treats that single event.
        ContextualInfoToolTip(
            title = stringResource(id = com.norledex.ui.R.string.edes_otvc_send_learn_more_title),
            message = stringResource(id = com.norledex.ui.R.string.edes_otvc_send_learn_more_message),
            buttonTitle = stringResource(
                id = com.norledex.ui.R.string.edes_info_tool_tip_pop_up_btn_label,
            ),
            onClose = {
                onEvent(OtvcSendScreenEvent.OnLearnMore)
            },
        )
    }
    // Both popup buttons first set the flag false and then run their handler: positive calls
    // handleCancelOtvcAction with the mobile-login flag and LocalEvent handler, and negative calls
    // handleYesCancelAction.
    if (showCancelPopup.value) {
        // Because this effect sits inside the if, it leaves composition when the popup hides and
        // runs again each time the popup reopens, logging the overlay event once per showing.
        // Login flows deliberately log nothing here.
        LaunchedEffect(key1 = uiState.flowName) {
            if (uiState.flowName == FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value ||
                uiState.flowName == FlowNameWithLevel.LOGIN_HIGH_MOBILE.value
            ) {
                // No op
            } else if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
                analytics(ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY)
            } else if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
                analytics(RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
            }
        }

        // Cancel Popup
        CancelOtvcPopup(
            onPositiveClick = {
                showCancelPopup.value = false
                handleCancelOtvcAction(uiState, analytics, isMobileLogin, onEvent, handleClickEvent)
            },
            onNegativeClick = {
                showCancelPopup.value = false
                handleYesCancelAction(uiState, analytics = analytics)
            },
        )
    }
    // The dialog needs both a non-null error and displayError true; an error whose displayError is
    // false stays silent.
    uiState.otvcDeliveryMethodData?.error?.let { error ->
        if (uiState.displayError) {
            // The error analytics call sits in an effect keyed on the error, so recomposition while
            // the dialog is visible does not send it again.
            val errorMessage = LocalGetErrorMessage.current(error.cahErrorCode)
            LaunchedEffect(key1 = error) {
                analytics(CahAnalytics.ERROR(error.cahErrorCode, errorMessage))
            }
            // Error codes in this list get the OTVC-specific header string, and any other code
            // gets the generic error header.
            val header = if (listOf(
                    "5062",
                    "5058",
                    "6502",
                    "5057",
                    "5056",
                    "5060",
                    "5065",
                    "6332",
                    "5062",
                    "5066",
                ).contains(error.cahErrorCode)
            ) {
                stringResource(com.norledex.ui.R.string.edes_error_otvc_header)
            } else {
                stringResource(com.norledex.ui.R.string.edes_error_header)
            }
            // The heading formats the error code into a string resource, and the message is looked
            // up again from the same code. OK builds an OtvcErrorPopupCloseAction from onEvent,
            // the error and 0 and invokes it right away, so closing the dialog depends on that
            // action.
            ErrorPopUpDialogOneCTA(
                errorPopUpDataOneCTA = PopUpDataOneCTA(
                    icon = com.norledex.ui.R.drawable.ic_cibc_error_alert,
                    heading = stringResource(com.norledex.ui.R.string.edes_error_code_text).format(error.cahErrorCode),
                    message = LocalGetErrorMessage.current(error.cahErrorCode),
                    positiveButtonState = ButtonTextState(
                        text = stringResource(com.norledex.ui.R.string.edes_error_popup_btn_label_ok),
                    ),
                    title = header,
                    iconAccessibilityText = null,
                ),
                onPositiveButtonClick = {
                    OtvcErrorPopupCloseAction(onEvent, error, 0).invoke()
                },
            )
        }
    }
}
