/*
 * Renders the sign-on flow for one view-model state. It picks the screen composable named by the
 * state's screen name, draws an error pop-up over it when the state holds an error, and adds a
 * forced-error dialog on top when one is requested. A one-time effect feeds the view model's UI
 * event stream into a collector, which passes analytics, completion, general events and focus
 * handling to the callbacks given to the constructor. Button handlers are small action objects
 * built from the view model, sometimes the current error, and a numeric variant. Each is cast to a
 * plain function type and remembered so it stays the same object across recompositions. A
 * full-screen forced error is handled first: it is reset to None and handed to the view model
 * instead of drawing anything else.
 */
package com.norledex.edesauthmobile.screens.edesmanager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource

import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.data.SysaTecCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.manager.ScreenName
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsScreen
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationScreen
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreen
import com.norledex.edesauthmobile.screens.error.EdesErrorScreen
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.screens.login.LoginScreen
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordScreen
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreen
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreen
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.ui.R

/**
 * Suppresses the unchecked-cast warnings raised where the action objects below are cast to generic
 * function types such as () -> Unit and (SignOnType?) -> Unit.
 */
@Suppress("UNCHECKED_CAST")
class EdesManagerContent(
    val viewModel: EdesManagerViewModel,
    val onAnalyticsEvent: (SysaTecAnalytics.CahAnalytics) -> Unit,
    val logCustomAppBoyEvent: (String) -> Unit,
    val onEvent: (SysaTecEvent) -> Unit,
    val forcedErrorScreen: ForcedErrorScreen,
    val onForcedErrorChange: (ForcedErrorScreen) -> Unit,
    val uiState: State<EdesManagerViewModel.EdesManagerUiState>,
    val errorMessageResolver: (String) -> String,

    val lastUsedCard: String,
    val biometricResult: BiometricResults,
    val listOfSavedCardInfo: List<SavedCardInfo>,
    val isBiometricSignOnEnabled: Boolean,
    val contentSlot: (@Composable (Modifier) -> Unit)?,
    val onSysaTecComplete: (SysaTecCompleteData) -> Unit,
    val mandatoryUpdateCancellable: Boolean,
    val otvcCode: String,
    val electronicAccessAgreement: ElectronicAccessAgreementResult,
    val getElectronicAccessAgreement: suspend () -> Unit,
) {
    /**
     * The operator lets a caller render this holder like a composable function, as in
     * EdesManagerContent(...)(). Every uiState.value read below subscribes this composition to
     * that State, so changes to the view-model state recompose the screen, the pop-up and the
     * dialog together.
     */
    @Composable
    operator fun invoke() {
        val lifecycleOwner = LocalLifecycleOwner.current
        // The focus manager is read here so the event collector below can be given it, for the
        // focus changes that the collector handles.
        val focusManager = LocalFocusManager.current
        // Keyed on the lifecycle object, so collection starts once when this composable enters
        // composition and restarts only if a different lifecycle instance is supplied. Leaving
        // composition cancels the coroutine, which also ends the collect call.
        LaunchedEffect(lifecycleOwner.lifecycle) {
            // collect suspends for as long as the flow keeps emitting, and each event is passed to
            // the collector. The analytics callback is wrapped in a lambda that casts its argument
            // to the CahAnalytics type that onAnalyticsEvent accepts.
            viewModel.uiEvent.collect(
                EdesManagerUiEventCollector(
                    { onAnalyticsEvent(it as SysaTecAnalytics.CahAnalytics) },
                    onSysaTecComplete, onEvent, focusManager
                )
            )
        }

        // { Screen Configuration
        when {
            // Checked before any state-driven UI. When a full-screen forced error is present,
            // neither the screen nor the pop-ups below are drawn in this pass.
            forcedErrorScreen is ForcedErrorScreen.FullScreen -> {
                // The forced error is cleared before navigating. If the caller feeds the new None
                // value back in, the next composition falls through to the else branch and does
                // not navigate a second time.
                onForcedErrorChange(ForcedErrorScreen.None)
                // The view model receives only the forced code. From there the full-page error is
                // expected to arrive through uiState as the ErrorScreen screen name.
                viewModel.navigateToFullPageError(forcedErrorScreen.code)
            }

            else -> {
                // A pop-up is drawn only when the state holds an error and the current screen is
                // not the full-page error screen, which shows that error itself further down. A
                // null uiError draws no pop-up at all.
                uiState.value.uiError?.let { uiError ->
                    if (uiState.value.screenName != ScreenName.ErrorScreen) {


                        // Analytics: Track the error shown in this method.
                        val errorCode = uiError.errorCode
                        // This read happens on every recomposition while the dialog is showing, but
                        // the ERROR analytics event below is keyed on the error, so it is sent once
                        // per error, not on each recomposition.
                        val errorName = LocalGetErrorMessage.current.invoke(errorCode)

                        // { Analytics
                        LaunchedEffect(uiError) {
                            onAnalyticsEvent(SysaTecAnalytics.CahAnalytics.ERROR(errorCode, errorName))
                        }
                        // } Analytics

                        val icon = R.drawable.ic_cibc_error_alert
                        // Codes 0009, 0020, 0013 with 5841, and 9000 get two-button pop-ups with
                        // their own header and button strings. 9001 and every other code get a
                        // single OK button.
                        when (uiError.errorCode) {

                            "0009" -> {
                                // The title is the header text for this code, and the heading
                                // below carries the code itself.
                                val title = stringResource(id = R.string.edes_error_0009_header)
                                // The shared error-code template is formatted with the raw code,
                                // so for 0009 the heading is that template with 0009 in place of
                                // its format placeholder.
                                val errorCodeDetailed =
                                    stringResource(R.string.edes_error_code_text).format(errorCode)
                                // This is the same lookup used for errorName above, so the
                                // analytics event and the visible message use the same text.
                                val message = LocalGetErrorMessage.current.invoke(errorCode)
                                val leftButtonTitle =
                                    stringResource(R.string.edes_error_0009_positive_button)
                                val rightButtonTitle =
                                    stringResource(R.string.edes_error_0009_negative_button)
                                // The left and right titles become the positive and negative
                                // button states respectively. The same alert icon is used by every
                                // branch except 9001.
                                val popUpData = PopUpDataTwoCTA(
                                    icon = icon,
                                    heading = errorCodeDetailed,
                                    message = message,
                                    positiveButtonState = ButtonTextState(leftButtonTitle),
                                    negativeButtonState = ButtonTextState(rightButtonTitle),
                                    title = title
                                )
                                // For this code the primary (left) button runs a click action
                                // and the secondary one dismisses the pop-up; the
                                // numeric argument selects which variant of each action is used.
                                ErrorPopUpDialogTwoCTA(
                                    errorPopUpDataTwoCTA = popUpData,
                                    onPositiveButtonClick = remember(viewModel, onAnalyticsEvent) {
                                        // Remembered with only viewModel and onAnalyticsEvent as
                                        // keys, so one click-action object, built with variant 4,
                                        // is reused across recompositions until either key
                                        // changes.
                                        EdesManagerClickAction(
                                            viewModel,
                                            onAnalyticsEvent,
                                            4
                                        ) as () -> Unit
                                    },
                                    onNegativeButtonClick = remember(viewModel, uiError, onAnalyticsEvent) {
                                        // uiError is among the keys, so a new error produces a new
                                        // back action bound to that error instead of reusing one
                                        // built for an earlier error. This one uses variant 2.
                                        EdesManagerPopUpBackAction(
                                            viewModel,
                                            uiError,
                                            onAnalyticsEvent,
                                            2
                                        ) as () -> Unit
                                    }
                                )
                            }

                            "0020" -> {
                                // The layout matches 0009. Only the strings and the variant
                                // numbers differ.
                                val title = stringResource(id = R.string.edes_error_0020_header)
                                val errorCodeDetailed =
                                    stringResource(R.string.edes_error_code_text).format(errorCode)
                                val message = LocalGetErrorMessage.current.invoke(errorCode)
                                val leftButtonTitle =
                                    stringResource(R.string.edes_error_0020_positive_button)
                                val rightButtonTitle =
                                    stringResource(R.string.edes_error_0020_negative_button)
                                val popUpData = PopUpDataTwoCTA(
                                    icon = icon,
                                    heading = errorCodeDetailed,
                                    message = message,
                                    positiveButtonState = ButtonTextState(leftButtonTitle),
                                    negativeButtonState = ButtonTextState(rightButtonTitle),
                                    title = title
                                )
                                // Here the positive button gets click variant 0 and the negative
                                // button gets back variant 1, instead of the 4 and 2 used for
                                // 0009.
                                ErrorPopUpDialogTwoCTA(
                                    errorPopUpDataTwoCTA = popUpData,
                                    onPositiveButtonClick = remember(viewModel, onAnalyticsEvent) {
                                        EdesManagerClickAction(
                                            viewModel,
                                            onAnalyticsEvent,
                                            0
                                        ) as () -> Unit
                                    },
                                    onNegativeButtonClick = remember(viewModel, uiError, onAnalyticsEvent) {
                                        EdesManagerPopUpBackAction(
                                            viewModel,
                                            uiError,
                                            onAnalyticsEvent,
                                            1
                                        ) as () -> Unit
                                    }
                                )
                            }

                            "0013", "5841" -> {
                                // Both codes share this branch. Only the header depends on the
                                // code: 0013 picks its own header, and 5841 reaches the else arm.
                                val title = when (uiError.errorCode) {
                                    "0013" -> stringResource(id = R.string.edes_error_0013_header)
                                    else -> stringResource(id = R.string.edes_error_5841_header)
                                }
                                val errorCodeDetailed =
                                    stringResource(R.string.edes_error_code_text).format(errorCode)
                                val message = LocalGetErrorMessage.current.invoke(errorCode)
                                // Both button labels come from the 0013 strings, so 5841 shows the
                                // same button text as 0013.
                                val leftButtonTitle =
                                    stringResource(R.string.edes_error_0013_positive_button)
                                val rightButtonTitle =
                                    stringResource(R.string.edes_error_0013_negative_button)
                                val popUpData = PopUpDataTwoCTA(
                                    icon = icon,
                                    heading = errorCodeDetailed,
                                    message = message,
                                    positiveButtonState = ButtonTextState(leftButtonTitle),
                                    negativeButtonState = ButtonTextState(rightButtonTitle),
                                    title = title
                                )

                                // The positive button gets back variant 3 and the negative button
                                // gets click variant 1.
                                ErrorPopUpDialogTwoCTA(
                                    errorPopUpDataTwoCTA = popUpData,
                                    onPositiveButtonClick = remember(viewModel, uiError, onAnalyticsEvent) {
                                        // Unlike 0009 and 0020, the dismissal is the primary
                                        // action here and the click action is secondary.
                                        EdesManagerPopUpBackAction(
                                            viewModel, uiError, onAnalyticsEvent, 3
                                        ) as () -> Unit
                                    },
                                    onNegativeButtonClick = remember(viewModel, onAnalyticsEvent) {
                                        // uiError is not a key here because the click action is
                                        // built without the error.
                                        EdesManagerClickAction(viewModel, onAnalyticsEvent, 1) as () -> Unit
                                    }
                                )
                            }

                            "9000" -> {
                                // The title, buttons and message follow the same pattern as the
                                // branches above, using the 9000 strings.
                                val title = stringResource(id = R.string.edes_error_9000_header)
                                val errorCodeDetailed =
                                    stringResource(R.string.edes_error_code_text).format(errorCode)
                                val message = LocalGetErrorMessage.current.invoke(errorCode)
                                val leftButtonTitle =
                                    stringResource(R.string.edes_error_9000_positive_button)
                                val rightButtonTitle =
                                    stringResource(R.string.edes_error_9000_negative_button)
                                val popUpData = PopUpDataTwoCTA(
                                    icon = icon,
                                    heading = errorCodeDetailed,
                                    message = message,
                                    positiveButtonState = ButtonTextState(leftButtonTitle),
                                    negativeButtonState = ButtonTextState(rightButtonTitle),
                                    title = title
                                )

                                // For 9000 the dismissal is again primary and the click action
                                // secondary, with their own variant numbers.
                                ErrorPopUpDialogTwoCTA(
                                    errorPopUpDataTwoCTA = popUpData,
                                    onPositiveButtonClick = remember(viewModel, uiError, onAnalyticsEvent) {
                                        // Back variant 0 is remembered with uiError as a key, so
                                        // it always refers to the error currently shown.
                                        EdesManagerPopUpBackAction(
                                            viewModel,
                                            uiError,
                                            onAnalyticsEvent,
                                            0
                                        ) as () -> Unit
                                    },
                                    onNegativeButtonClick = remember(viewModel,onAnalyticsEvent) {
                                        // The click action for 9000 uses variant 2 and, like the
                                        // other click actions, does not capture the error.
                                        EdesManagerClickAction(viewModel, onAnalyticsEvent, 2) as () -> Unit
                                    }
                                )
                            }

                            "9001" -> {
                                // The focus manager is read again inside this branch. The effect
                                // keyed on Unit clears focus once when the branch enters
                                // composition, and again only if the branch leaves composition and
                                // re-enters.
                                val focusManager = LocalFocusManager.current
                                LaunchedEffect(Unit) { focusManager.clearFocus() }
                                // 9001 uses the generic error header instead of a code-specific
                                // one.
                                val title = stringResource(id = R.string.edes_error_header)
                                // This shadows the outer errorCode with the formatted heading
                                // text. From here on the raw code is read from uiError.errorCode
                                // directly.
                                val errorCode =
                                    stringResource(R.string.edes_error_code_text).format(uiError.errorCode)
                                // Unlike the two-button branches, the message comes from the
                                // errorMessageResolver parameter rather than LocalGetErrorMessage.
                                val message = errorMessageResolver(uiError.errorCode)
                                val buttonTitle =
                                    stringResource(R.string.edes_error_popup_btn_label_ok)
                                // This branch uses its own session icon in place of the shared
                                // alert icon.
                                val popUpData = PopUpDataOneCTA(
                                    icon = R.drawable.ic_session_time_out,
                                    heading = errorCode,
                                    message = message,
                                    positiveButtonState = ButtonTextState(buttonTitle),
                                    title = title
                                )
                                ErrorPopUpDialogOneCTA(
                                    errorPopUpDataOneCTA = popUpData,
                                    onPositiveButtonClick = remember(viewModel, uiError) {
                                        // Dismiss variant 0 is keyed on the view model and the
                                        // error, so a different error shown with code 9001 gets a
                                        // new action.
                                        EdesManagerPopUpDismissAction(viewModel, uiError, 0) as () -> Unit
                                    }
                                )
                            }

                            else -> {
                                // This is the fallback for any code not matched above, including
                                // an empty code. It uses the generic header and the shared alert
                                // icon.
                                val title = stringResource(id = R.string.edes_error_header)
                                val errorCode =
                                    stringResource(R.string.edes_error_code_text).format(uiError.errorCode)
                                val message = errorMessageResolver(uiError.errorCode)
                                val buttonTitle =
                                    stringResource(R.string.edes_error_popup_btn_label_ok)
                                val popUpData = PopUpDataOneCTA(
                                    icon = icon,
                                    heading = errorCode,
                                    message = message,
                                    positiveButtonState = ButtonTextState(buttonTitle),
                                    title = title
                                )
                                ErrorPopUpDialogOneCTA(
                                    errorPopUpDataOneCTA = popUpData,
                                    onPositiveButtonClick = remember(viewModel, uiError) {
                                        // The fallback differs from 9001 in the dismiss variant (1
                                        // rather than 0) and in the icon. It does not clear focus.
                                        EdesManagerPopUpDismissAction(viewModel, uiError, 1) as () -> Unit
                                    }
                                )
                            }
                        }
                    }
                }

                // The screen is chosen separately from the pop-up above, so an error pop-up is
                // drawn together with whichever screen is current. Most screens receive the view
                // model's authentication manager.
                when (uiState.value.screenName) {
                    // With no screen name, nothing is drawn here, though an error pop-up or a
                    // forced dialog may still appear.
                    ScreenName.None -> Unit
                    // hasMaxCards and isPostPrivacyActivityCard are always false here. The
                    // marketing slot is passed through as given and may be null.
                    ScreenName.CardNumberPassword -> LoginScreen(
                        authenticationManager = viewModel.authenticationManager,
                        lastUsedCard = lastUsedCard,
                        biometricResult = biometricResult,
                        listOfSavedCardInfo = listOfSavedCardInfo,
                        hasMaxCards = false,
                        displayMarketingContent = contentSlot,
                        recordSignOnType = remember(viewModel) {
                            // Setter variant 0 is cast to a consumer of a nullable SignOnType, so
                            // the login screen can record which sign-on type was used, or null.
                            EdesManagerSetterFunction(viewModel, 0) as (SignOnType?) -> Unit
                        },
                        recordFlowChange = remember(viewModel) {
                            // Setter variant 1 is passed without a cast, unlike variant 0, and is
                            // remembered on the view model alone.
                            EdesManagerSetterFunction(viewModel, 1)
                        },
                        logCustomAppBoyEvent = logCustomAppBoyEvent,
                        isPostPrivacyActivityCard = false,
                    )

                    ScreenName.CardDetails -> CardDetailsScreen(
                        authenticationManager = viewModel.authenticationManager,
                        navigateToLogin = remember(viewModel) {
                            // The login navigation uses restart variant 1, remembered on the view
                            // model so the card-details screen keeps the same callback across
                            // recompositions.
                            EdesManagerRestartAction(viewModel, 1) as () -> Unit
                        },
                        logCustomAppBoyEvent = logCustomAppBoyEvent,
                    )

                    ScreenName.OtvcSend -> OtvcSendScreen(authenticationManager = viewModel.authenticationManager)
                    // The code passed in as a constructor parameter goes to the validate screen.
                    // The send screen gets only the authentication manager.
                    ScreenName.OtvcValidate -> OtvcValidateScreen(
                        otvcCode = otvcCode,
                        authenticationManager = viewModel.authenticationManager
                    )

                    // The full-page error reads uiError itself, and it may be null. In that case
                    // the title, the analytics code and the icon lookup all fall back to an empty
                    // string, and the screen data is null.
                    ScreenName.ErrorScreen -> {
                        val uiError = uiState.value.uiError
                        // The description is looked up on every composition, with the same
                        // empty-string fallback when there is no error.
                        val description = LocalGetErrorMessage.current(uiError?.errorCode ?: "")

                        // Keyed on the error code, so the ERROR event is sent once for each
                        // distinct code shown on this screen. A change in the description alone
                        // does not send it again.
                        LaunchedEffect(uiError?.errorCode) {
                            onAnalyticsEvent(
                                SysaTecAnalytics.CahAnalytics.ERROR(uiError?.errorCode ?: "", description)
                            )
                        }

                        EdesErrorScreen(
                            title = uiError?.errorCode ?: "",
                            data = uiError?.fullScreenErrorData,
                            navigationIconType = viewModel.getNavigationIconType(uiError?.errorCode ?: ""),
                            onCtaClick = remember(viewModel) {
                                // The call-to-action uses restart variant 2, while the
                                // card-details screen uses variant 1.
                                EdesManagerRestartAction(viewModel, 2) as () -> Unit
                            }
                        )
                    }

                    // The agreement result and the suspend loader come straight from the
                    // constructor. The screen decides when to call the loader.
                    ScreenName.ElectronicAccessAgreement -> ElectronicAccessAgreementScreen(
                        authenticationManager = viewModel.authenticationManager,
                        electronicAccessAgreement = electronicAccessAgreement,
                        getElectronicAccessAgreement = getElectronicAccessAgreement
                    )

                    // The new-password and confirmation screens receive only the authentication
                    // manager.
                    ScreenName.NewPassword -> NewPasswordScreen(viewModel.authenticationManager)
                    ScreenName.Confirmation -> ConfirmationScreen(viewModel.authenticationManager)
                }


                // A dialog-type forced error is drawn after the screen and the state-driven
                // pop-up. It can therefore appear together with a pop-up for a state error.
                if (forcedErrorScreen is ForcedErrorScreen.Dialog) {
                    val title = stringResource(id = R.string.edes_error_header)
                    val errorCode =
                        stringResource(R.string.edes_error_code_text).format(forcedErrorScreen.code)
                    // The message uses the forced code with LocalGetErrorMessage, and the header
                    // is the generic error header.
                    val message = LocalGetErrorMessage.current(forcedErrorScreen.code)
                    val buttonTitle = stringResource(R.string.edes_error_popup_btn_label_ok)
                    val popUpData = PopUpDataOneCTA(
                        icon = R.drawable.ic_cibc_error_alert,
                        heading = errorCode,
                        message = message,
                        positiveButtonState = ButtonTextState(buttonTitle),
                        title = title
                    )
                    ErrorPopUpDialogOneCTA(
                        errorPopUpDataOneCTA = popUpData,
                        onPositiveButtonClick = remember(onForcedErrorChange, viewModel) {
                            // Unlike the other click actions, this one is built from the
                            // forced-error change callback and the view model instead of a numeric
                            // variant. It is remembered on both.
                            EdesManagerClickAction(onForcedErrorChange, viewModel) as () -> Unit
                        }
                    )
                }
            }
        }
        // } Screen Configuration
    }
}
