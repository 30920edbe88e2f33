/*
 * Draws a white back icon and, when it first composes, launches a remembered effect built from the
 * focus requester. The effect object is created once per composition slot and reused after that.
 * LaunchedEffect is keyed on Unit, so the effect does not restart when this body recomposes. The
 * drawable comes from the caller, but the accessibility text is always the go-back string.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonIcon implements Function2 {
    public final int iconRes;
    /**
     * Passed to the effect only when the effect is first created; later calls reuse the remembered
     * effect.
     */
    public final FocusRequester focusRequester;

    public BackButtonIcon(int iconRes, FocusRequester focusRequester) {
        this.iconRes = iconRes;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer is skipping;
        // changed = 6 also qualifies, since 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1779455207, changed, -1, "com.norledex.composeui.components.BackButton.<anonymous> (CenterTopAppBar.kt:125)");
            }
            Unit unit = Unit.INSTANCE;
            // The replace group wraps only the remember lookup, so its slot is reused across
            // recompositions.
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The empty marker means the slot was never filled, so the effect is built on first
            // composition only.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new CenterTopAppBarKt$BackButton$1$1$1(this.focusRequester, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 effect = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // With a constant Unit key, the effect starts once when this body enters composition
            // and is cancelled when it leaves.
            EffectsKt.LaunchedEffect(unit, effect, composer, 6);
            // A null modifier leaves the icon at its default layout.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_button_go_back, composer, 0), null, Colors.getWhite_0d7_KjU(), composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
