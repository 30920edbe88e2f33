/*
 * Draws the ic_info drawable with a caller-supplied content description and the unspecified colour
 * as tint. The description is the only captured value; the drawable and tint are fixed in the
 * body.
 */
package com.norledex.daltetra.ui.components;

import com.norledex.composeui.interop.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.daltetra.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoIconContent implements Function2<Composer, Integer, Unit> {
    public final String $description;

    public InfoIconContent(String str) {
        this.$description = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Low bits of i equal to 2, with a composer that may skip, keep the previous icon.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-676939050, i, -1, "com.norledex.daltetra.ui.components.DetailRowWithTitleSubtitleValueIcon.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailRowWithTitleSubtitleValueIcon.kt:92)");
            }
            // The tint passed is Colors.getUnspecified_0d7_KjU(), not a theme colour, and no
            // modifier is passed.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_info, composer, 0), this.$description, (Modifier) null, Colors.getUnspecified_0d7_KjU(), composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
