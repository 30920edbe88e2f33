/*
 * Wraps one of three dialogue composables as a two-argument Compose function, so a confirm
 * callback, a cancel callback and recompose flags can be stored and the chosen dialogue drawn
 * later. The constructor fixes which dialogue is shown; each invoke call re-runs it with the
 * composer it receives.
 */
package app.composeui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.composeui.dialogue.ExitAppDialogueKt;
import com.norledex.edesauthmobile.ui.views.components.otvc.CancelOtvcKt;
import com.norledex.transferfunds.ui.screen.TransferConfirmationBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogueComposable implements Function2 {
    public final int flags;
    public final int mode;
    public final Function0 onCancel;
    public final Function0 onConfirm;

    public DialogueComposable(Function0 onConfirm, Function0 onCancel, int flags, int mode) {
        this.mode = mode;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Mode 0 shows the exit-app dialogue, 1 shows the cancel popup, and any other value,
        // negative ones included, falls through to the transfer confirmation layout.
        int i = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // Each branch passes the stored flags with their lowest bit set through
                // updateChangedFlags; the changed value passed to invoke is unboxed but does not
                // feed into this.
                ExitAppDialogueKt.ExitAppDialogue(this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                CancelOtvcKt.CancelOtvcPopup(this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                TransferConfirmationBottomSheetKt.TransferConfirmationLayout(this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
