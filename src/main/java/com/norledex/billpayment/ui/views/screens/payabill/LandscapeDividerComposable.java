/*
 * Draws a 0.25 dp tab-row divider in a transparent color for the landscape form. It is a single
 * shared composable lambda that takes the composer and a changed mask. The divider is drawn unless
 * the mask's low bits are 2 and the composer allows skipping. Trace events bracket the drawing
 * only while tracing is on.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandscapeDividerComposable implements Function2 {
    public static final LandscapeDividerComposable INSTANCE = new LandscapeDividerComposable();

    public LandscapeDividerComposable() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Number number = (Number) p1;
        // For a mask of 6, 6 & 3 = 2, so a skipping composer reuses the earlier output; a mask of
        // 1 gives 1 and always draws.
        if ((number.intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                int $changed = number.intValue();
                ComposerKt.traceEventStart(278139581, $changed, -1, "com.norledex.billpayment.ui.views.screens.payabill.ComposableSingletons$PayABillFormLandscapeScreenKt.lambda$278139581.<anonymous> (PayABillFormLandscapeScreen.kt:162)");
            }
            TabRowDefaults tabRowDefaults = TabRowDefaults.INSTANCE;
            // A transparent color keeps the divider's 0.25 dp of layout while showing nothing.
            long transparent = Colors.getTransparent_0d7_KjU();
            tabRowDefaults.Divider_9IZ8Weo(null, Dp.constructor_impl(0.25f), transparent, composer, TabRowDefaults.$stable << 9 | 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping reuses the divider emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
