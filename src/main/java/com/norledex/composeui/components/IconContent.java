/*
 * Draws a drawable resource as an icon inside composition, with the mode fixed at construction
 * choosing one of two branches. Both branches use the same skip test on the changed flags and
 * bracket their work with trace events when tracing is active. Mode 0 goes through the interop
 * Icon and tints it with the masthead icon color from BankingTheme. Every other mode calls the
 * Material 3 Icon and does no theme lookup.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Draws an icon; mode 0 is the masthead action icon, any other mode the resend-code pop-up icon.
public final class IconContent implements Function2 {
    /**
     * 0 selects the masthead branch; every other value, negatives included, falls to the default
     * branch.
     */
    public final int mode;
    public final int $iconResId;
    public final String $contentDescription;

    public IconContent(int iconResId, String contentDescription, int mode) {
        this.mode = mode;
        this.$iconResId = iconResId;
        this.$contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        String contentDescription = this.$contentDescription;
        int iconResId = this.$iconResId;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips only when bits 0 and 1 read exactly 2 and the composer is skipping. For
                // example, changed 3 has the low bit set, fails the test and draws the icon.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-101986381, changed, -1, "com.norledex.composeui.components.ActionIcon.<anonymous> (Masthead.kt:433)");
                    }
                    Painter painter = PainterResources_androidKt.painterResource(iconResId, composer, 0);
                    // The color is read from BankingTheme with the current composer each time this
                    // branch composes; it is not held in a field.
                    long mastheadIcon = BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getMastheadIcon_0d7_KjU();
                    // The final mask 4 here differs from the 12 in the other branch, which
                    // supplies no theme color.
                    IconKt.Icon_ww6aTOc_3(painter, contentDescription, null, mastheadIcon, composer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(183432323, changed2, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ResendCodePopUp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ResendCodePopUp.kt:108)");
                    }
                    // The painter is resolved inline and passed to the Material 3 Icon, not the
                    // interop one used in mode 0.
                    androidx.compose.material3.IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(iconResId, composer2, 0), contentDescription, null, 0L, composer2, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
