/*
 * Renders SignOnScreenContent once with fixed inputs. These are a SignOnViewModelState set to
 * biometrics with an empty list, the GoToVerificationScreen navigation event, a nav controller
 * owned by this composition, a masked card string and one remembered Function1. Like the other
 * bodies, it skips when the changed flags and the composer allow, and it opens a trace event only
 * while tracing is on.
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

public final class SignOnScreenPreviewLambda implements Function2 {
    /**
     * The class has no fields, so the shared instance serves every call.
     */
    public static final SignOnScreenPreviewLambda instance = new SignOnScreenPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1337254169, intValue, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnScreenKt.lambda$-1337254169.<anonymous> (SignOnScreen.kt:385)");
            }
            // The fields other than the verification type and the expired flag take their declared defaults.
            SignOnViewModelState signOnViewModelState = new SignOnViewModelState(false, VerificationType.BIOMETRICS, kotlin.collections.CollectionsKt.emptyList(), null, null, false, true, "", false);
            // GoToVerificationScreen is a singleton, so the same event object is passed on every
            // run.
            LoginScreenEvent.Navigate.GoToVerificationScreen goToVerificationScreen = LoginScreenEvent.Navigate.GoToVerificationScreen.INSTANCE;
            // No extra navigators are given; because the controller is remembered, it survives
            // recomposition instead of being created again.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The CaseDispatcher built with 5 is created only while the slot is empty, and the
            // stored object is reused on later passes.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CaseDispatcher(5); // (Function1)
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 callback = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // SignOnScreenContent receives null first, then the state, the event, the controller,
            // false, the masked card string, an empty string and the callback.
            SignOnScreenKt.SignOnScreenContent(null, signOnViewModelState, goToVerificationScreen, navController, false, "4654 **** **** 4646", "", callback, composer, 14377344, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
