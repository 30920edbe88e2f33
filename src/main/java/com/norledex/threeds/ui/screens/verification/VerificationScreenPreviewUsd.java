/*
 * Preview body that renders VerificationScreenContent with fixed sample data priced in USD and the
 * primary flag set to true. It builds an all-default view model state, a remembered navigation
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

public final class VerificationScreenPreviewUsd implements Function2 {
    /**
     * The class holds no fields, so one static instance is shared by every caller.
     */
    public static final VerificationScreenPreviewUsd instance = new VerificationScreenPreviewUsd();
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The changed bits equal to 2 together with a skipping composer mean the group is skipped
        // and the earlier output kept.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1360329201, $changed, -1, "com.norledex.threeds.ui.screens.verification.ComposableSingletons$VerificationScreenKt.lambda$-1360329201.<anonymous> (VerificationScreen.kt:418)");
            }

            Modifier modifier = Modifier.Companion;
            // Mask 255 sets the low eight bits, so all eight constructor arguments fall back to
            // their defaults.
            VerificationViewModelState viewModelState = new VerificationViewModelState(null, null, null, false, false, false, null, false, 255, null);
            // The composer remembers the controller, so the same one is reused across
            // recompositions.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer, 0);
            VerificationScreenEvent.Navigate navigateEvent = VerificationScreenEvent.Navigate.None.INSTANCE;
            String merchantName = "Amazon";
            String transactionAmount = "5000";
            String currencyCode = "USD";
            long delayMillis = 0;
            // The replace group holds one slot, and the CaseDispatcher is stored in it only while
            // the slot is empty, so it is built once.
            $composer.startReplaceGroup(1849434622);
            Object value = $composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new CaseDispatcher(17);
                $composer.updateRememberedValue(value);
            }
            $composer.endReplaceGroup();
            // This call differs from the CAD preview in currency code and in passing true for
            // isPrimary, and the default mask 0 leaves nothing defaulted.
            VerificationScreenKt.VerificationScreenContent(
                    modifier,
                    viewModelState,
                    navController,
                    true,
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
