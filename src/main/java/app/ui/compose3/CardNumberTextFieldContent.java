/*
 * Holds every argument of one card number text field call so that the field can be drawn again
 * later. Each time invoke runs with a new Composer, it passes the stored value, label, icons,
 * callbacks and flag words into CardNumberTextField. All fields are final and set once in the
 * constructor, so every redraw gets the same inputs as the first call.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardNumberTextFieldContent implements Function2 {
    /**
     * kind only picks a switch branch, and any value other than 0 goes to the default branch.
     */
    public final int kind;
    /**
     * changed and changed1 are the two flag words of the call being replayed; each is run through
     * updateChangedFlags before it is passed on.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed unchanged as the last argument of CardNumberTextField.
     */
    public final int defaultFlags;
    public final String accessibilityLabel;
    public final Painter endIcon;
    public final boolean enabled;
    public final Painter icon;
    public final boolean isError;
    public final String label;
    public final Modifier modifier;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final String supportingText;
    public final String value;

    /**
     * Parameters arrive in call order with kind last, but kind is stored first; the constructor
     * does no other work.
     */
    public CardNumberTextFieldContent(String value, String label, Modifier modifier, boolean enabled, Painter icon, boolean isError, Painter endIcon, String supportingText, String accessibilityLabel, Function0 onAction, Function1 onValueChange, int changed, int changed1, int defaultFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.isError = isError;
        this.endIcon = endIcon;
        this.supportingText = supportingText;
        this.accessibilityLabel = accessibilityLabel;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast happens before the switch, so an argument that is not a Composer fails with
        // ClassCastException whichever branch would run.
        Composer composer = (Composer) composerArg;
        // Both variants recompose the same composable.
        switch (this.kind) {
            case 0: {
                ((Integer) changedArg).intValue();
                // The low bit is set only in the first flag word before normalizing, so a stored
                // changed of 4 becomes updateChangedFlags(5), while changed1 is normalized as it
                // is.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardNumberTextFieldKt.CardNumberTextField(this.value, this.label, this.modifier, this.enabled, this.icon, this.isError, this.endIcon, this.supportingText, this.accessibilityLabel, this.onAction, this.onValueChange, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardNumberTextFieldKt.CardNumberTextField(this.value, this.label, this.modifier, this.enabled, this.icon, this.isError, this.endIcon, this.supportingText, this.accessibilityLabel, this.onAction, this.onValueChange, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
