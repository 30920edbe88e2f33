/*
 * Stores the arguments shared by seven composables that each take a modifier, a boolean, two
 * Function0 callbacks, a changed mask and a defaults mask. When invoked with a Composer, it
 * replays one of them. The variant fixed at construction picks the target: values 0 through 5
 * select specific composables, and any other value goes to the default branch. Every branch passes
 * the same stored arguments, so one class serves all seven targets.
 */
package app.vallatix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.activatecard.fragments.PayProOfferFragmentKt;
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.EvvaVelLoginCardDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginCardDialogLambda implements Function2 {
    /**
     * Selects the target composable in invoke. It is declared first but is the constructor's last
     * parameter.
     */
    public final int variant;
    public final Modifier modifier;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;
    public final int defaultsMask;

    /**
     * The argument order differs from the field order: variant comes after changed and
     * defaultsMask, so callers must pass it in that last position.
     */
    public LoginCardDialogLambda(Modifier modifier, boolean flag, Function0 firstAction, Function0 secondAction, int changed, int defaultsMask, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Casts composerArg to Composer only inside each branch. The Integer argument is unboxed and
     * ignored, and bit 0 of changed is forced on so the call recomposes.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // For example, variant 3 reaches LoginCardPreLockDialog and variant 5 reaches
        // LoginCardPreUnlockDialog. The switch is on a final field, so a given instance always
        // renders the same target.
        switch (this.variant) {
            case 0:
                ((Integer) flagsArg).intValue();
                // Only variant 0 calls a function outside the class used by the other six
                // branches.
                PayProOfferFragmentKt.PayProView(this.modifier, this.flag, this.firstAction, this.secondAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 1:
                ((Integer) flagsArg).intValue();
                EvvaVelLoginCardDialogsKt.LoginCardPreLockDialogContent(this.modifier, this.flag, this.firstAction, this.secondAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 2:
                ((Integer) flagsArg).intValue();
                EvvaVelLoginCardDialogsKt.LoginCardRestrictedUnlockDialog(this.modifier, this.flag, this.firstAction, this.secondAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 3:
                ((Integer) flagsArg).intValue();
                EvvaVelLoginCardDialogsKt.LoginCardPreLockDialog(this.modifier, this.flag, this.firstAction, this.secondAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 4:
                ((Integer) flagsArg).intValue();
                EvvaVelLoginCardDialogsKt.LoginCardPreLockContinueDialog(this.modifier, this.flag, this.firstAction, this.secondAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 5:
                ((Integer) flagsArg).intValue();
                EvvaVelLoginCardDialogsKt.LoginCardPreUnlockDialog(this.modifier, this.flag, this.firstAction, this.secondAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            default:
                ((Integer) flagsArg).intValue();
                // Catches every variant not matched above, including 6, any larger value and
                // negatives. An out-of-range variant therefore renders this dialog rather than
                // failing.
                EvvaVelLoginCardDialogsKt.LoginCardPreUnlockDialogContent(this.modifier, this.flag, this.firstAction, this.secondAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
        }
    }
}
