/*
 * Draws a 0.25 dp black tab-row divider for the tablet portrait form. It is a single shared
 * composable lambda that takes the composer and a changed mask. The divider is drawn unless the
 * mask's low bits are 2 and the composer allows skipping. Trace events bracket the drawing only
 * while tracing is on.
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

public final class TabletDividerComposable implements Function2 {
    public static final TabletDividerComposable INSTANCE = new TabletDividerComposable();

    public TabletDividerComposable() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Number number = (Number) p1;
        // For a mask of 2, 2 & 3 = 2, so a skipping composer reuses the earlier divider; low bits
        // of 0, 1 or 3 always draw it.
        if ((number.intValue() & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                int $changed = number.intValue();
                ComposerKt.traceEventStart(-605455229, $changed, -1, "com.norledex.billpayment.ui.views.screens.payabill.ComposableSingletons$PayABillFormTabletPortraitScreenKt.lambda$-605455229.<anonymous> (PayABillFormTabletPortraitScreen.kt:113)");
            }
            TabRowDefaults tabRowDefaults = TabRowDefaults.INSTANCE;
            // Black makes this 0.25 dp line visible, unlike the transparent divider the landscape
            // form draws.
            long black = Colors.getBlack_0d7_KjU();
            tabRowDefaults.Divider_9IZ8Weo(null, Dp.constructor_impl(0.25f), black, composer, TabRowDefaults.$stable << 9 | 432, 1);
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
