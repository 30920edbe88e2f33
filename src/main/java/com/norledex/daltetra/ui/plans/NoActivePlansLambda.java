/*
 * Supplies a fixed composable body that renders the no-active-plans screen with hard-coded title,
 * message and button text. Each call either skips, when the changed flags show nothing new and the
 * composer allows skipping, or composes. When it composes, it fetches two click handlers from
 * remembered slots, creating each one on first composition, and passes them with the strings to
 * NoActivePlansScreen. Trace start and end calls bracket the work only while a trace is running.
 */
package com.norledex.daltetra.ui.plans;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.daltetra.ui.components.ActionClickHandlerLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NoActivePlansLambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call site.
     */
    public static final NoActivePlansLambda INSTANCE = new NoActivePlansLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(742837796, intValue, -1, "com.norledex.daltetra.ui.plans.ComposableSingletons$NoActivePlansScreenKt.lambda$742837796.<anonymous> (NoActivePlansScreen.kt:87)");
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The handler depends on no inputs, so it is built only when the slot is still empty
            // and is then reused across recompositions.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ActionClickHandlerLambda(25);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onLearnMoreClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondaryValue = composer.rememberedValue();
            if (secondaryValue == companion.getEmpty()) {
                secondaryValue = new ActionClickHandlerLambda(26);
                composer.updateRememberedValue(secondaryValue);
            }
            composer.endReplaceGroup();
            NoActivePlansScreenKt.NoActivePlansScreen("You don't have any active Installment Plans", "To learn more about setting up a plan, visit Northbank Pace It.", onLearnMoreClick, "My Eligible Purchases", (Function0) secondaryValue, composer, 28086);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
