/*
 * Draws the hamburger icon inside the masthead menu button and, once per entry into composition,
 * runs a remembered effect built with the held FocusRequester. It follows the same skip check,
 * remember and LaunchedEffect sequence as the back button content, but always tints with the
 * theme's masthead menu colour.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HamburgerMenuButtonContent implements Function2 {
    public final FocusRequester focusRequester;

    public HamburgerMenuButtonContent(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the changed mask's low two bits are 2 and the composer is
        // skipping. For mask 0 the check gives 0, so the icon is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1099687986, intValue, -1, "com.norledex.composeui.components.HamburgerMenuButton.<anonymous> (Masthead.kt:300)");
            }
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            // Created once and cached in the composition slot, so the effect block keeps the
            // FocusRequester given on first composition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MastheadKt$HamburgerMenuButton$2$1$1(this.focusRequester, null);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // A constant Unit key keeps the effect from restarting when this content recomposes.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_hamburger_icon, composer, 0), StringResources_androidKt.stringResource(R.string.drawer_open, composer, 0), null, BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getMastheadMenu_0d7_KjU(), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
