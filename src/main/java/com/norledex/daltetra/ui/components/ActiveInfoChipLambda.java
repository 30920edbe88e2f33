/*
 * Renders a fixed info chip labelled "Active" as a composable body that takes a Composer and a
 * change mask. It reads the chip width from the theme's spacing scale and the text colour from the
 * banking theme's on-success colour, then passes both to InfoChip.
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

public final class ActiveInfoChipLambda implements Function2 {
    /**
     * One shared instance is enough because the body captures no state, so every call site can
     * reuse it.
     */
    public static final ActiveInfoChipLambda INSTANCE = new ActiveInfoChipLambda();

    public ActiveInfoChipLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of the mask equal 2 and the composer
        // reports that it may skip; any other mask recomposes.
        if ((($changed & 3) == 2 && $composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1231921948, $changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$InfoChipKt.lambda$1231921948.<anonymous> (InfoChip.kt:62)");
            }
            Modifier width = SizeKt.width_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getGeneric().getSizeRef140_D9Ej5fM());
            long color = ThemeColorsInterop.getOnSuccess_0d7_KjU(BankingTheme.INSTANCE.getColors($composer, BankingTheme.$stable));
            InfoChipKt.InfoChip_FNF3uiM(width, "Active", color, $composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reuses the content emitted earlier for this group instead of running the body again.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
