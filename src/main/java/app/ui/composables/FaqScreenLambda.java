/*
 * Replays an earlier FaqStepContent call with the same stored arguments and change flags, using
 * whichever composer the runtime passes in.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.password.data.model.FaqSteps;
import com.norledex.password.ui.screens.ResetPasswordFaqScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaqScreenLambda implements Function2 {
    public final Modifier.Companion modifier;
    public final boolean expanded;
    public final FaqSteps faqSteps;
    public final boolean showDivider;
    public final boolean isLastStep;
    /**
     * These are the change flags of the call being replayed, not the flags of the replay itself.
     */
    public final int changed;

    public FaqScreenLambda(Modifier.Companion modifier, boolean expanded, FaqSteps faqSteps, boolean showDivider, boolean isLastStep, int changed) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.faqSteps = faqSteps;
        this.showDivider = showDivider;
        this.isLastStep = isLastStep;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest flag bit, which the Compose runtime treats as a forced update.
        // updateChangedFlags then adjusts the stored flags so they can be reused on this call.
        ResetPasswordFaqScreenKt.FaqStepContent(this.modifier, this.expanded, this.faqSteps, this.showDivider, this.isLastStep, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
