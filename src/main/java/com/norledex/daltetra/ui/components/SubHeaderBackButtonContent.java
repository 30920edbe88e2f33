/*
 * Draws a back-arrow icon for a sub-header. On entering composition it also launches an effect
 * block that receives the captured FocusRequester. The block is stored in a composer slot and
 * started through LaunchedEffect, and the icon is tinted with the theme's on-surface-variant
 * colour on every run.
 */
package com.norledex.daltetra.ui.components;

import ui.colors.ThemeColorsInterop;
import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.daltetra.R;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubHeaderBackButtonContent implements Function2<Composer, Integer, Unit> {
    public final String $contentDescription;
    public final FocusRequester $focusRequester;

    public SubHeaderBackButtonContent(String str, FocusRequester focusRequester) {
        this.$contentDescription = str;
        this.$focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body, including the effect setup, is skipped when the low two bits of i are 2 and
        // the composer may skip.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1192438733, i, -1, "com.norledex.daltetra.ui.components.SubHeaderBackButton.<anonymous> (SubMasthead.kt:116)");
            }
            // the effect block is remembered so the launched effect keeps the same instance
            composer.startReplaceGroup(5004770);
            Object effect = composer.rememberedValue();
            if (effect == Composer.Companion.getEmpty()) {
                // The block captures the FocusRequester present at first composition. A different
                // requester passed on a later run is not picked up, because the stored block is
                // reused.
                effect = new SubMastheadKt$SubHeaderBackButton$2$1$1(this.$focusRequester, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            // The key Unit.INSTANCE never changes. The effect therefore starts once when this
            // content enters composition and is not restarted by recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 6);
            // The icon uses the ic_arrow_back drawable, the captured description and no modifier.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer, 0), this.$contentDescription, (Modifier) null, ThemeColorsInterop.getOnSurfaceVariant_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable)), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
