/*
 * Stores the arguments of one password text field call and passes them into PasswordTextField each
 * time invoke is called with a Composer. This lets the field be drawn again with the same value,
 * label, visibility state and callbacks. It carries one flag word plus defaultFlags, whereas the
 * card number holder carries two flag words.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.login.PasswordTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordTextFieldContent implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaultFlags;
    public final boolean enabled;
    public final String label;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final boolean passwordVisible;
    public final Function0 onAction;
    public final String value;

    /**
     * kind is taken last, and its only use is to choose the switch branch in invoke.
     */
    public PasswordTextFieldContent(String value, String label, boolean passwordVisible, Modifier modifier, boolean enabled, Function0 onAction, Function1 onValueChange, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.label = label;
        this.passwordVisible = passwordVisible;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The Composer cast is repeated inside each branch, so a wrong argument type fails
                // before PasswordTextField is reached.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only the lowest bit is added to the stored flags, so changed 0 yields
                // updateChangedFlags(1); defaultFlags is passed through untouched.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasswordTextFieldKt.PasswordTextField(this.value, this.label, this.passwordVisible, this.modifier, this.enabled, this.onAction, this.onValueChange, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasswordTextFieldKt.PasswordTextField(this.value, this.label, this.passwordVisible, this.modifier, this.enabled, this.onAction, this.onValueChange, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
