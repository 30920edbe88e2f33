/*
 * Draws the OK button of the error popup: a transparent Material button labelled with the
 * localized ok string, using the theme's no-padding spacing value as its elevation. The click
 * callback is wrapped in a ClickForwarder that is remembered in the composition and rebuilt only
 * when the callback changes. The button then receives that wrapper, the computed elevation and
 * colors, and the text content.
 */
package com.norledex.composeui.components;

import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;
import com.norledex.composeui.interop.Buttons;
import com.norledex.composeui.interop.Colors;

import com.norledex.billpayment.ui.views.screens.payabill.ClickForwarder;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorPopupButtonLambda implements Function2 {
    public final Function0 onClick;

    public ErrorPopupButtonLambda(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1820054921, intValue, -1, "com.norledex.composeui.components.ErrorPopupDialog.<anonymous> (ErrorPopupDialog.kt:35)");
            }
            Function0 function0 = this.onClick;
            // The replace group brackets the remembered slot so that its position in the
            // composition stays stable. It must be closed by endReplaceGroup before any further
            // composable calls.
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilds the wrapper when the composer reports a new callback, or when the slot is
            // still empty on first composition. For example, recomposing with the same onClick
            // instance leaves changed false and reuses the stored wrapper, while passing a new
            // lambda creates and stores a fresh one.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickForwarder(function0, 16);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 clickHandler = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Both elevations come from the theme's no-padding spacing value, read through the
            // composer so they follow the current theme spacing.
            float noPadding = ThemeKt.getSpacing(materialTheme, composer, themeStable).getPadding().getNoPadding_D9Ej5fM();
            float noPadding1 = ThemeKt.getSpacing(materialTheme, composer, themeStable).getPadding().getNoPadding_D9Ej5fM();
            int defaultsStable = ButtonDefaults.$stable;
            // The label content is a new ErrorDialogButtonText built from the ok string resource.
            // It is passed directly rather than through rememberComposableLambda, as the dialog
            // button does.
            ButtonKt.Button(clickHandler, null, false, null, Buttons.elevation_R_JCAzs(noPadding, noPadding1, 0.0f, 0.0f, 0.0f, composer, defaultsStable << 15, 28), null, null, Buttons.buttonColors_ro_MJ88(Colors.getTransparent_0d7_KjU(), 0L, 0L, 0L, composer, defaultsStable << 12 | 6, 14), null, new ErrorDialogButtonText(StringResources_androidKt.stringResource(R.string.ok, composer, 0)), composer, 805306368, 366);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
