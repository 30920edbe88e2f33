/*
 * Draws the back-arrow icon inside the masthead back button and, on first composition, launches a
 * remembered effect built with the held FocusRequester. invoke first checks whether Compose may
 * skip the body. Otherwise it remembers the effect block, starts it keyed on Unit, and renders the
 * icon with a tint chosen by a build check.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;
import com.norledex.composeui.components.brazeCards.ContentCardComponentKt;
import com.norledex.theme.BankingTheme;
import com.norledex.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    public final FocusRequester focusRequester;

    public BackButtonContent(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the whole body when the low two bits of the changed mask equal 2 and the composer
        // reports skipping. Mask 2 gives 2 & 3 = 2 and may skip; mask 3 gives 3 and the body runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-478106733, intValue, -1, "com.norledex.composeui.components.BackButton.<anonymous> (Masthead.kt:328)");
            }
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            // The effect block is built only when the slot holds the empty sentinel, so later
            // recompositions reuse it and keep the focusRequester from the first composition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MastheadKt$BackButton$1$1$1(this.focusRequester, null);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Keyed on the constant Unit, so the effect starts once when the icon enters
            // composition and is not restarted on recomposition.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_back_arrow, composer, 0);
            String contentDescription = StringResources_androidKt.stringResource(R.string.back, composer, 0);
            composer.startReplaceGroup(100938220);
            // Uses the brand colour when the ContentCardComponentKt check returns true, otherwise
            // the theme's masthead menu colour. The replace group around this choice must stay
            // paired.
            long tint = ContentCardComponentKt.isCibc(composer, 0) ? ColorKt.getBrand() : BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getMastheadMenu_0d7_KjU();
            composer.endReplaceGroup();
            IconKt.Icon_ww6aTOc_3(painter, contentDescription, null, tint, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
