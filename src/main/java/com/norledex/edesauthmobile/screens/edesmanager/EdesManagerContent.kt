package com.norledex.edesauthmobile.screens.edesmanager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource

import com.norledex.edesauthmobile.SysaTecAnalytics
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
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.ui.R

class EdesManagerContent(
    val viewModel: EdesManagerViewModel,
    val onAnalyticsEvent: (SysaTecAnalytics.CahAnalytics) -> Unit,
    val onNavigate: (String) -> Unit,
    val onFocusRequest: (Boolean) -> Unit,
    val forcedErrorScreen: ForcedErrorScreen,
    val onForcedErrorChange: (ForcedErrorScreen) -> Unit,
    val uiState: State<EdesManagerViewModel.EdesManagerUiState>,
    val errorMessageResolver: (String) -> String,

    val username: String,
    val biometricResults: BiometricResults,
    val accounts: List<ParsedAccount>,
    val isRememberMeEnabled: Boolean,
    val onLoginSubmit: (username: String, password: String, remember: Boolean) -> Unit,
    val onCardDetailsAction: (CardDetailsAction) -> Unit,
    val isBiometricAvailable: Boolean,
    val otvcPhoneNumber: String,
    val agreementResult: ElectronicAccessAgreementResult,
    val onAgreementAccepted: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val lifecycleOwner = LocalLifecycleOwner.current
        val focusManager = LocalFocusManager.current
        // Keyed on the lifecycle object, so the effect collector starts once per lifecycle owner
        // and is cancelled and restarted only if that owner changes, not on ordinary
        // recomposition.
        LaunchedEffect(lifecycleOwner.lifecycle) {
            edesManagerEffect(
                viewModel = viewModel, onAnalyticsEvent = onAnalyticsEvent,
                onNavigate = onNavigate, onFocusRequest = onFocusRequest, focusManager = focusManager
            )
        }

        // { Screen Configuration
        when {
            // The forced full-screen error is consumed on first composition: it is reset to None
            // before navigating, so the next recomposition falls through to the else branch
            // instead of navigating again.
            forcedErrorScreen is ForcedErrorScreen.FullScreen -> {
                onForcedErrorChange(ForcedErrorScreen.None)
                // This call runs during composition, not in an effect or callback, so it fires on
                // every composition that sees FullScreen; the reset just above is what limits it
                // to once.
                viewModel.navigateToFullPageError(forcedErrorScreen.code)
            }

            else -> {
                // An error dialog is drawn on top of whichever screen is selected below, except
                // when the current screen is itself the error screen, which shows the error in
                // full page form instead.
                uiState.value.uiError?.let { uiError ->
                    if (uiState.value.screenName != ScreenName.ErrorScreen) {


                        // Analytics: Track the error shown in this method.
                        val errorCode = uiError.errorCode
                        // This read happens on every recomposition while the dialog is showing, so
                        // the ERROR analytics event below is sent again each time this branch
                        // recomposes, not once per error.
                        val errorName = LocalGetErrorMessage.current.invoke(errorCode)

                        // { Analytics
                        onAnalyticsEvent(SysaTecAnalytics.CahAnalytics.ERROR(errorCode, errorName))
                        // } Analytics

                        val icon = R.drawable.ic_cibc_error_alert
                        // Each known code gets its own header, button labels and pair of actions;
                        // any other code falls to the single OK button dialog at the end.
                        when (uiError.errorCode) {

                            "0009" -> {
                                val title = stringResource(id = R.string.edes_error_0009_header)
                                val errorCodeDetailed =
                                    stringResource(R.string.edes_error_code_text).format(errorCode)
                                val message = LocalGetErrorMessage.current.invoke(errorCode)
                                val leftButtonTitle =
                                    stringResource(R.string.edes_error_0009_positive_button)
                                val rightButtonTitle =
                                    stringResource(R.string.edes_error_0009_negative_button)
                                val popUpData = PopUpDataTwoCTA(
                                    iconRes = icon,
                                    errorCode = errorCodeDetailed,
                                    message = message,
                                    primaryButtonTextState = ButtonTextState(leftButtonTitle),
                                    secondaryButtonTextState = ButtonTextState(rightButtonTitle),
                                    headerText = title
                                )
                                // For this code the primary (left) button opens autodeposit
                                // management and the secondary one opens the accounts sheet; the
                                // numeric argument selects which variant of each action is used.
                                ErrorPopUpDialogTwoCTA(
                                    data = popUpData,
                                    onPrimaryClick = remember(viewModel, onAnalyticsEvent) {
                                        // The remember keys must cover every value captured by the
                                        // lambda, or a stale instance would keep acting on an old
                                        // view model or callback.
                                        ActionManageAutodeposits(
                                            viewModel,
                                            onAnalyticsEvent,
                                            4
                                        )
                                    },
                                    onSecondaryClick = remember(viewModel, uiError, onAnalyticsEvent) {
                                        // uiError is a key here because the action captures it; a
                                        // new error value recreates the handler instead of reusing
                                        // one bound to the previous error.
                                        ActionAccountsBottomSheet(
                                            viewModel,
                                            uiError,
                                            onAnalyticsEvent,
                                            2
                                        )
                                    }
                                )
                            }

                            "0020" -> {
                                val title = stringResource(id = R.string.edes_error_0020_header)
                                val errorCodeDetailed =
                                    stringResource(R.string.edes_error_code_text).format(errorCode)
                                val message = LocalGetErrorMessage.current.invoke(errorCode)
                                val leftButtonTitle =
                                    stringResource(R.string.edes_error_0020_positive_button)
                                val rightButtonTitle =
                                    stringResource(R.string.edes_error_0020_negative_button)
                                val popUpData = PopUpDataTwoCTA(
                                    iconRes = icon,
                                    errorCode = errorCodeDetailed,
                                    message = message,
                                    primaryButtonTextState = ButtonTextState(leftButtonTitle),
                                    secondaryButtonTextState = ButtonTextState(rightButtonTitle),
                                    headerText = title
                                )
                                ErrorPopUpDialogTwoCTA(
                                    data = popUpData,
                                    onPrimaryClick = remember(viewModel, onAnalyticsEvent) {
                                        // Same action type as for 0009 but with variant 0, so the
                                        // two codes are told apart by the integer, not by the
                                        // class.
                                        ActionManageAutodeposits(
                                            viewModel,
                                            onAnalyticsEvent,
                                            0
                                        )
                                    },
                                    onSecondaryClick = remember(viewModel, uiError, onAnalyticsEvent) {
                                        ActionAccountsBottomSheet(
                                            viewModel,
                                            uiError,
                                            onAnalyticsEvent,
                                            1
                                        )
                                    }
                                )
                            }

                            "0013", "5841" -> {
                                // Codes 0013 and 5841 share one dialog and its button labels; only
                                // the header differs.
                                val title = when (uiError.errorCode) {
                                    "0013" -> stringResource(id = R.string.edes_error_0013_header)
                                    else -> stringResource(id = R.string.edes_error_5841_header)
                                }
                                val errorCodeDetailed =
                                    stringResource(R.string.edes_error_code_text).format(errorCode)
                                val message = LocalGetErrorMessage.current.invoke(errorCode)
                                val leftButtonTitle =
                                    stringResource(R.string.edes_error_0013_positive_button)
                                val rightButtonTitle =
                                    stringResource(R.string.edes_error_0013_negative_button)
                                val popUpData = PopUpDataTwoCTA(
                                    iconRes = icon,
                                    errorCode = errorCodeDetailed,
                                    message = message,
                                    primaryButtonTextState = ButtonTextState(leftButtonTitle),
                                    secondaryButtonTextState = ButtonTextState(rightButtonTitle),
                                    headerText = title
                                )

                                ErrorPopUpDialogTwoCTA(
                                    data = popUpData,
                                    onPrimaryClick = remember(viewModel, uiError, onAnalyticsEvent) {
                                        // Unlike 0009 and 0020, the accounts sheet is the primary
                                        // action here and autodeposit management is secondary.
                                        ActionAccountsBottomSheet(
                                            viewModel, uiError, onAnalyticsEvent, 3
                                        )
                                    },
                                    onSecondaryClick = remember(viewModel, onAnalyticsEvent) {
                                        ActionManageAutodeposits(viewModel, onAnalyticsEvent, 1)
                                    }
                                )
                            }

                            "9000" -> {
                                val title = stringResource(id = R.string.edes_error_9000_header)
                                val errorCodeDetailed =
                                    stringResource(R.string.edes_error_code_text).format(errorCode)
                                val message = LocalGetErrorMessage.current.invoke(errorCode)
                                val leftButtonTitle =
                                    stringResource(R.string.edes_error_9000_positive_button)
                                val rightButtonTitle =
                                    stringResource(R.string.edes_error_9000_negative_button)
                                val popUpData = PopUpDataTwoCTA(
                                    iconRes = icon,
                                    errorCode = errorCodeDetailed,
                                    message = message,
                                    primaryButtonTextState = ButtonTextState(leftButtonTitle),
                                    secondaryButtonTextState = ButtonTextState(rightButtonTitle),
                                    headerText = title
                                )

                                // For 9000 the accounts sheet is again primary and autodeposit
                                // management secondary, with their own variant numbers.
                                ErrorPopUpDialogTwoCTA(
                                    data = popUpData,
                                    onPrimaryClick = remember(viewModel, uiError, onAnalyticsEvent) {
                                        ActionAccountsBottomSheet(
                                            viewModel,
                                            uiError,
                                            onAnalyticsEvent,
                                            0
                                        )
                                    },
                                    onSecondaryClick = remember(viewModel,onAnalyticsEvent) {
                                        ActionManageAutodeposits(viewModel, onAnalyticsEvent, 2)
                                    }
                                )
                            }

                            "9001" -> {
                                // Only the 9001 dialog clears focus when it appears, so an open
                                // keyboard does not stay over the session time out popup.
                                val focusManager = LocalFocusManager.current
                                // Keyed on Unit, so focus is cleared once when this branch enters
                                // composition and not again while the same dialog stays shown.
                                LaunchedEffect(Unit) { focusEffect(focusManager) }
                                val title = stringResource(id = R.string.edes_error_header)
                                val errorCode =
                                    stringResource(R.string.edes_error_code_text).format(uiError.errorCode)
                                // The 9001 and fallback dialogs take their message from the
                                // injected resolver, while the coded dialogs above read the
                                // composition local; changing one source does not change the
                                // other.
                                val message = errorMessageResolver(uiError.errorCode)
                                val buttonTitle =
                                    stringResource(R.string.edes_error_popup_btn_label_ok)
                                val popUpData = PopUpDataOneCTA(
                                    iconRes = R.drawable.ic_session_time_out,
                                    errorCode = errorCode,
                                    message = message,
                                    primaryButtonTextState = ButtonTextState(buttonTitle),
                                    headerText = title
                                )
                                ErrorPopUpDialogOneCTA(
                                    data = popUpData,
                                    onPrimaryClick = remember(viewModel, uiError) {
                                        // Dismiss variants 0 and 1 let the handler tell a 9001
                                        // dismissal from any other code.
                                        EdesManagerPopUpDismissAction(viewModel, uiError, 0)
                                    }
                                )
                            }

                            else -> {
                                val title = stringResource(id = R.string.edes_error_header)
                                val errorCode =
                                    stringResource(R.string.edes_error_code_text).format(uiError.errorCode)
                                val message = errorMessageResolver(uiError.errorCode)
                                val buttonTitle =
                                    stringResource(R.string.edes_error_popup_btn_label_ok)
                                val popUpData = PopUpDataOneCTA(
                                    iconRes = icon,
                                    errorCode = errorCode,
                                    message = message,
                                    primaryButtonTextState = ButtonTextState(buttonTitle),
                                    headerText = title
                                )
                                ErrorPopUpDialogOneCTA(
                                    data = popUpData,
                                    onPrimaryClick = remember(viewModel, uiError) {
                                        EdesManagerPopUpDismissAction(viewModel, uiError, 1)
                                    }
                                )
                            }
                        }
                    }
                }

                // Exactly one screen body is composed per screen name; None composes nothing, so
                // only a possible dialog is shown.
                when (uiState.value.screenName) {
                    ScreenName.None -> Unit
                    ScreenName.CardNumberPassword -> LoginScreen(
                        authenticationManager = viewModel.authenticationManager,
                        username = username,
                        biometricResults = biometricResults,
                        accounts = accounts,
                        isRememberMeEnabled = isRememberMeEnabled,
                        onLoginSubmit = onLoginSubmit,
                        onUsernameChange = remember(viewModel) {
                            // Variant 0 updates the username and variant 1 the remember-me flag
                            // through the same setter type.
                            EdesManagerSetterFunction(viewModel, 0)
                        },
                        onRememberMeToggle = remember(viewModel) {
                            EdesManagerSetterFunction(viewModel, 1)
                        },
                        onCardDetailsAction = onCardDetailsAction,
                        isBiometricAvailable = isBiometricAvailable,
                    )

                    ScreenName.CardDetails -> CardDetailsScreen(
                        authenticationManager = viewModel.authenticationManager,
                        onBackAction = remember(viewModel) {
                            // Back from card details and restart from the error screen use the
                            // same action type with different variants, 1 and 2.
                            EdesManagerRestartAction(viewModel, 1)
                        },
                        onCardDetailsAction = onCardDetailsAction,
                        isBiometricAvailable = isBiometricAvailable,
                    )

                    ScreenName.OtvcSend -> OtvcSendScreen(authenticationManager = viewModel.authenticationManager)
                    ScreenName.OtvcValidate -> OtvcValidateScreen(
                        maskedPhoneNumber = otvcPhoneNumber,
                        authenticationManager = viewModel.authenticationManager
                    )

                    ScreenName.ErrorScreen -> {
                        val uiError = uiState.value.uiError
                        // A missing error falls back to the empty code, so the description, the
                        // screen and the navigation icon are all still computed without a null
                        // check.
                        val description = LocalGetErrorMessage.current(uiError?.errorCode ?: "")

                        // Keyed on the error code, so error analytics are sent once per distinct
                        // code shown here, not on each recomposition.
                        LaunchedEffect(uiError?.errorCode) {
                            errorEffect(onAnalyticsEvent, uiError, description)
                        }

                        EdesErrorScreen(
                            errorCode = uiError?.errorCode ?: "",
                            errorConfigInfo = uiError?.fullScreenErrorData,
                            navigationIconType = viewModel.getNavigationIconType(uiError?.errorCode ?: ""),
                            onRestartClick = remember(viewModel) {
                                EdesManagerRestartAction(viewModel, 2)
                            }
                        )
                    }

                    ScreenName.ElectronicAccessAgreement -> ElectronicAccessAgreementScreen(
                        authenticationManager = viewModel.authenticationManager,
                        agreementResult = agreementResult,
                        onNavigateToOtvcSend = onAgreementAccepted
                    )

                    ScreenName.NewPassword -> NewPasswordScreen(viewModel.authenticationManager)
                    ScreenName.Confirmation -> ConfirmationScreen(viewModel.authenticationManager)
                }


                // The forced dialog is checked after the screen body, so it is drawn above the
                // current screen and any regular error popup.
                if (forcedErrorScreen is ForcedErrorScreen.Dialog) {
                    val title = stringResource(id = R.string.edes_error_header)
                    val errorCode =
                        stringResource(R.string.edes_error_code_text).format(forcedErrorScreen.code)
                    val message = LocalGetErrorMessage.current(forcedErrorScreen.code)
                    val buttonTitle = stringResource(R.string.edes_error_popup_btn_label_ok)
                    val popUpData = PopUpDataOneCTA(
                        iconRes = R.drawable.ic_cibc_error_alert,
                        errorCode = errorCode,
                        message = message,
                        primaryButtonTextState = ButtonTextState(buttonTitle),
                        headerText = title
                    )
                    ErrorPopUpDialogOneCTA(
                        data = popUpData,
                        onPrimaryClick = remember(onForcedErrorChange, viewModel) {
                            // This overload takes the forced error setter, so dismissing can reset
                            // the forced state as well as acting on the view model.
                            ActionManageAutodeposits(onForcedErrorChange, viewModel)
                        }
                    )
                }
            }
        }
        // } Screen Configuration
    }
}
