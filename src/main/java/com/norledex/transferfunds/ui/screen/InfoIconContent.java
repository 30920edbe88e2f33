/*
 * Draws the filled Info icon in the secondary-text surface color, labelled with the content
 * description given at construction, as a Compose content lambda that takes a composer and a
 * change mask. When nothing has changed and the composer can skip, it keeps the earlier output
 * instead of drawing again.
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

public final class InfoIconContent implements Function2 {
    public final String contentDescription;

    public InfoIconContent(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        String description = this.contentDescription;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean no change, so a mask of 2 may skip, while a mask of 3 or 0
        // always draws again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(294468433, changed, -1, "com.norledex.transferfunds.ui.screen.AccountList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransferFundsFormLandscapeScreen.kt:302)");
            }
            // The default mask of 4 sets the third argument's bit, so the null there falls back to
            // the callee's own default.
            IconKt.Icon_ww6aTOc(InfoKt.getInfo(Icons.Filled.INSTANCE), description, null, ColorKt.getSecureSysLightColorSurfaceTextSecondary(), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
