/*
 * Wraps one of three ResetPasswordFaqActivity operations as a no-argument Kotlin function, picked
 * by an integer code. Compose code can store the function in the composition and call it later.
 */
package com.norledex.password.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetPasswordFaqAction implements Function0 {
    /**
     * Fixed when the object is built. ResetPasswordFaqContent2 passes 1 for the error popup and 2
     * for the screen, and 2 falls through to the default branch.
     */
    public final int action;
    public final ResetPasswordFaqActivity activity;

    public ResetPasswordFaqAction(ResetPasswordFaqActivity resetPasswordFaqActivity, int i) {
        this.action = i;
        this.activity = resetPasswordFaqActivity;
    }

    // 0 returns the view model factory, 1 dismisses the error popup, anything else closes the screen
    @Override
    public final Object invoke() {
        ResetPasswordFaqActivity resetPasswordFaqActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = ResetPasswordFaqActivity.$stable;
                // Unlike the other branches, code 0 returns an object rather than Unit, so its
                // caller must cast the result.
                return resetPasswordFaqActivity.getResetPasswordFaqViewModelFactory();
            case 1:
                // ResetPasswordFaqContent2 shows the popup only while the state's problems value
                // is non-null.
                resetPasswordFaqActivity.getViewModel().consumeProblems();
                return Unit.INSTANCE;
            default:
                resetPasswordFaqActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
