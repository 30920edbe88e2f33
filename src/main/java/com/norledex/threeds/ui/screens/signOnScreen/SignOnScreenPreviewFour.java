/*
 * Composes the sign-on screen content with a fixed sample state for the biometrics verification
 * type and a go-to-verification navigation event. It also passes a navigation controller
 * remembered with no extra navigators, call support shown, a masked sample card number and an
 * empty password. Its single callback is a CaseDispatcher that is created on first composition and
 * reused afterwards.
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

public final class SignOnScreenPreviewFour implements Function2 {
    public static final SignOnScreenPreviewFour INSTANCE = new SignOnScreenPreviewFour();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(850861892, changed, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnScreenKt.lambda$850861892.<anonymous> (SignOnScreen.kt:442)");
        }
        // The fields other than the verification type and the expired flag take their declared defaults.
        SignOnViewModelState signOnViewModelState = new SignOnViewModelState(false, VerificationType.BIOMETRICS, kotlin.collections.CollectionsKt.emptyList(), null, null, false, false, "", false);
        LoginScreenEvent.Navigate.GoToVerificationScreen goToVerificationScreen = LoginScreenEvent.Navigate.GoToVerificationScreen.INSTANCE;
        // rememberNavController keeps one controller across recompositions, so its back stack is
        // not reset each time this body runs.
        NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new CaseDispatcher(9);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // Default mask 1 sets only bit 0, so the null modifier gives way to the content's declared
        // default. Every other argument, including showCallSupport true, is used as passed.
        SignOnScreenKt.SignOnScreenContent(null, signOnViewModelState, goToVerificationScreen, navHostControllerRememberNavController, true, "4654 **** **** 4646", "", (Function1) objRememberedValue, composer, 14377344, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
