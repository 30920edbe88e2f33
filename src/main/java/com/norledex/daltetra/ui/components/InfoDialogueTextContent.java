/*
 * Renders an optional text button inside an info dialogue. When text is present it draws a
 * transparent Material button whose elevation comes from the theme's card spacing, labelled with
 * that text and running the captured click callback. When text is null nothing is emitted. Styling
 * is built the same way as in InfoDialogueActionButton, but the label lambda is remembered under a
 * different key.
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

public final class InfoDialogueTextContent implements Function2<Composer, Integer, Unit> {
    public final String $text;
    public final Function0<Unit> $onClick;

    public InfoDialogueTextContent(String str, Function0<Unit> function0) {
        this.$text = str;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits equal 2 and the composer allows skipping, in which
        // case the earlier output is kept.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1875941414, i, -1, "com.norledex.daltetra.ui.components.InfoDialogue.<anonymous> (InfoDialogue.kt:92)");
            }
            // Copies the field into a local so the same non-null value that passed the check is
            // the one given to the label.
            String str = this.$text;
            // With null text no button is composed, but tracing still ends below, so every
            // traceEventStart stays paired with traceEventEnd.
            if (str != null) {
                ButtonColors colors = Buttons.buttonColors_ro_MJ88(Colors.getTransparent_0d7_KjU(), 0L, 0L, 0L, composer, (ButtonDefaults.$stable << 12) | 6, 14);
                ButtonElevation elevation = Buttons.elevation_R_JCAzs(ThemeSpacingInterop.getNoElevation_D9Ej5fM(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getCard()), 0.0f, 0.0f, 0.0f, 0.0f, composer, ButtonDefaults.$stable << 15, 30);
                // The label lambda is remembered under its own key, which keeps it separate from
                // the action button's label.
                ButtonKt.Button(this.$onClick, null, false, null, elevation, null, null, colors, null, (Function3) ComposableLambdaKt.rememberComposableLambda(315440251, true, new ButtonLabelContent(str), composer, 54), composer, 805306368, 366);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
