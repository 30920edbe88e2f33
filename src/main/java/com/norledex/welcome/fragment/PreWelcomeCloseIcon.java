/*
 * Composable lambda that draws one dismiss icon in a colour fixed when it is built. The Compose
 * runtime calls invoke with a Composer and a change mask, and it either skips or emits the icon.
 */
package com.norledex.welcome.fragment;

import com.norledex.composeui.interop.SizeKt;
import com.norledex.composeui.interop.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreWelcomeCloseIcon implements Function2 {
    /**
     * Colour handed to the icon on every composition, stored as the packed long that Compose uses
     * for colour values.
     */
    public final long tint;

    public PreWelcomeCloseIcon(long tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When the low two bits equal 2, nothing changed, so if the composer allows skipping the
        // earlier output is kept and no icon is emitted again.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-253920866, changedFlags, -1, "com.norledex.welcome.fragment.PreWelcomeScreen.<anonymous>.<anonymous>.<anonymous> (PreWelcomeFragment.kt:253)");
            }
            // The icon is sized by the theme's generic SizeRef24 spacing value, and its content
            // description comes from a string resource so accessibility services can announce it.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.norledex.welcome.R.drawable.ic_dismiss_icon, composer, 0), StringResources_androidKt.stringResource(com.norledex.welcome.R.string.accessibility_button_close, composer, 0), SizeKt.size_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef24_D9Ej5fM()), this.tint, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
