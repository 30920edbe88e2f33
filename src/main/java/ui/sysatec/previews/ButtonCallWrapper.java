/*
 * Stores one set of button arguments and replays them through the Function2 shape that the Compose
 * runtime calls with a composer and a changed value, so a button composable can be run again with
 * the same inputs. The constructor captures the modifier, state, click handler, changed flags and
 * default mask, plus an int that picks the target. invoke passes them to PrimaryButton when that
 * int is 0, and to SecondaryButton for any other value. All fields are final, so repeated calls
 * forward identical arguments.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonCallWrapper implements Function2 {
    /**
     * Selects the callee in invoke: 0 gives PrimaryButton, and any other value, including
     * negatives, gives SecondaryButton.
     */
    public final int variant;
    public final Modifier $modifier;
    public final ButtonState $state;
    public final Function0 $onClick;
    public final int changedFlags;
    public final int defaults;

    public ButtonCallWrapper(Modifier modifier, ButtonState buttonState, Function0 onClick, int changedFlags, int defaults, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$state = buttonState;
        this.$onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The changed argument is only cast and unboxed, so a non-Integer throws
                // ClassCastException; its value is then dropped in favour of the stored
                // changedFlags.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Modifier modifier = this.$modifier;
                ButtonState buttonState = this.$state;
                Function0<Unit> function0 = this.$onClick;
                // ORing in 1 sets the lowest changed bit before updateChangedFlags adjusts the
                // flags for the callee; stored flags of 6 go in as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i = this.defaults;
                PrimaryButtonKt.PrimaryButton(modifier, buttonState, function0, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Modifier modifier2 = this.$modifier;
                ButtonState buttonState2 = this.$state;
                Function0<Unit> function02 = this.$onClick;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i2 = this.defaults;
                // Same argument order as the PrimaryButton branch, so one stored set of values
                // serves both button kinds.
                SecondaryButtonKt.SecondaryButton(modifier2, buttonState2, function02, composer2, updateChangedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
