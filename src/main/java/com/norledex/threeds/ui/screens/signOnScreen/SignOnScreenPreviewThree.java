/*
 * Composes the sign-on screen content with a fixed sample: a biometrics state with an empty list,
 * the go-to-verification event, a remembered navigation controller, call support enabled, a masked
 * sample card number and an empty password. On each call it may skip, then wraps its work in trace
 * events when tracing is active. It remembers one CaseDispatcher callback and passes everything to
 * SignOnScreenContent.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.norledex.services.utilities.CaseDispatcher;
import com.norledex.threeds.ui.models.VerificationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignOnScreenPreviewThree implements Function2 {
    public static final SignOnScreenPreviewThree INSTANCE = new SignOnScreenPreviewThree();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace calls run only while a trace is recording, and traceEventEnd below must close this
        // start on every path that reaches it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(715819261, changed, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnScreenKt.lambda$715819261.<anonymous> (SignOnScreen.kt:404)");
        }
        // The fields other than the verification type and the expired flag take their declared defaults.
        SignOnViewModelState signOnViewModelState = new SignOnViewModelState(false, VerificationType.BIOMETRICS, kotlin.collections.CollectionsKt.emptyList(), null, null, false, false, "", false);
        LoginScreenEvent.Navigate.GoToVerificationScreen goToVerificationScreen = LoginScreenEvent.Navigate.GoToVerificationScreen.INSTANCE;
        NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        // The remembered CaseDispatcher is created once in its replace group and then reused, so
        // the callback argument keeps the same identity.
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new CaseDispatcher(8);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // With default mask 1 only the modifier falls back to its default; the sample state,
        // event, controller, flag and strings are all taken as given.
        SignOnScreenKt.SignOnScreenContent(null, signOnViewModelState, goToVerificationScreen, navHostControllerRememberNavController, true, "4654 **** **** 4646", "", (Function1) objRememberedValue, composer, 14377344, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
