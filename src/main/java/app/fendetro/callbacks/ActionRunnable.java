package app.fendetro.callbacks;

import com.norledex.framework.views.ClearableEditTextComponent;
import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment;

/**
 * Posted once an auto-filled verification code is in place on the forgot-password OTVC screen:
 * kind 0 validates the code, unless the field no longer holds it.
 */
public final class ActionRunnable implements Runnable {
    public final OtvcForgotPasswordValidationFragment fragment;
    public final int kind;
    public final String code;
    public final ClearableEditTextComponent field;

    public ActionRunnable(OtvcForgotPasswordValidationFragment fragment, int kind, String code, ClearableEditTextComponent field) {
        this.fragment = fragment;
        this.kind = kind;
        this.code = code;
        this.field = field;
    }

    @Override
    public final void run() {
        if (this.kind == 0 && this.code.equals(String.valueOf(this.field.getText()))) {
            this.fragment.validateOtvc();
        }
    }
}
