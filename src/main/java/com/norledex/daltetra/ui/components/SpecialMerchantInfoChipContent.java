/*
 * Shows an info chip with the fixed text "SPECIAL MERCHANT PRICING", given a width from the theme
 * spacing scale and coloured dark blue. INSTANCE carries no fields, so only the theme spacing read
 * through the composer varies between runs.
 */
package com.norledex.daltetra.ui.components;

import com.norledex.composeui.interop.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.theme.ColorKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpecialMerchantInfoChipContent implements Function2<Composer, Integer, Unit> {
    public static final SpecialMerchantInfoChipContent INSTANCE = new SpecialMerchantInfoChipContent();

    public SpecialMerchantInfoChipContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Low bits of i equal to 2, with a composer that may skip, keep the previous chip.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-903342587, i, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$InfoChipKt.lambda$-903342587.<anonymous> (InfoChip.kt:49)");
            }
            // The width is the generic getSizeRef260 size on a fresh Modifier.Companion. The
            // colour is the fixed ColorKt.getDarkBlue() rather than a theme lookup.
            InfoChipKt.InfoChip_FNF3uiM(SizeKt.width_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef260_D9Ej5fM()), "SPECIAL MERCHANT PRICING", ColorKt.getDarkBlue(), composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
