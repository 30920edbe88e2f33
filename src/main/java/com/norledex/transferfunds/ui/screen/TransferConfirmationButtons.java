/*
 * Stacks two buttons separated by a themed spacer: the first is labelled R.string.cancel and runs
 * onCancelClick, the second is labelled R.string.label_contine and runs onContinueClick. Each
 * callback is wrapped in an ActionInvoker kept in its own replace group and rebuilt only when the
 * incoming callback changes, so both buttons keep a stable action across recompositions.
 */
package com.norledex.transferfunds.ui.screen;

import com.norledex.composeui.interop.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.button.ButtonPrimaryKt;
import com.norledex.composeui.components.button.ButtonSecondaryKt;
import com.norledex.more.ui.views.ActionInvoker;
import com.norledex.theme.ThemeKt;
import com.norledex.transferfunds.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferConfirmationButtons implements Function2 {
    /**
     * Both callbacks are set once; only a new instance holding different callbacks causes new
     * wrappers on the next composition.
     */
    public final Function0 onCancelClick;
    public final Function0 onContinueClick;

    public TransferConfirmationButtons(Function0 onCancelClick, Function0 onContinueClick) {
        this.onCancelClick = onCancelClick;
        this.onContinueClick = onContinueClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        if (((changedFlags & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1731856595, changedFlags, -1, "com.norledex.transferfunds.ui.screen.TransferConfirmationLayout.<anonymous>.<anonymous> (TransferConfirmationBottomSheet.kt:92)");
            }
            String cancelLabel = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
            composer.startReplaceGroup(5004770);
            Function0 onCancel = this.onCancelClick;
            // changed compares the callback with the one recorded on the previous pass; on the
            // first pass the slot is empty, so either condition builds the wrapper.
            boolean cancelChanged = composer.changed(onCancel);
            Object cancelValue = composer.rememberedValue();
            // Example: the first composition finds Empty and stores a new wrapper, a later pass
            // with the same onCancel reuses it, and a pass with a different lambda replaces it.
            if (cancelChanged || cancelValue == Composer.Companion.getEmpty()) {
                Function0 action = new ActionInvoker(onCancel, 3);
                composer.updateRememberedValue(action);
                cancelValue = action;
            }
            Function0 cancelAction = (Function0) cancelValue;
            composer.endReplaceGroup();
            // The cancel label is drawn through ButtonPrimary with the cached wrapper rather than
            // the raw callback.
            ButtonPrimaryKt.ButtonPrimary(null, cancelLabel, 0.0f, false, cancelAction, composer, 0, 13);
            // The gap height is read from the theme's spacing scale, so it follows the current
            // MaterialTheme.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef15_D9Ej5fM()), composer, 0);
            String continueLabel = StringResources_androidKt.stringResource(R.string.label_contine, composer, 0);
            composer.startReplaceGroup(5004770);
            Function0 onContinue = this.onContinueClick;
            boolean continueChanged = composer.changed(onContinue);
            Object continueValue = composer.rememberedValue();
            // Same remember rule as the cancel branch, in a separate replace group so its slot
            // stays apart from the cancel wrapper's.
            if (continueChanged || continueValue == Composer.Companion.getEmpty()) {
                Function0 action = new ActionInvoker(onContinue, 4);
                composer.updateRememberedValue(action);
                continueValue = action;
            }
            composer.endReplaceGroup();
            // The continue label is drawn through ButtonSecondary with its cached wrapper.
            ButtonSecondaryKt.ButtonSecondary(null, continueLabel, 0.0f, false, (Function0) continueValue, composer, 0, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
