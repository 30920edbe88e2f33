/*
 * Draws one Material button for an error dialog inside Compose, using the Composer and change
 * flags it is handed. When the inputs are unchanged and skipping is allowed, it does nothing.
 * Otherwise it builds the button's elevation from the theme spacing's card value. It sets colours
 * with a transparent background and a secondary surface text colour. The stored click callback and
 * a remembered text lambda go to ButtonKt.Button.
 */
package com.norledex.composeui.components;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Buttons;
import com.norledex.composeui.interop.Colors;

import com.norledex.theme.ColorKt;
import com.norledex.theme.ThemeKt;
import ui.colors.ThemeSpacingInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ErrorDialogButtonLambda implements Function2 {
    public final Function0 onClick;
    public final String text;

    public ErrorDialogButtonLambda(String text, Function0 onClick) {
        this.onClick = onClick;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // A value of 2 in the low two bits of the change flags means nothing changed. Only then,
        // and only if the composer may skip, is the group skipped, so a flag of 2 with skipping
        // true draws nothing.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit under the same check, so each started trace event is closed
            // at the end of the branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-211968257, intValue, -1, "com.norledex.composeui.components.ErrorDialogComponent.<anonymous> (ErrorDialogComponent.kt:38)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i = MaterialTheme.$stable;
            // Default and pressed elevation read the same card spacing, so the button keeps one
            // elevation whether or not it is pressed.
            float defaultElevation = ThemeSpacingInterop.getNoElevation_D9Ej5fM(ThemeKt.getSpacing(materialTheme, composer, i).getCard());
            float pressedElevation = ThemeSpacingInterop.getNoElevation_D9Ej5fM(ThemeKt.getSpacing(materialTheme, composer, i).getCard());
            int defaultsStable = ButtonDefaults.$stable;
            ButtonElevation elevation = Buttons.elevation_R_JCAzs(defaultElevation, pressedElevation, 0.0f, 0.0f, 0.0f, composer, defaultsStable << 15, 28);
            ButtonColors colors = Buttons.buttonColors_ro_MJ88(Colors.getTransparent_0d7_KjU(), ColorKt.getSecureSysLightColorSurfaceTextSecondary(), 0L, 0L, composer, defaultsStable << 12 | 6, 12);
            // The content lambda is remembered under a fixed key, so recompositions reuse it
            // instead of building a new ErrorDialogButtonText each time.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1253178641, true, new ErrorDialogButtonText(this.text), composer, 54);
            // The click callback given to the constructor is passed through unchanged, so pressing
            // the button calls it directly.
            ButtonKt.Button(this.onClick, null, false, null, elevation, null, null, colors, null, (Function3) content, composer, 805306368, 366);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
