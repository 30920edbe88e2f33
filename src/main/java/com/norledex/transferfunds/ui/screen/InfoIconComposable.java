/*
 * Draws the filled Material info icon in the theme's secondary surface text colour, with a
 * caller-chosen label for accessibility services.
 */
package com.norledex.transferfunds.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import com.norledex.composeui.interop.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Info icon with the given content description.
public final class InfoIconComposable implements Function2 {
    /**
     * Passed straight to the icon as its content description; the caller supplies the text.
     */
    public final String contentDescription;

    public InfoIconComposable(String str) {
        this.contentDescription = str;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int i = changedFlags & 3;
        // Skips drawing only when the low two flag bits equal 2 and the composer is skipping, e.g.
        // changed = 2. changed = 0 gives 0 and always draws.
        if (i == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(387728426, changedFlags, -1, "com.norledex.transferfunds.ui.screen.TransferFundsFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransferFundsFormScreen.kt:225)");
            }
            IconKt.Icon_ww6aTOc(InfoKt.getInfo(Icons.Filled.INSTANCE), this.contentDescription, null, ColorKt.getSecureSysLightColorSurfaceTextSecondary(), composer2, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

}
