/*
 * Supplies the sign-on screen body as a composable function object. It captures the modifier,
 * padding, view model, navigation controller, call-support flag and two State holders. Each call
 * reads the current notice event and screen state from those holders, and the card number and
 * password inputs from the view model. It passes these, with a callback bound to the view model,
 * to SignOnScreenContent. Because the State values are read during composition, a new value in
 * either holder makes this body run again.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.home.ui.ActionCallbackDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignOnScreenContentLambda implements Function2 {
    public final Modifier $modifier;
    public final PaddingValues $padding;
    public final boolean $showCallSupport;
    public final State $showNoticeEventAlert;
    public final State $state;
    public final NavController $verificationNavController;
    public final SignOnViewModel $viewModel;

    public SignOnScreenContentLambda(Modifier modifier, PaddingValues paddingValues, SignOnViewModel signOnViewModel, NavController navController, boolean showCallSupport, State showNoticeEventAlert, State state) {
        this.$modifier = modifier;
        this.$padding = paddingValues;
        this.$viewModel = signOnViewModel;
        this.$verificationNavController = navController;
        this.$showCallSupport = showCallSupport;
        this.$showNoticeEventAlert = showNoticeEventAlert;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(130790581, changed, -1, "com.norledex.threeds.ui.screens.signOnScreen.SignOnScreen.<anonymous>.<anonymous> (SignOnScreen.kt:74)");
        }
        // The captured padding is added on top of the caller's modifier, so the content is inset
        // by those values.
        Modifier modifierPadding = PaddingKt.padding(this.$modifier, this.$padding);
        LoginScreenEvent.Navigate navigate = (LoginScreenEvent.Navigate) this.$showNoticeEventAlert.getValue();
        SignOnViewModelState signOnViewModelState = (SignOnViewModelState) this.$state.getValue();
        SignOnViewModel signOnViewModel = this.$viewModel;
        String cardNumber = signOnViewModel.getCardNumberInput().getValue();
        String password = signOnViewModel.getPasswordInput().getValue();
        composer.startReplaceGroup(5004770);
        boolean zChangedInstance = composer.changedInstance(signOnViewModel);
        Object objRememberedValue = composer.rememberedValue();
        // The callback is rebuilt whenever changedInstance reports a different view model, not
        // only on first composition. This keeps it bound to the view model this object currently
        // holds.
        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ActionCallbackDispatcher(signOnViewModel, 22);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // The trailing changed flags and default mask are both 0, so no parameter is marked as
        // defaulted. The padded modifier and all other arguments are used exactly as passed.
        SignOnScreenKt.SignOnScreenContent(modifierPadding, signOnViewModelState, navigate, this.$verificationNavController, this.$showCallSupport, cardNumber, password, (Function1) objRememberedValue, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
