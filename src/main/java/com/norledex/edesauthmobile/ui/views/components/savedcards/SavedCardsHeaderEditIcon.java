/*
 * Draws the pencil icon for the saved-cards header. Compose calls the generic invoke, which casts
 * the composer and unboxes the change mask, then passes them to the typed invoke. That method
 * skips when nothing changed. Otherwise it loads the ic_edit drawable, tints it with the theme's
 * primary brand color, pads it by the theme's 4Xs spacing, and hands it to Icon with the stored
 * description. The description string, fixed at construction, is the only state.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import com.norledex.composeui.interop.PaddingKt;
import com.norledex.composeui.interop.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.colors.ThemeColorsInterop;
import ui.colors.ThemeSpacingInterop;

/* compiled from: SavedCardsItem.kt */
public final class SavedCardsHeaderEditIcon implements Function2 {
    /**
     * Accessibility label given to Icon on every composition. It is final, so it stays the same
     * for the life of this object.
     */
    public final String changeCardContentDescription;

    public SavedCardsHeaderEditIcon(String changeCardContentDescription) {
        this.changeCardContentDescription = changeCardContentDescription;
    }

    public void invoke(Composer composer, int composable) {
        // The body runs unless the change mask's low two bits equal 2 and the composer allows
        // skipping. In that case skipToGroupEnd keeps the icon drawn last time.
        if ((3 & composable) != 2 || !composer.getSkipping()) {
            // Start and end of the trace both check isTraceInProgress, so an event is recorded
            // only while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1206176093, composable, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardsHeaderView.<anonymous>.<anonymous>.<anonymous> (SavedCardsItem.kt:161)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_edit, composer, 0);
            EdesTheme edesTheme = EdesTheme.INSTANCE;
            long primaryBrand_0d7_KjU = ThemeColorsInterop.getPrimaryBrand_0d7_KjU(edesTheme.getColors(composer, 6));
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, ThemeSpacingInterop.getPadding4Xs_D9Ej5fM(edesTheme.getSpacing(composer, 6)));
            IconKt.Icon_ww6aTOc_3(painterResource, this.changeCardContentDescription, modifier, primaryBrand_0d7_KjU, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Entry point used through Function2. A first argument that is not a Composer, or a second
     * that is not a Number, throws ClassCastException. The call always returns Unit.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
