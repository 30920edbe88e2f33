/*
 * Re-runs SignOnTextField_H6W3NIw with the exact arguments of an earlier call. The constructor
 * captures every field parameter plus the two changed-flag words and the default mask. When
 * invoked with a composer, it recomputes the changed flags and forwards everything else unchanged.
 * The field is then composed again with the same label, hint, icon, value, limits and callbacks.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignOnTextFieldUpdater implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    /**
     * Bit i set means parameter i of the field call takes its declared default. The mask is
     * forwarded as captured, so a replay defaults the same parameters as the first call.
     */
    public final int $$default;
    public final int $iconRes;
    public final boolean $isEnabled;
    public final boolean $isPassword;
    public final String $label;
    public final Function1<Boolean, Unit> $onFocusChange;
    public final Function1<String, Unit> $onValueChange;
    public final Function0<Unit> $onTrailingIconClick;
    public final Modifier $modifier;
    public final String $value;
    public final String $hint;
    public final int $maxLength;
    public final String $errorText;

    public SignOnTextFieldUpdater(Modifier modifier, boolean isEnabled, String label, String hint, int iconRes, String value, int maxLength, boolean isPassword, String errorText, Function1 onValueChange, Function0 onTrailingIconClick, Function1 onFocusChange, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$isEnabled = isEnabled;
        this.$label = label;
        this.$hint = hint;
        this.$iconRes = iconRes;
        this.$value = value;
        this.$maxLength = maxLength;
        this.$isPassword = isPassword;
        this.$errorText = errorText;
        this.$onValueChange = onValueChange;
        this.$onTrailingIconClick = onTrailingIconClick;
        this.$onFocusChange = onFocusChange;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets bit 0 of the first word, which forces the field to recompose rather than
        // skip. Both words pass through updateChangedFlags before use, while the default mask goes
        // through untouched.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        SignOnTextFieldKt.SignOnTextField_H6W3NIw(this.$modifier, this.$isEnabled, this.$label, this.$hint, this.$iconRes, this.$value, this.$maxLength, this.$isPassword, this.$errorText, this.$onValueChange, this.$onTrailingIconClick, this.$onFocusChange, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.$$default);
        return Unit.INSTANCE;
    }
}
