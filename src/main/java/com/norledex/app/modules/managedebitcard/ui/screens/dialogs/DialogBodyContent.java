/*
 * Re-invokes one of two composables with the arguments captured when this object was built, as a
 * Function2 that the Compose runtime calls with a composer and changed flags. invoke chooses the
 * target by classId, casts argument to the type that target expects and returns Unit.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.edesauthmobile.screens.newpassword.NewPasswordScreenKt;
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogBodyContent implements Function2 {
    public final int classId;
    public final int changed;
    public final Object argument;
    public final boolean flag;

    /**
     * The parameter order differs from the field order: changed comes first and classId second, so
     * swapping them selects the wrong branch.
     */
    public DialogBodyContent(int changed, int classId, Object argument, boolean flag) {
        this.classId = classId;
        this.flag = flag;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // ORing in 1 sets the lowest changed bit, which Compose reads as a forced call, so
                // the target re-runs instead of skipping; for example, stored flags of 4 become 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EvvaVelPreLockDialogsKt.LockDialogBody(this.flag, (Function1) this.argument, composer, updateChangedFlags);
                break;
            // Any classId other than 0 ends up here, so argument must then be a
            // PasswordScreenUiState or the cast throws.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewPasswordScreenKt.PasswordCriteriaStatus(this.flag, (NewPasswordViewModel.PasswordScreenUiState) this.argument, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
