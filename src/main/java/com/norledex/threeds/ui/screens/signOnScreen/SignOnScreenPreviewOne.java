/*
 * Composes the sign-on screen content from a fixed state built here: biometrics verification, an
 * empty list, and the go-to-verification event as the pending navigation. It also supplies a
 * remembered navigation controller, a masked sample card number, an empty password and call
 * support turned on. The singleton carries no state of its own; the one callback it passes is kept
 * in the composer and survives recomposition.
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

public final class SignOnScreenPreviewOne implements Function2 {
    public static final SignOnScreenPreviewOne INSTANCE = new SignOnScreenPreviewOne();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping applies only when the low two bits of the changed flags are 2 and the composer
        // permits it; otherwise the sample is composed in full.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1873280671, changed, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnScreenKt.lambda$1873280671.<anonymous> (SignOnScreen.kt:423)");
        }
        // The fields other than the verification type and the expired flag take their declared defaults.
        SignOnViewModelState signOnViewModelState = new SignOnViewModelState(false, VerificationType.BIOMETRICS, kotlin.collections.CollectionsKt.emptyList(), null, null, false, false, "", false);
        LoginScreenEvent.Navigate.GoToVerificationScreen goToVerificationScreen = LoginScreenEvent.Navigate.GoToVerificationScreen.INSTANCE;
        NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        // The CaseDispatcher is built only while the remembered slot is empty, so
        // SignOnScreenContent sees the same callback instance on each pass.
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new CaseDispatcher(6);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // The default mask of 1 marks only the first parameter, the modifier, for its declared
        // default, which is why null can be passed there.
        SignOnScreenKt.SignOnScreenContent(null, signOnViewModelState, goToVerificationScreen, navHostControllerRememberNavController, true, "4654 **** **** 4646", "", (Function1) objRememberedValue, composer, 14377344, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
