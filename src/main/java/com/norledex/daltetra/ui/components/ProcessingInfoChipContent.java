/*
 * Shows an info chip with the fixed text "Processing", given a width from the theme spacing scale
 * and coloured with the theme's secondary text colour. INSTANCE has no fields, so the output
 * depends only on the theme values read through the composer.
 */
package com.norledex.daltetra.ui.components;

import ui.colors.ThemeColorsInterop;
import com.norledex.composeui.interop.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.theme.BankingTheme;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProcessingInfoChipContent implements Function2<Composer, Integer, Unit> {
    public static final ProcessingInfoChipContent INSTANCE = new ProcessingInfoChipContent();

    public ProcessingInfoChipContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i are 2 and the composer may skip, the chip is not rebuilt.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2129466321, i, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$InfoChipKt.lambda$-2129466321.<anonymous> (InfoChip.kt:75)");
            }
            // The width is the generic getSizeRef140 size applied to a fresh Modifier.Companion,
            // so no caller modifier reaches the chip. The text colour is read from BankingTheme on
            // each run.
            InfoChipKt.InfoChip_FNF3uiM(SizeKt.width_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef140_D9Ej5fM()), "Processing", ThemeColorsInterop.getTextSecondary_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable)), composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
