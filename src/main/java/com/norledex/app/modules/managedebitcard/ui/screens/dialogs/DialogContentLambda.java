/*
 * Holds the arguments for seven different composable calls in one Function2 and replays the
 * selected call when the Compose runtime invokes it with a composer. classId selects the target,
 * first and second are cast to whatever that target expects, and flag, changed and defaults are
 * passed through. Each constructor fills first and second in a layout that matches the casts of
 * particular branches, so the classId given must agree with the constructor used.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.ui.views.components.AddPayeeDetailContentKt;
import com.norledex.billpayment.ui.views.components.AddPayeeTopBarKt;
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDialogTabletViewKt;
import com.norledex.composeui.components.SubHeaderWithChevronsKt;
import com.norledex.edesauthmobile.ui.views.components.LoadingKt;
import com.norledex.threeds.ui.screens.error.ErrorScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    /**
     * Values 0 to 5 each have their own case in invoke, and any other value falls through to the
     * error-screen branch.
     */
    public final int classId;
    public final int changed;
    /**
     * Handed to the target unchanged, unlike changed, which is forced before every call.
     */
    public final int defaults;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Fixes classId at 5, the only branch that reads first as a Modifier and second as a
     * Function2.
     */
    public DialogContentLambda(Modifier modifier, boolean flag, Function2 function2, int changed, int defaults) {
        this.classId = 5;
        this.first = modifier;
        this.flag = flag;
        this.second = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores a Function0 in first and any function in second, which matches the casts in case 0
     * (two Function0 values) and case 3 (a Function0 and a Function1).
     */
    public DialogContentLambda(boolean flag, Function0 function0, Function function, int changed, int defaults, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.first = function0;
        this.second = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores a String in first, which matches case 1 (second is also a String) and case 4 (second
     * is a List).
     */
    public DialogContentLambda(String first, int changed, int defaults, boolean flag, int classId, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Puts the Function0 in first and the other value in second, which matches case 2 (second is a
     * Boolean) and the default branch (second is a Modifier).
     */
    public DialogContentLambda(boolean flag, Object second, Function0 function0, int changed, int defaults, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.second = second;
        this.first = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.classId) {
            case 0:
                Composer composer2 = composer;
                ((Integer) changedArg).intValue();
                // The stored changed flags get their lowest bit set, which Compose treats as a
                // forced call, so the target recomposes instead of skipping; for example, 6
                // becomes 7. Every branch below repeats this step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EvvaVelUnlockDialogsKt.EvvaVelUnlockSuccessfulDialog(this.flag, (Function0) this.first, (Function0) this.second, composer2, updateChangedFlags, this.defaults);
                break;
            case 1:
                Composer composer3 = composer;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddPayeeDetailContentKt.ReviewPayeeBlockText((String) this.first, (String) this.second, this.flag, composer3, updateChangedFlags2, this.defaults);
                break;
            case 2:
                Composer composer4 = composer;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddPayeeTopBarKt.AddPayeeTopBar(this.flag, (Boolean) this.second, (Function0) this.first, composer4, updateChangedFlags3, this.defaults);
                break;
            case 3:
                Composer composer5 = composer;
                ((Integer) changedArg).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddPayeeDialogTabletViewKt.AddPayeeDialogTabletView(this.flag, (Function0) this.first, (Function1) this.second, composer5, updateChangedFlags4, this.defaults);
                break;
            case 4:
                Composer composer6 = composer;
                ((Integer) changedArg).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SubHeaderWithChevronsKt.SubHeaderWithChevron((String) this.first, (List) this.second, this.flag, composer6, updateChangedFlags5, this.defaults);
                break;
            case 5:
                Composer composer7 = composer;
                ((Integer) changedArg).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoadingKt.LoadingOverlayContainer((Modifier) this.first, this.flag, (Function2) this.second, composer7, updateChangedFlags6, this.defaults);
                break;
            // Reached for any classId outside 0 to 5, so second must be a Modifier and first a
            // Function0 here.
            default:
                Composer composer8 = composer;
                ((Integer) changedArg).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ErrorScreenKt.ErrorScreenContent(this.flag, (Modifier) this.second, (Function0) this.first, composer8, updateChangedFlags7, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
