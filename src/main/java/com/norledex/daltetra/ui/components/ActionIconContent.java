/*
 * Draws one icon from a drawable resource id with a content description and tint fixed when this
 * object is built, as a composable body that Compose calls with a Composer and change flags. The
 * boxed invoke only unboxes the flag and forwards to the int overload, which either skips or
 * draws.
 */
package com.norledex.daltetra.ui.components;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionIconContent implements Function2<Composer, Integer, Unit> {
    public final int $iconRes;
    public final String $contentDescription;
    public final long $tint;

    public ActionIconContent(int i, String str, long j) {
        this.$iconRes = i;
        this.$contentDescription = str;
        this.$tint = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer allows skipping, the previous output
        // is kept; for example i = 2 gives 2 & 3 = 2 and skips, while i = 3 or i = 0 runs the
        // body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(596748278, i, -1, "com.norledex.daltetra.ui.components.ActionIcon.<anonymous> (ActionIcon.kt:38)");
            }
            // The resource id is turned into a painter through the composer on each run, and no
            // modifier is passed.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(this.$iconRes, composer, 0), this.$contentDescription, (Modifier) null, this.$tint, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
