/*
 * Draws the brand-coloured button of the unlock-success dialog, whose click goes through a handler
 * built from $onContinue and whose label comes from CloseButtonLambda. The handler is remembered
 * for each $onContinue, the width comes from the captured fraction and the spacing comes from the
 * theme.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import com.norledex.composeui.interop.Buttons;
import com.norledex.composeui.interop.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.norledex.theme.ColorKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UnlockSuccessButton implements Function2 {
    public final Function0 $onContinue;
    /**
     * Fraction passed to fillMaxWidth; for example, 0.5f makes the button half the width available
     * from its parent.
     */
    public final float $width;

    /**
     * The width comes first here, although the fields list the callback first.
     */
    public UnlockSuccessButton(float f11, Function0 function0) {
        this.$onContinue = function0;
        this.$width = f11;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Same skip rule as other composable bodies: when the low two bits equal 2 and the
        // composer allows skipping, the button is left as last drawn.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1341456504, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.dialogs.EvvaVelUnlockSuccessfulDialog.<anonymous> (EvvaVelUnlockDialogs.kt:49)");
            }
            // The click handler is rebuilt only when $onContinue differs from the previous pass or
            // nothing is stored yet (the Empty sentinel); otherwise the stored instance is reused,
            // so the Button does not receive a new onClick on every recomposition.
            composer2.startReplaceGroup(5004770);
            boolean changed = composer2.changed(this.$onContinue);
            Function0 function0 = this.$onContinue;
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new com.norledex.accountstiers.ui.landing.ClickDispatchLambda(function0, 24);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer2.endReplaceGroup();
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, this.$width);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i11 = MaterialTheme.$stable;
            // The card horizontal padding is read twice and passed as the second and fourth
            // padding values, with the error-dialog padding and the big-text padding in between
            // and last.
            float horizontalPadding = ThemeKt.getSpacing(materialTheme, composer2, i11).getCard().getCardHorizontalPadding_D9Ej5fM();
            float horizontalPadding2 = ThemeKt.getSpacing(materialTheme, composer2, i11).getCard().getCardHorizontalPadding_D9Ej5fM();
            // The row content is an untracked composable lambda that delegates to
            // CloseButtonLambda with changed flags of 0.
            ButtonKt.Button(onClick, PaddingKt.padding_qDBjuR0(fillMaxWidth, horizontalPadding, ThemeKt.getSpacing(materialTheme, composer2, i11).getPadding().getErrorDialogPadding_D9Ej5fM(), horizontalPadding2, ThemeKt.getSpacing(materialTheme, composer2, i11).getPadding().getBigTextLeftPadding_D9Ej5fM()), false, null, null, null, null, Buttons.buttonColors_ro_MJ88(ColorKt.getBrand(), 0L, 0L, 0L, composer2, ButtonDefaults.$stable << 12, 14), null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1905145208, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer3, changedFlags) -> {
                CloseButtonLambda.INSTANCE.invoke(scope, composer3, 0);
                return Unit.INSTANCE;
            }), composer2, 805306368, 380);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
