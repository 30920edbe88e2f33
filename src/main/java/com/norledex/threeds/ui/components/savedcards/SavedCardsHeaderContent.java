/*
 * Draws the ic_edit_3ds drawable as an icon whose content description is the text given to the
 * constructor. When it is called with a composer and changed flags, it either skips its group or
 * does the drawing work. That work loads the drawable, reads the theme spacing for the padding,
 * and passes both, with an unspecified colour, to the icon.
 */
package com.norledex.threeds.ui.components.savedcards;

import androidx.compose.material.MaterialTheme;
import com.norledex.composeui.interop.PaddingKt;
import com.norledex.composeui.interop.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavedCardsHeaderContent implements Function2 {
    /**
     * Passed as the icon's second argument on every render; the class keeps no other state.
     */
    public final String headerText;

    public SavedCardsHeaderContent(String headerText) {
        this.headerText = headerText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The icon is skipped only when the low two bits of the flags equal 2 and the composer
        // permits it; a value of 0 or 1 rebuilds it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1610552999, intValue, -1, "com.norledex.threeds.ui.components.savedcards.SavedCardsHeaderView.<anonymous>.<anonymous> (SavedCardsItem.kt:53)");
            }
            // painterResource resolves the drawable through the composer, so it has to run inside
            // composition, as it does here.
            Painter painter = PainterResources_androidKt.painterResource(com.norledex.threeds.R.drawable.ic_edit_3ds, composer, 0);
            // The unspecified colour is carried as a long, the form the icon call takes for its
            // colour argument.
            long unspecified_0d7_KjU = Colors.getUnspecified_0d7_KjU();
            Modifier.Companion companion = Modifier.Companion;
            // The modifier pads the base modifier horizontally by the theme's 16dp spacing;
            // 3072 is the changed mask passed to the icon.
            IconKt.Icon_ww6aTOc_3(painter, this.headerText, PaddingKt.padding_VpY3zN4(companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef16_D9Ej5fM(), 0.0f), unspecified_0d7_KjU, composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
