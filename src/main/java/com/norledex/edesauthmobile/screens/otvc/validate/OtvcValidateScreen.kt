/*
 * Renders the step where the user enters a verification code sent through the chosen delivery
 * method, and turns every user action into an OtvcValidateScreenEvent for the view model.
 * OtvcValidateScreen builds the view model from the authentication manager, collects its uiState,
 * starts its API-response observation and pushes any externally supplied code into it;
 * OtvcValidateContent then draws only from that state and local remember values. The cancel-popup
 * flag is owned by the outer function and passed down as a MutableState, so the system back action
 * and the Cancel button open the same popup. The cancel, resend and error popups are driven by
 * these flags, and their analytics events are chosen by flow name.
 */
package com.norledex.edesauthmobile.screens.otvc.validate

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.data.DeliveryType
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.ui.views.components.SysaTecContainer
import com.norledex.edesauthmobile.ui.views.components.LinkText
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtons
import com.norledex.edesauthmobile.ui.views.components.otvc.CancelOtvcPopup
import com.norledex.edesauthmobile.ui.views.components.otvc.ImageBox
import com.norledex.edesauthmobile.ui.views.components.otvc.OtvcValidateCodeTextFieldWithSmsRetriever
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.ResendCodePopUp
import com.norledex.ui.R
import kotlinx.coroutines.delay

/**
 * Hosts the screen: obtains the view model through its factory, routes the back action to the
 * cancel popup and picks a container title from the flow name. The title is null for every flow
 * other than registration and reset password, which includes both login flows.
 */
@Composable
fun OtvcValidateScreen(
    modifier: Modifier = Modifier,
    otvcCode: String,
    authenticationManager: AuthenticationManager,
) {
    // The factory is only used when no view model of this type exists yet for the current owner,
    // so a later authenticationManager argument does not build a new one.
    val viewModel: OtvcValidateViewModel = viewModel(factory = OtvcValidateViewModel.factory(authenticationManager))

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val LocalEvent = LocalEvent.current

    // Keyed on Unit, so observation is started once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.observeApiResponses()
    }

    // Runs again for each new otvcCode value. A non-empty code is sent to the view model as if
    // typed, then ResetOtvcCode goes through the event handler; when the value later becomes an
    // empty string the effect runs but leaves the entered code untouched.
    LaunchedEffect(otvcCode) {
        if (otvcCode.isNotEmpty()) {
            viewModel.onEvent(OtvcValidateScreenEvent.OnOtvcCodeUpdate(otvcCode))
            LocalEvent(SysaTecEvent.ResetOtvcCode)
        }
    }

    // Shared with OtvcValidateContent, which reads it to show the popup and writes it from the
    // Cancel button and from both popup buttons.
    val isCancelPopupVisible = remember { mutableStateOf(false) }
    // Back never leaves the screen directly here; it only sets the flag that opens the cancel
    // popup.
    BackHandler { isCancelPopupVisible.value = true }

    val title = when (state.flowName) {
        FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> stringResource(R.string.edes_screen_title_registration)
        FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> stringResource(R.string.edes_screen_title_reset_password)
        else -> null
    }

    // No navigation icon and an empty onBackClick, so the container itself offers no back action.
    SysaTecContainer(
        modifier = modifier,
        title = title,
        navigationIconType = NavigationIconType.NONE,
        onBackClick = {},
        content = {
            OtvcValidateContent(
                state = state,
                showCancelPopup = isCancelPopupVisible,
                onEvent = viewModel::onEvent,
            )
        },
    )
}

/**
 * Draws the code-entry layout from state and reports every action through onEvent. Its only local
 * state is the resend cooldown flag and the focus requester. Login flows get an image and heading
 * at the top, every other flow a step indicator; below that the layout is the same for all flows.
 */
@Composable
fun OtvcValidateContent(
    state: OtvcValidateUiState,
    showCancelPopup: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onEvent: (OtvcValidateScreenEvent) -> Unit,
) {
    val analytics = LocalAnalytics.current

    // Starts false, so on first composition the effect below waits resendCodeDisableTimeout before
    // setting it true.
    val isResendButtonEnabled = remember { mutableStateOf(false) }

    // The flag is the key, so setting it false from the resend button restarts the effect.
    // Example: resend tapped at 0 ms, flag false, effect restarts, flag true again at 10,000 ms.
    LaunchedEffect(isResendButtonEnabled.value) {
        if (!isResendButtonEnabled.value) {
            delay(resendCodeDisableTimeout)
            isResendButtonEnabled.value = true
        }
    }

    // Only used to size the gaps around the buttons on non-compact widths.
    val isLandscape = LocalConfiguration.current.orientation == ORIENTATION_LANDSCAPE
    val scrollState = rememberScrollState()

    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
            .background(color = EdesTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (state.flowName) {
            FlowNameWithLevel.LOGIN_HIGH_MOBILE.value,
            FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value,
            -> {
                // Compact width uses the smaller image; Medium and Expanded share the other one.
                val imageResId =
                    if (EdesTheme.windowSize == WindowSize.Compact) R.drawable.ic_cibc_otvc_validate_title else R.drawable.ic_cibc_otvc_validate_title_medium

                // Medium and Expanded use the same gap, three times paddingXs; Compact uses
                // padding4Xs.
                val widthSpacer = when (EdesTheme.windowSize) {
                    WindowSize.Compact -> EdesTheme.spacing.padding4Xs
                    WindowSize.Medium -> EdesTheme.spacing.paddingXs * 3f
                    WindowSize.Expanded -> EdesTheme.spacing.paddingXs * 3f
                }

                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .size(widthSpacer))
                ImageBox(imageRes = imageResId)

                Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))

                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.edes_otvc_verify_your_identity),
                    style = EdesTheme.typography.heading,
                    color = EdesTheme.colors.onBackground,
                )
            }

            else -> {
                // Starts at 4, so registration and any flow name not listed below show four steps;
                // reset password is the only flow set to 3.
                var totalSteps = 4
                when (state.flowName) {
                    FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                        totalSteps = 4
                    }

                    FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                        totalSteps = 3
                    }
                }

                // The current step is fixed at 2 for every flow that reaches this branch.
                StepIndicator(
                    stepTitle = stringResource(R.string.edes_otvc_verify_your_identity),
                    currentStep = 2,
                    totalSteps = totalSteps,
                    size = EdesTheme.windowSize,
                )
            }
        }

        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingMd))

        // Null-safe chain: with no selected delivery method the type is null, the non-push text is
        // used, and a null deliveryValue is passed to format.
        val message = if (state.selectedOtvcDeliveryMethodData?.selectedDeliveryMethod?.deliveryType == DeliveryType.PUSH) {
            stringResource(R.string.edes_otvc_validate_message_push)
        } else {
            stringResource(R.string.edes_otvc_validate_message).format(state.selectedOtvcDeliveryMethodData?.selectedDeliveryMethod?.deliveryValue)
        }

        Text(
            text = message,
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(EdesTheme.spacing.padding2Xs))

        val editBox = stringResource(R.string.edes_accessibility_edit_box)
        val verificationLabel = stringResource(R.string.edes_otvc_validate_enter_the_6_digit_verification_code)
        // Separates the digits with spaces, so 123456 becomes 1 2 3 4 5 6 and a screen reader
        // announces them one by one.
        val verificationCode = if (state.verificationCode.isNotEmpty()) state.verificationCode.toCharArray().joinToString(" ") else ""
        // Example: with code 12 the description is the label, then 1 2, then the edit-box text;
        // with no code the middle part is left out.
        val verificationCodeDescription = if (verificationCode.isNotEmpty()) "$verificationLabel, $verificationCode, $editBox" else "$verificationLabel, $editBox"
        val focusRequester = remember { FocusRequester() }
        // Merges the label and field into one accessibility node that carries the description
        // above. Both children clear their own semantics, so nothing is announced twice, and
        // tapping anywhere in the group moves focus to the field.
        Column(
            Modifier
                .clickable { focusRequester.requestFocus() }
                .semantics(mergeDescendants = true) { contentDescription = verificationCodeDescription },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = EdesTheme.spacing.padding4Xs)
                    .clearAndSetSemantics { },
                text = stringResource(R.string.edes_otvc_validate_enter_the_6_digit_verification_code),
                style = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.height(EdesTheme.spacing.padding4Xs))
            // The field shows state.verificationCode, so each change is sent to the view model and
            // only appears once the state comes back updated.
            OtvcValidateCodeTextFieldWithSmsRetriever(modifier = Modifier.focusRequester(focusRequester).clearAndSetSemantics { }, inputString = state.verificationCode) {
                onEvent(OtvcValidateScreenEvent.OnOtvcCodeUpdate(it))
            }
        }

        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))

        // The analytics event is sent before the event that reaches the view model.
        LinkText(
            text = stringResource(R.string.edes_otvc_validate_didn_t_receive_code),
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body,
            onClick = {
                analytics(SysaTecAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED)
                onEvent(OtvcValidateScreenEvent.OnDidNotReceiveCode)
            },
            contentDescription = stringResource(R.string.edes_accessibility_didn_t_received_code),
        )

        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))

        Spacer(modifier = Modifier.weight(1f))

        // Gap above the buttons: paddingLg on compact widths, otherwise 2Xl in landscape and twice
        // that in portrait.
        val mediumLandSpacer =
            when (EdesTheme.windowSize) {
                WindowSize.Compact -> EdesTheme.spacing.paddingLg
                else -> {
                    if (isLandscape) EdesTheme.spacing.padding2Xl else EdesTheme.spacing.padding2Xl * 2f
                }
            }

        Spacer(modifier = Modifier.fillMaxWidth().size(mediumLandSpacer))

        // Continue hides the keyboard and sends the code exactly as it stands in state; no length
        // check is made here.
        SysaTecButtons(
            modifier = Modifier,
            primaryButtonState = ButtonTextState(
                text = stringResource(R.string.edes_button_continue),
            ),
            onPrimaryButtonClick = {
                keyboardController?.hide()
                onEvent(
                    OtvcValidateScreenEvent.OnValidate(
                        code = state.verificationCode,
                    ),
                )
            },
            secondaryButtonState = ButtonTextState(
                text = stringResource(R.string.edes_button_cancel),
            ),
            onSecondaryButtonClick = {
                analytics(SysaTecAnalytics.OTVCAnalytics.CANCEL)
                showCancelPopup.value = true
            },
        )

        // Bottom gap: 2Xl on compact widths, otherwise two times 2Xl in landscape and five times
        // in portrait.
        val smallSpacer =
            when (EdesTheme.windowSize) {
                WindowSize.Compact -> EdesTheme.spacing.padding2Xl
                else -> {
                    if (isLandscape) {
                        EdesTheme.spacing.padding2Xl * 2f
                    } else {
                        EdesTheme.spacing.padding2Xl * 5f
                    }
                }
            }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(smallSpacer),
        )
    }

    // Shown while the shared flag is true; the keyboard is hidden on each recomposition while the
    // popup is visible.
    if (showCancelPopup.value) {
        // The effect leaves composition when the flag turns false, so the overlay event is sent
        // once for each opening, and again only if the flow name changes while it is open. Login
        // flows send no overlay event.
        LaunchedEffect(state.flowName) {
            when {
                state.flowName == FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value || state.flowName == FlowNameWithLevel.LOGIN_HIGH_MOBILE.value -> {
                    // Not Required
                }

                state.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                    analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY)
                }

                state.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                    analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
                }
            }
        }

        keyboardController?.hide()
        // Both buttons clear the flag after their branch runs. For a flow name that matches none
        // of the branches, confirming only closes the popup and sends no OnCancel.
        CancelOtvcPopup(
            onPositiveClick = {
                keyboardController?.hide()
                when {
                    state.flowName == FlowNameWithLevel.LOGIN_HIGH_MOBILE.value || state.flowName == FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value -> {
                        analytics(SysaTecAnalytics.OTVCAnalytics.CANCEL_CONFIRM)
                        // Every login type cancels the same way: the view model makes the cancel
                        // API call.
                        onEvent(OtvcValidateScreenEvent.OnCancel)
                    }

                    state.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                        analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM)
                        onEvent(OtvcValidateScreenEvent.OnCancel)
                    }

                    state.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                        analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM)
                        onEvent(OtvcValidateScreenEvent.OnCancel)
                    }
                }
                showCancelPopup.value = false
            },
            onNegativeClick = {
                when {
                    state.flowName == FlowNameWithLevel.LOGIN_HIGH_MOBILE.value || state.flowName == FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value -> {
                        analytics(SysaTecAnalytics.OTVCAnalytics.CANCEL_STAY)
                    }

                    state.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                        analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY)
                    }

                    state.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                        analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY)
                    }
                }
                showCancelPopup.value = false
            },
        )
    }

    // Shown while the view model's showDidNotReceiveCode is true. Dismissing sends the same
    // OnDidNotReceiveCode event as the link that opened it. The showDialog argument is the
    // cooldown flag, which is false for 10 seconds after first composition and after each resend
    // tap.
    if (state.showDidNotReceiveCode) {
        keyboardController?.hide()
        ResendCodePopUp(
            title = stringResource(R.string.edes_resend_code_pop_up_title),
            message = stringResource(
                when (state.selectedOtvcDeliveryMethodData?.selectedDeliveryMethod?.deliveryType) {
                    // Voice and SMS have their own text; push, NONE and a null type (no selected
                    // method) all use the push text.
                    DeliveryType.PUSH -> {
                        R.string.edes_resend_code_pop_up_message_push
                    }

                    DeliveryType.VOICE -> {
                        R.string.edes_resend_code_pop_up_message_voice
                    }

                    DeliveryType.SMS -> {
                        R.string.edes_resend_code_pop_up_message_sms
                    }

                    DeliveryType.NONE -> {
                        R.string.edes_resend_code_pop_up_message_push
                    }

                    else -> {
                        R.string.edes_resend_code_pop_up_message_push
                    }
                },
            ),
            iconRes = R.drawable.ic_cibc_close,
            showDialog = isResendButtonEnabled.value,
            onPositiveButtonClick = {
                isResendButtonEnabled.value = false
                onEvent(OtvcValidateScreenEvent.OnResendCode)
            },
            onDismiss = {
                onEvent(OtvcValidateScreenEvent.OnDidNotReceiveCode)
            },
            onNegativeButtonClick = {
                onEvent(OtvcValidateScreenEvent.OnUseDifferentMethod)
            },
        )
    }

    // The popup needs both an error and the displayError flag. The analytics call sits in an
    // effect keyed on the error, so recomposition while the popup is visible does not send it
    // again.
    state.selectedOtvcDeliveryMethodData?.error?.let {
        if (state.displayError) {
            // The message is resolved in composition, because the effect below can't read
            // composition locals.
            val errorMessage = LocalGetErrorMessage.current(it.cahErrorCode)
            LaunchedEffect(key1 = it) {
                analytics(
                    SysaTecAnalytics.CahAnalytics.ERROR(
                        it.cahErrorCode,
                        errorMessage,
                    ),
                )
            }

            // The codes are matched as exact strings; a listed code gets the verification-code
            // header, and any other code gets the general header.
            val errorHeader = if (listOf("5058", "6502", "5057", "5056", "5060", "5065", "6332", "5062", "5066").contains(it.cahErrorCode)) {
                stringResource(id = R.string.edes_error_otvc_header)
            } else {
                stringResource(R.string.edes_error_header)
            }

            // The heading places the error code into a formatted string, and the message is looked
            // up again from the same code.
            val errorPopUpData = PopUpDataOneCTA(
                icon = R.drawable.ic_cibc_error_alert,
                heading = String.format(stringResource(id = R.string.edes_error_code_text), it.cahErrorCode),
                message = LocalGetErrorMessage.current(it.cahErrorCode),
                positiveButtonState = ButtonTextState(
                    text = stringResource(id = R.string.edes_error_popup_btn_label_ok),
                ),
                title = errorHeader,
            )

            // The dialog stays composed as long as there is an error and displayError is true, so
            // it closes only once the view model clears one of them.
            ErrorPopUpDialogOneCTA(
                errorPopUpDataOneCTA = errorPopUpData,
                onPositiveButtonClick = {
                    // Every code closes the popup the same way; the view model cancels the flow
                    // when the error is no longer active.
                    onEvent(OtvcValidateScreenEvent.OnErrorPopupClose(it.isActive))
                },
            )
        }
    }
}

/**
 * Delay in milliseconds used by the resend cooldown; as a public top-level constant it can also be
 * read by other code.
 */
const val resendCodeDisableTimeout = 10_000L // 10 Seconds resend button clickable timeout
