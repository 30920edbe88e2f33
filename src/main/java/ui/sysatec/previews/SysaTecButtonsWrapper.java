/*
 * Stores the arguments of a paired primary and secondary button call so the composition runtime
 * can repeat it with the same inputs. invoke takes a Composer and an Integer. It forwards the
 * stored modifier, both states, both actions and adjusted flags to SysaTecButtonsKt.a when variant
 * is 0, or to SysaTecButtonsKt.b for any other value. Both targets receive the arguments in the
 * same order, so the only choice made here is which one is called. The fields are final, so an
 * instance always repeats one fixed call.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonState;
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SysaTecButtonsWrapper implements Function2 {
    public final int variant;
    public final Modifier $this_expandedScreen;
    public final ButtonState $primaryState;
    public final Function0 $primaryAction;
    public final ButtonState $secondaryState;
    public final Function0 $secondaryAction;
    public final int changedFlags;

    /**
     * The sixth argument, i, becomes changedFlags, and the last, i2, becomes variant, which
     * differs from the order of the fields.
     */
    public SysaTecButtonsWrapper(Modifier modifier, ButtonState buttonState, Function0 function0, ButtonState buttonState2, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.$this_expandedScreen = modifier;
        this.$primaryState = buttonState;
        this.$primaryAction = function0;
        this.$secondaryState = buttonState2;
        this.$secondaryAction = function02;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer p0 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier = this.$this_expandedScreen;
                ButtonState buttonState = this.$primaryState;
                Function0<Unit> function0 = this.$primaryAction;
                ButtonState buttonState2 = this.$secondaryState;
                Function0<Unit> function02 = this.$secondaryAction;
                // As in the default branch, the lowest flag bit is set before updateChangedFlags
                // runs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SysaTecButtonsKt.a(modifier, buttonState, function0, buttonState2, function02, p0, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer p02 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier2 = this.$this_expandedScreen;
                ButtonState buttonState3 = this.$primaryState;
                Function0<Unit> function03 = this.$primaryAction;
                ButtonState buttonState4 = this.$secondaryState;
                Function0<Unit> function04 = this.$secondaryAction;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SysaTecButtonsKt.b(modifier2, buttonState3, function03, buttonState4, function04, p02, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
