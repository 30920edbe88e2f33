/*
 * Replays one of three composables with captured arguments: two dialog-button layouts that take
 * two ints and two callbacks, or a step indicator that takes a string, two ints and a window size.
 * Both field pairs are shared across the cases, and kind tells invoke how to cast the Object
 * fields back. Each constructor fixes which case applies, so the stored kind and the stored
 * argument types stay in step.
 */
package priteren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.managedebitcard.ui.components.PriteRenComponentsKt;
import com.norledex.edesauthmobile.theme.WindowSize;
import com.norledex.edesauthmobile.ui.views.components.StepIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriteRenButtonsLambda implements Function2 {
    // 0: expanded dialog buttons, 1: regular dialog buttons, otherwise step indicator
    public final int kind;

    public final Modifier modifier;

    /**
     * Passed as the first and second int argument of whichever composable kind selects.
     */
    public final int firstValue;
    public final int secondValue;

    /**
     * Typed Object so one pair can hold either two Function0 callbacks or a String and a
     * WindowSize; invoke casts them back by kind.
     */
    public final Object firstArgument;
    public final Object secondArgument;

    public final int changed;
    public final int defaults;

    /**
     * Meant for kind 0 or 1; any other kind sends invoke to the StepIndicator branch, whose String
     * cast throws on a non-null Function0.
     */
    public PriteRenButtonsLambda(Modifier modifier, int firstValue, int secondValue, Function0 firstAction, Function0 secondAction, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstArgument = firstAction;
        this.secondArgument = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    public PriteRenButtonsLambda(String text, Modifier modifier, int firstValue, int secondValue, WindowSize windowSize, int changed, int defaults) {
        // Fixed at 2, so invoke always takes the default branch and the String and WindowSize
        // casts match what was stored here.
        this.kind = 2;
        this.firstArgument = text;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.secondArgument = windowSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both dialog branches pass identical arguments in identical order; only the
                // called composable differs.
                PriteRenComponentsKt.DebitExpandedDialogButtons(this.modifier, this.firstValue, this.secondValue, (Function0) this.firstArgument, (Function0) this.secondArgument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PriteRenComponentsKt.DebitRegularDialogButtons(this.modifier, this.firstValue, this.secondValue, (Function0) this.firstArgument, (Function0) this.secondArgument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The text comes first here, unlike the dialog calls, where the modifier leads.
                StepIndicatorKt.StepIndicator((String) this.firstArgument, this.modifier, this.firstValue, this.secondValue, (WindowSize) this.secondArgument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
