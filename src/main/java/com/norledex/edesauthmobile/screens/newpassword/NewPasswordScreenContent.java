/*
 * Renders the new-password screen body inside a composable lambda. It reads the current ui state,
 * builds remembered setter and toggle callbacks for two boolean MutableState flags, and passes
 * them with the modifier, analytics callback and event handler into PasswordScreenContent. It then
 * reads the ui state again. If the error type is a single-CTA popup, it marks a password field as
 * in error on the view model for some codes, logs an analytics error once per error instance, and
 * shows a one-button error dialog. A None error shows nothing, and any other error type throws
 * NoWhenBranchMatchedException.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import app.ui.compose2.StateSetterLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.ui.ComposeCallbackAction;
import com.norledex.billpayment.ui.views.screens.payabill.FlagToggleAction;
import com.norledex.edesauthmobile.SysaTecAnalytics;
import com.norledex.edesauthmobile.EdesLocalProvidersKt;
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopupDialogSingleCTAKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class NewPasswordScreenContent implements Function2 {
    public final Modifier modifier;
    public final Function1 onAnalyticsEvent;
    /**
     * Cast to Function1 when handed to PasswordScreenContent, and also captured together with the
     * error by the dismiss callback of the error popup.
     */
    public final KFunction eventHandler;
    public final NewPasswordViewModel viewModel;
    public final State uiState;
    /**
     * Its Boolean value and a remembered setter are passed side by side into
     * PasswordScreenContent; secondFlagState is used the same way and is also captured by the
     * toggle action.
     */
    public final MutableState firstFlagState;
    public final MutableState secondFlagState;

    public NewPasswordScreenContent(Modifier modifier, Function1 function1, KFunction kFunction, NewPasswordViewModel newPasswordViewModel, State state, MutableState mutableState, MutableState mutableState2) {
        this.modifier = modifier;
        this.onAnalyticsEvent = function1;
        this.eventHandler = kFunction;
        this.viewModel = newPasswordViewModel;
        this.uiState = state;
        this.firstFlagState = mutableState;
        this.secondFlagState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1880197157, intValue, -1, "com.norledex.edesauthmobile.screens.newpassword.NewPasswordScreen.<anonymous> (NewPasswordScreen.kt:141)");
            }
            Modifier modifier = this.modifier;
            // Calling getValue() during composition subscribes this lambda to uiState, so each new
            // state value recomposes it.
            NewPasswordViewModel.PasswordScreenUiState currentUiState = (NewPasswordViewModel.PasswordScreenUiState) this.uiState.getValue();
            KFunction<?> kFunction = this.eventHandler;
            Function1 function1 = this.onAnalyticsEvent;
            boolean firstFlag = (Boolean) this.firstFlagState.getValue();
            MutableState mutableState = this.firstFlagState;
            // Each remember block sits in its own replace group so its slot stays stable; the
            // setter is built only when rememberedValue returns the Empty sentinel on first
            // composition, and is reused after that.
            composer.startReplaceGroup(5004770);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new StateSetterLambda(mutableState, 22);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function13 = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            boolean secondFlag = (Boolean) this.secondFlagState.getValue();
            MutableState mutableState2 = this.secondFlagState;
            composer.startReplaceGroup(5004770);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = new StateSetterLambda(mutableState2, 23);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            composer.endReplaceGroup();
            // No inputs are checked in this group, so the toggle action that captures
            // secondFlagState is created once and kept for the life of the composition.
            composer.startReplaceGroup(5004770);
            Object toggleCallback = composer.rememberedValue();
            if (toggleCallback == companion.getEmpty()) {
                toggleCallback = new FlagToggleAction(mutableState2, 19);
                composer.updateRememberedValue(toggleCallback);
            }
            composer.endReplaceGroup();
            // Receives the first flag and its setter, the second flag and its setter, and the
            // toggle action, followed by the two integer masks this composable takes.
            NewPasswordScreenKt.PasswordScreenContent(currentUiState, modifier, function1, (Function1) kFunction, firstFlag, function13, secondFlag, function12, (Function0) toggleCallback, composer, 113442816, 0);
            // uiState is read again instead of reusing currentUiState, so the error handling below
            // sees the value uiState holds after PasswordScreenContent has been composed.
            NewPasswordViewModel.PasswordScreenUiState latestUiState = (NewPasswordViewModel.PasswordScreenUiState) this.uiState.getValue();
            NewPasswordViewModel newPasswordViewModel = this.viewModel;
            Function1 function14 = this.onAnalyticsEvent;
            NewPasswordErrorType newPasswordErrorType = latestUiState.getNewPasswordErrorType();
            if (newPasswordErrorType instanceof NewPasswordErrorType.SingleCtaNewPasswordErrorPopup) {
                NewPasswordErrorType.SingleCtaNewPasswordErrorPopup singleCtaNewPasswordErrorPopup = (NewPasswordErrorType.SingleCtaNewPasswordErrorPopup) newPasswordErrorType;
                String errorCode = singleCtaNewPasswordErrorPopup.getErrorCode();
                // The case labels are String.hashCode values, and equals rules out collisions; for
                // example "0016" hashes to ((48*31+48)*31+49)*31+54 = 1477669. Codes 0016 and 0017
                // flag the re-enter field, codes 0019, 6044 and 9003 flag the initial field, and
                // any other code flags neither.
                switch (errorCode.hashCode()) {
                    case 1477669:
                        if (errorCode.equals("0016")) {
                            // These view-model updates run on every composition in which the popup
                            // error is present, unlike the analytics event below, which fires once
                            // per error.
                            newPasswordViewModel.updateReEnterPasswordFieldErrorState(true);
                            break;
                        }
                        break;
                    case 1477670:
                        if (errorCode.equals("0017")) {
                            newPasswordViewModel.updateReEnterPasswordFieldErrorState(true);
                            break;
                        }
                        break;
                    case 1477672:
                        if (errorCode.equals("0019")) {
                            newPasswordViewModel.updateInitialPasswordFieldErrorState(true);
                            break;
                        }
                        break;
                    case 1656506:
                        if (errorCode.equals("6044")) {
                            newPasswordViewModel.updateInitialPasswordFieldErrorState(true);
                            break;
                        }
                        break;
                    case 1745754:
                        if (errorCode.equals("9003")) {
                            newPasswordViewModel.updateInitialPasswordFieldErrorState(true);
                            break;
                        }
                        break;
                }
                // The analytics event is sent once per error instance, not on every composition
                // in which the error state is present.
                composer.startReplaceGroup(-1633490747);
                // The slot holds the last error that was logged. The comparison is by reference,
                // so a new error object with the same code is logged again, while recomposing with
                // the same instance logs nothing.
                Object lastLoggedError = composer.rememberedValue();
                if (lastLoggedError != newPasswordErrorType) {
                    composer.updateRememberedValue(newPasswordErrorType);
                    // The message sent with the code comes from applying the LocalGetErrorMessage
                    // composition local to that error code.
                    function14.invoke(new SysaTecAnalytics.CahAnalytics.ERROR(singleCtaNewPasswordErrorPopup.getErrorCode(), composer.consume(EdesLocalProvidersKt.getLocalGetErrorMessage()).invoke(singleCtaNewPasswordErrorPopup.getErrorCode())));
                }
                composer.endReplaceGroup();
                // The popup title is the edes_error_code_text string formatted with the error
                // code, and the body uses the same error-message lookup as the analytics event.
                PopUpDataOneCTA popUpDataOneCTA = new PopUpDataOneCTA(com.norledex.ui.R.drawable.ic_cibc_error_alert, String.format(StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_error_code_text, composer, 0), singleCtaNewPasswordErrorPopup.getErrorCode()), composer.consume(EdesLocalProvidersKt.getLocalGetErrorMessage()).invoke(singleCtaNewPasswordErrorPopup.getErrorCode()), new ButtonTextState(StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_error_popup_btn_label_ok, composer, 0), false, 0.0f, 6, null), StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_error_header, composer, 0), null);
                composer.startReplaceGroup(-1633490746);
                // The dismiss callback is rebuilt whenever the handler or the error instance
                // changes, so it always dispatches the error that is currently shown.
                boolean zChanged = composer.changed(kFunction) | composer.changedInstance(newPasswordErrorType);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged || objRememberedValue3 == companion.getEmpty()) {
                    objRememberedValue3 = new ComposeCallbackAction(9, kFunction, (NewPasswordErrorType.SingleCtaNewPasswordErrorPopup) newPasswordErrorType);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                composer.endReplaceGroup();
                ErrorPopupDialogSingleCTAKt.ErrorPopUpDialogOneCTA(null, popUpDataOneCTA, (Function0) objRememberedValue3, composer, 0, 1);
            } else if (!(newPasswordErrorType instanceof NewPasswordErrorType.None)) {
                // Reached only for an error subtype that is neither SingleCtaNewPasswordErrorPopup
                // nor None, which ends composition with this exception.
                throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
