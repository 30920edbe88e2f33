/*
 * Replays a call to ShowPreLockDialogs with the two flags, two handlers, action and changed flags
 * captured at construction, so the same call can be repeated later from one stored object.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fields are final and set only in the constructor. invoke ignores the incoming changed value
 * apart from casting it to Integer.
 */
public final class PreLockDialogsContent implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 action;
    /**
     * Changed flags recorded from the original call and reused on each replay.
     */
    public final int changed;

    public PreLockDialogsContent(boolean firstFlag, boolean secondFlag, Function1 function1, Function1 function12, Function0 function0, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.action = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 before updateChangedFlags marks the replay as forced. For example, a saved
        // value of 4 becomes 5 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ManageSelectedCardScreenKt.ShowPreLockDialogs(this.firstFlag, this.secondFlag, this.firstHandler, this.secondHandler, this.action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
