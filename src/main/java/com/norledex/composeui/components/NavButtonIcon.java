/*
 * Draws the white hamburger icon with the drawer-open description and, on first composition,
 * launches a remembered effect built from the focus requester. It follows the same steps as the
 * back icon. It checks whether to skip, creates the effect once inside a replace group, and
 * launches it through a LaunchedEffect keyed on Unit. Last, it draws the icon, wrapped in trace
 * events when tracing is on.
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

public final class NavButtonIcon implements Function2 {
    /**
     * Captured only when the effect is first created; a different requester passed later does not
     * reach the running effect.
     */
    public final FocusRequester focusRequester;

    public NavButtonIcon(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips when changed & 3 is 2 and the composer is skipping; for example, changed = 6 also
        // gives 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1356087476, changed, -1, "com.norledex.composeui.components.NavButton.<anonymous> (CenterTopAppBar.kt:101)");
            }
            Unit unit = Unit.INSTANCE;
            // The remember lookup sits in its own group, so the stored effect survives
            // recompositions of this body.
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The empty marker means the slot was never filled, so the effect is built on first
            // composition only.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new CenterTopAppBarKt$NavButton$2$1$1(this.focusRequester, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 effect = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // Keyed on Unit, the effect does not restart when this body recomposes.
            EffectsKt.LaunchedEffect(unit, effect, composer, 6);
            // The resource ids here are fixed, so every instance shows the same icon and label.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_hamburger, composer, 0), StringResources_androidKt.stringResource(R.string.drawer_open, composer, 0), null, Colors.getWhite_0d7_KjU(), composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
