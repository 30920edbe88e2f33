/*
 * Restart lambda for SelectableButtonComponent: it stores the modifier, two click callbacks, text,
 * two int values, colors and flags from the original call. invoke replays them when Compose
 * restarts that scope. The int passed by the runtime is unboxed and ignored.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableButtonUpdateScope implements Function2 {
    public final int secondaryValue;
    public final int defaultFlags;
    public final SelectableButtonColors colors;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onSecondaryAction;
    public final String text;
    public final int primaryValue;
    public final int changed;

    /**
     * The two int values and the colors pass straight through to SelectableButtonComponent without
     * being read here.
     */
    public SelectableButtonUpdateScope(Modifier modifier, Function0 onClick, Function0 onSecondaryAction, String text, int primaryValue, int secondaryValue, SelectableButtonColors colors, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.onSecondaryAction = onSecondaryAction;
        this.text = text;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 marks the replay as forced. defaultFlags is reused as is, so the same parameters
        // fall back to their defaults again.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectableButtonComponentKt.SelectableButtonComponent(this.modifier, this.onClick, this.onSecondaryAction, this.text, this.primaryValue, this.secondaryValue, this.colors, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
