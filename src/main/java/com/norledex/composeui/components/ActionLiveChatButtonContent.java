/*
 * Captures one onClick callback, two ints and a changed mask so that a later call to invoke with a
 * Composer repeats the ActionLiveChatButton call with exactly those values. The second invoke
 * argument is unboxed but not used.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLiveChatButtonContent implements Function2 {
    public final Function0 onClick;
    public final int firstInt;
    public final int secondInt;
    public final int changedFlags;

    public ActionLiveChatButtonContent(Function0 onClick, int firstInt, int secondInt, int changedFlags) {
        this.onClick = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the saved mask before updateChangedFlags processes it; e.g. a saved
        // mask of 4 becomes 5, while 5 stays 5.
        CenterTopAppBarKt.ActionLiveChatButton(this.onClick, this.firstInt, this.secondInt, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
