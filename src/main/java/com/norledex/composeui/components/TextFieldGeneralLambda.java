/*
 * Stores an int and a changed-flags word and, when invoked with a Composer and an Integer, passes
 * them to TextFieldGeneralKt.leadingTextFieldIcon.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldGeneralLambda implements Function2 {
    public final int changedFlags;
    public final int value;

    public TextFieldGeneralLambda(int i, int i2) {
        this.value = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.value;
        // Only one flags word is forwarded: changedFlags with bit 0 set (for example, 2 becomes
        // 3), passed through updateChangedFlags.
        TextFieldGeneralKt.leadingTextFieldIcon(i, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
