/*
 * Renders the action button of an info dialogue: a flat Material button with a transparent
 * background, whose label shows the captured text and whose click runs the captured callback.
 * Colors and elevation are rebuilt on each run. The elevation comes from the theme's card spacing
 * through getNoElevation_D9Ej5fM, and both are handed to ButtonKt.Button together with a
 * remembered label lambda built from ButtonLabelContent.
 */
package com.norledex.daltetra.ui.components;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Buttons;
import com.norledex.composeui.interop.Colors;
import com.norledex.theme.ThemeKt;
import ui.colors.ThemeSpacingInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InfoDialogueActionButton implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $onActionClick;
    public final String $actionText;

    /**
     * The constructor takes the text first and the callback second, the reverse of the field
     * order, so callers must pass them in this order.
     */
    public InfoDialogueActionButton(String str, Function0<Unit> function0) {
        this.$onActionClick = function0;
        this.$actionText = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips to the group end only when the low two bits equal 2 and the composer permits
        // skipping; any other mask redraws the button.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(372843108, i, -1, "com.norledex.daltetra.ui.components.InfoDialogue.<anonymous> (InfoDialogue.kt:76)");
            }
            ButtonColors colors = Buttons.buttonColors_ro_MJ88(Colors.getTransparent_0d7_KjU(), 0L, 0L, 0L, composer, (ButtonDefaults.$stable << 12) | 6, 14);
            // The elevation is built from the spacing read through MaterialTheme.INSTANCE, so it
            // follows the active theme rather than a fixed value.
            ButtonElevation elevation = Buttons.elevation_R_JCAzs(ThemeSpacingInterop.getNoElevation_D9Ej5fM(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getCard()), 0.0f, 0.0f, 0.0f, 0.0f, composer, ButtonDefaults.$stable << 15, 30);
            // rememberComposableLambda keeps the label lambda under its key across recompositions
            // and updates its block, so a new actionText reaches the existing label instead of
            // replacing the button content.
            ButtonKt.Button(this.$onActionClick, null, false, null, elevation, null, null, colors, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1116243060, true, new ButtonLabelContent(this.$actionText), composer, 54), composer, 805306368, 366);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
