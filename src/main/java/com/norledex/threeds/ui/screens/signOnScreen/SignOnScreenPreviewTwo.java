/*
 * Composes the sign-on screen content with a fixed biometrics sample state, the go-to-verification
 * event, a remembered navigation controller, a masked sample card number and an empty password. It
 * is the only sample shown here that passes false for showCallSupport, so the content is drawn
 * without call support. Its callback is a CaseDispatcher remembered on first composition.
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

public final class SignOnScreenPreviewTwo implements Function2 {
    public static final SignOnScreenPreviewTwo INSTANCE = new SignOnScreenPreviewTwo();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(603525318, changed, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnScreenKt.lambda$603525318.<anonymous> (SignOnScreen.kt:366)");
        }
        // The fields other than the verification type and the expired flag take their declared defaults.
        SignOnViewModelState signOnViewModelState = new SignOnViewModelState(false, VerificationType.BIOMETRICS, kotlin.collections.CollectionsKt.emptyList(), null, null, false, false, "", false);
        LoginScreenEvent.Navigate.GoToVerificationScreen goToVerificationScreen = LoginScreenEvent.Navigate.GoToVerificationScreen.INSTANCE;
        // The navigation controller comes from rememberNavController with no extra navigators, so
        // the same controller is returned on later recompositions.
        NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new CaseDispatcher(7);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // The fifth argument, false, is the showCallSupport flag. Default mask 1 lets only the
        // null modifier take its declared default.
        SignOnScreenKt.SignOnScreenContent(null, signOnViewModelState, goToVerificationScreen, navHostControllerRememberNavController, false, "4654 **** **** 4646", "", (Function1) objRememberedValue, composer, 14377344, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
