/*
 * Holds every argument of one ButtonIcon call so the call can be replayed later as a two-argument
 * function of a Composer and an Integer. invoke forwards the stored values unchanged and alters
 * only the changed flags.
 */
package app.compose.buttonicon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.button.ButtonIconKt;
import com.norledex.composeui.components.button.ColorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonIconLambda implements Function2 {
    public final Modifier modifier;
    public final boolean flag;
    public final Function0 onClick;
    public final String text;
    public final ColorType colorType;
    public final int iconId;
    public final int changed;
    public final int defaultsMask;

    /**
     * The parameters follow ButtonIcon's order minus the Composer, which arrives only when invoke
     * runs.
     */
    public ButtonIconLambda(Modifier modifier, boolean flag, Function0 onClick, String text, ColorType colorType, int iconId, int changed, int defaultsMask) {
        this.modifier = modifier;
        this.flag = flag;
        this.onClick = onClick;
        this.text = text;
        this.colorType = colorType;
        this.iconId = iconId;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The Integer argument is unboxed but its value is never used, so a second argument that
        // is not an Integer throws ClassCastException. Bit 0 is ORed into the stored mask before
        // it goes through updateChangedFlags.
        ButtonIconKt.ButtonIcon(this.modifier, this.flag, this.onClick, this.text, this.colorType, this.iconId, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
