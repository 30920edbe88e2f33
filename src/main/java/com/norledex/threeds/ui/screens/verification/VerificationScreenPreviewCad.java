/*
 * Preview body that renders VerificationScreenContent with fixed sample data priced in CAD and the
 * primary flag set to false. It builds an all-default view model state, a remembered navigation
 * controller, the None navigation event and a zero delay. It then supplies a callback kept in
 * composition memory.
 */
package com.norledex.threeds.ui.screens.verification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.norledex.services.utilities.CaseDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerificationScreenPreviewCad implements Function2 {
    /**
     * The class holds no state, so a single shared instance serves every use.
     */
    public static final VerificationScreenPreviewCad instance = new VerificationScreenPreviewCad();
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The body is skipped when the changed bits equal 2 and the composer is skipping, which
        // leaves the previous preview in place.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(262588919, $changed, -1, "com.norledex.threeds.ui.screens.verification.ComposableSingletons$VerificationScreenKt.lambda$262588919.<anonymous> (VerificationScreen.kt:399)");
            }

            Modifier modifier = Modifier.Companion;
            // The mask 255 has its low eight bits set, one for each argument passed, so every
            // field takes its declared default.
            VerificationViewModelState viewModelState = new VerificationViewModelState(null, null, null, false, false, false, null, false, 255, null);
            // The composer remembers the controller, so recomposition reuses it, and no extra
            // navigators are added.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer, 0);
            VerificationScreenEvent.Navigate navigateEvent = VerificationScreenEvent.Navigate.None.INSTANCE;
            String merchantName = "Amazon";
            String transactionAmount = "5000";
            String currencyCode = "CAD";
            long delayMillis = 0;
            // The callback has no key: it is created on the first composition, when the slot is
            // empty, and reused afterwards.
            $composer.startReplaceGroup(1849434622);
            Object value = $composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new CaseDispatcher(18);
                $composer.updateRememberedValue(value);
            }
            $composer.endReplaceGroup();
            // Here isPrimary is false and the default mask is 0, so every parameter is taken as
            // passed.
            VerificationScreenKt.VerificationScreenContent(
                    modifier,
                    viewModelState,
                    navController,
                    false,
                    merchantName,
                    transactionAmount,
                    currencyCode,
                    delayMillis,
                    navigateEvent,
                    (Function1) value,
                    $composer,
                    920349702,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
