/*
 * Draws the smart-search icon with its fixed description, tinted with the caller's color and sized
 * from the theme spacing. It follows the same pattern as the other icons: it skips when the
 * changed mask and the composer allow it, and otherwise draws, wrapped in trace events when
 * tracing is on.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.SizeKt;
import com.norledex.composeui.interop.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmartSearchButtonIcon implements Function2 {
    /**
     * Packed color value, passed to the icon unchanged.
     */
    public final long tint;

    public SmartSearchButtonIcon(long tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 2 and a skipping composer the earlier icon stays; other values in the low
        // two bits redraw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1328636373, changed, -1, "com.norledex.composeui.components.SmartSearchButton.<anonymous> (CenterTopAppBar.kt:195)");
            }
            // The size uses the theme's big-text top padding, the same value the live chat icon
            // uses, so both follow one theme setting.
            Modifier sizedModifier = SizeKt.size_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getPadding().getBigTextTopPadding_D9Ej5fM());
            // Only the tint differs from the live chat icon's fixed white; the drawable and label
            // are fixed here.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_smart_search, composer, 0), StringResources_androidKt.stringResource(R.string.menu_smart_search, composer, 0), sizedModifier, this.tint, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
