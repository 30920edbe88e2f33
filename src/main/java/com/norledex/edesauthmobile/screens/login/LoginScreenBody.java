/*
 * Composable body that reads the current login UI state, resolves the greeting text from the view
 * model's resource id and renders LoginScreenContent with the captured username, cards, biometric
 * results, modifier and card-selection callback. Events raised by the content go to a handler
 * built from the view model and kept in the composition, so recompositions reuse it. Every input
 * is fixed at construction; only the value held by uiState changes between calls.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class LoginScreenBody implements Function2<Composer, Integer, Unit> {
    public final LoginViewModel viewModel;
    public final String username;
    public final List cards;
    public final BiometricResults biometricResults;
    public final Modifier modifier;
    public final Function3 onCardSelected;
    public final State uiState;

    public LoginScreenBody(LoginViewModel loginViewModel, String str, List list, BiometricResults biometricResults, Modifier modifier, Function3 onCardSelected, State state) {
        this.viewModel = loginViewModel;
        this.username = str;
        this.cards = list;
        this.biometricResults = biometricResults;
        this.modifier = modifier;
        this.onCardSelected = onCardSelected;
        this.uiState = state;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int i = num.intValue();
        // Skips the whole body when the low two bits of the changed flags equal 2 (for example i =
        // 2 or 6) and the composer allows skipping; with i = 3 the body runs.
        if ((i & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1277441417, i, -1, "com.norledex.edesauthmobile.screens.login.LoginScreen.<anonymous> (LoginScreen.kt:157)");
            }
            // Reading the State value during composition ties this body to uiState, so a new state
            // value causes another pass.
            LoginViewModel.LoginScreenUiState loginScreenUiStateLoginScreen$lambda$0 = (LoginViewModel.LoginScreenUiState) this.uiState.getValue();
            LoginViewModel viewModel = this.viewModel;
            String strStringResource = StringResources_androidKt.stringResource(viewModel.getGreetingResId$ui_cibcRelease(), composer2, 0);
            composer2.startReplaceGroup(5004770);
            // The handler is rebuilt only when the view model instance differs from the one seen
            // last time or nothing is stored yet; otherwise the stored handler is reused.
            boolean zChangedInstance = composer2.changedInstance(viewModel);
            Object objRememberedValue = composer2.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new LoginScreenKt$LoginScreen$4$1$1(viewModel);
                composer2.updateRememberedValue(objRememberedValue);
            }
            KFunction eventHandler = (KFunction) objRememberedValue;
            composer2.endReplaceGroup();
            Function1 onEvent = (Function1) eventHandler;
            LoginScreenKt.LoginScreenContent(loginScreenUiStateLoginScreen$lambda$0, this.username, this.cards, this.biometricResults, strStringResource, this.modifier, this.onCardSelected, onEvent, composer2, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
