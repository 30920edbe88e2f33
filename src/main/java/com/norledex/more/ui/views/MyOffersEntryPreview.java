/*
 * Previews the offers entry point with a limited-time label resource and a click callback. The
 * callback is created once and kept in the composer's slot table, so recompositions reuse the same
 * instance. Skipping works from the changed flags as in the rewards previews.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.threeds.previews.CallbackLambda;
import com.norledex.more.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyOffersEntryPreview implements Function2 {
    public static final MyOffersEntryPreview INSTANCE = new MyOffersEntryPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2067545859, changed, -1, "com.norledex.more.ui.views.ComposableSingletons$MyOffersEntryPointKt.lambda$2067545859.<anonymous> (MyOffersEntryPoint.kt:113)");
            }
            // The replace group gives the remembered slot a stable position, so the lookup below
            // finds the same stored value on each pass.
            composer2.startReplaceGroup(1849434622);
            Object rememberedValue = composer2.rememberedValue();
            // Only the first pass sees the empty marker and creates CallbackLambda(5). Later
            // passes take the stored instance, which keeps the callback argument identical between
            // runs.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackLambda(5);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 function = (Function0) rememberedValue;
            composer2.endReplaceGroup();
            // Mask 1 defaults the first argument, and flags 48 mark the remembered callback in the
            // second position.
            MyOffersEntryPointKt.MyOffersEntryPoint(null, function, R.string.my_offers_limited_time, composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
